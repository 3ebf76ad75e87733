/*
 * ButterKnife binding for HourRankListDialog. The constructor looks up the list, the refresh
 * layout, and the pinned own-rank row with its child views in the inflated layout. It writes them
 * into the dialog's package-visible fields. unbind sets the same fields back to null.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.misc.RatioRoundImageView;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public class HourRankListDialog_ViewBinding implements Unbinder {
    private HourRankListDialog target;

    public HourRankListDialog_ViewBinding(HourRankListDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view is not of
        // the given class. The layout's view types must therefore match the field types.
        target.recycler_view = Utils.findRequiredViewAsType(source,
                R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source,
                R.id.refresh_layout, "field 'refresh_layout'", HnSwipeRefreshLayout.class);

        // view_my_rank is typed as a plain View, so it is looked up without a class check. The
        // dialog only shows or hides it.
        target.view_my_rank = Utils.findRequiredView(source,
                R.id.view_my_rank, "field 'view_my_rank'");
        target.tv_num = Utils.findRequiredViewAsType(source,
                R.id.tv_num, "field 'tv_num'", TextView.class);
        target.item_avatar = Utils.findRequiredViewAsType(source,
                R.id.item_avatar, "field 'item_avatar'", RatioRoundImageView.class);
        target.item_name = Utils.findRequiredViewAsType(source,
                R.id.item_name, "field 'item_name'", TextView.class);
        target.item_tag = Utils.findRequiredViewAsType(source,
                R.id.item_tag, "field 'item_tag'", TextView.class);
        target.tv_guild = Utils.findRequiredViewAsType(source,
                R.id.tv_guild, "field 'tv_guild'", TextView.class);
        target.tv_num_1 = Utils.findRequiredViewAsType(source,
                R.id.tv_num_1, "field 'tv_num_1'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading and clearing target before the fields are nulled makes a repeated unbind throw.
        HourRankListDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is nulled here, so the dialog must not use these
        // views after unbinding.
        target.recycler_view = null;
        target.refresh_layout = null;

        target.view_my_rank = null;
        target.tv_num = null;
        target.item_avatar = null;
        target.item_name = null;
        target.item_tag = null;
        target.tv_guild = null;
        target.tv_num_1 = null;
    }
}
