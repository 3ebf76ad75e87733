/*
 * Connects each annotated view field of a TreasureRankingListFragment to the view with the
 * matching id in the fragment's root view, and clears them all again in unbind. The constructor
 * assigns the fields one by one; a lookup throws when its id is missing from the layout, so the
 * layout must hold every view the fragment declares. Fields typed as plain View use the untyped
 * lookup, while the others are checked against their declared class, and a mismatch throws as
 * well.
 */
package com.app.pipixiong.livebroadcast.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public class TreasureRankingListFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets this to null to mark the bindings as released.
     */
    private TreasureRankingListFragment target;

    public TreasureRankingListFragment_ViewBinding(TreasureRankingListFragment target, View source) {
        this.target = target;

        // The recycler and swipe layout are fetched with their concrete types because the fragment
        // calls their own methods on them.
        target.rvRanking = Utils.findRequiredViewAsType(source, R.id.rv_ranking, "field 'rvRanking'", RecyclerView.class);
        target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", HnSwipeRefreshLayout.class);
        // Header containers and the bottom view only get visibility changes and click listeners,
        // so the untyped lookup suffices.
        target.viewTopThree = Utils.findRequiredView(source, R.id.view_top_three, "field 'viewTopThree'");
        target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
        target.viewFirst = Utils.findRequiredView(source, R.id.view_first, "field 'viewFirst'");
        target.viewSecond = Utils.findRequiredView(source, R.id.view_second, "field 'viewSecond'");
        target.viewThird = Utils.findRequiredView(source, R.id.view_third, "field 'viewThird'");
        // Avatars, names, sex icons, ages, level badges and counts follow, each kind in first,
        // second, third order to match the three header slots.
        target.imageFirst = Utils.findRequiredViewAsType(source, R.id.image_first, "field 'imageFirst'", CircleImageView.class);
        target.imageSecond = Utils.findRequiredViewAsType(source, R.id.image_second, "field 'imageSecond'", CircleImageView.class);
        target.imageThird = Utils.findRequiredViewAsType(source, R.id.image_third, "field 'imageThird'", CircleImageView.class);
        target.tvUserFirst = Utils.findRequiredViewAsType(source, R.id.tv_user_first, "field 'tvUserFirst'", TextView.class);
        target.tvUserSecond = Utils.findRequiredViewAsType(source, R.id.tv_user_second, "field 'tvUserSecond'", TextView.class);
        target.tvUserThird = Utils.findRequiredViewAsType(source, R.id.tv_user_third, "field 'tvUserThird'", TextView.class);
        target.ivSexFirst = Utils.findRequiredViewAsType(source, R.id.iv_sex_first, "field 'ivSexFirst'", ImageView.class);
        target.ivSexSecond = Utils.findRequiredViewAsType(source, R.id.iv_sex_second, "field 'ivSexSecond'", ImageView.class);
        target.ivSexThird = Utils.findRequiredViewAsType(source, R.id.iv_sex_third, "field 'ivSexThird'", ImageView.class);
        target.tvAgeFirst = Utils.findRequiredViewAsType(source, R.id.tv_age_first, "field 'tvAgeFirst'", TextView.class);
        target.tvAgeSecond = Utils.findRequiredViewAsType(source, R.id.tv_age_second, "field 'tvAgeSecond'", TextView.class);
        target.tvAgeThird = Utils.findRequiredViewAsType(source, R.id.tv_age_third, "field 'tvAgeThird'", TextView.class);
        target.tvTagFirst = Utils.findRequiredViewAsType(source, R.id.tv_tag_first, "field 'tvTagFirst'", ImageView.class);
        target.tvTagSecond = Utils.findRequiredViewAsType(source, R.id.tv_tag_second, "field 'tvTagSecond'", ImageView.class);
        target.tvTagThird = Utils.findRequiredViewAsType(source, R.id.tv_tag_third, "field 'tvTagThird'", ImageView.class);
        target.tvCountFirst = Utils.findRequiredViewAsType(source, R.id.tv_count_first, "field 'tvCountFirst'", TextView.class);
        target.tvCountSecond = Utils.findRequiredViewAsType(source, R.id.tv_count_second, "field 'tvCountSecond'", TextView.class);
        target.tvCountThird = Utils.findRequiredViewAsType(source, R.id.tv_count_third, "field 'tvCountThird'", TextView.class);
        // Sex backgrounds only receive a background resource, so plain View is enough.
        target.viewSexBgFirst = Utils.findRequiredView(source, R.id.view_sex_bg_first, "field 'viewSexBgFirst'");
        target.viewSexBgSecond = Utils.findRequiredView(source, R.id.view_sex_bg_second, "field 'viewSexBgSecond'");
        target.viewSexBgThird = Utils.findRequiredView(source, R.id.view_sex_bg_third, "field 'viewSexBgThird'");
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the view fields below
        // can still be reached.
        TreasureRankingListFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the views of its old layout;
        // fragment code that touches them after this finds null.
        target.rvRanking = null;
        target.swp = null;
        target.viewTopThree = null;
        target.viewBottom = null;
        target.viewFirst = null;
        target.viewSecond = null;
        target.viewThird = null;
        target.imageFirst = null;
        target.imageSecond = null;
        target.imageThird = null;
        target.tvUserFirst = null;
        target.tvUserSecond = null;
        target.tvUserThird = null;
        target.ivSexFirst = null;
        target.ivSexSecond = null;
        target.ivSexThird = null;
        target.tvAgeFirst = null;
        target.tvAgeSecond = null;
        target.tvAgeThird = null;
        target.tvTagFirst = null;
        target.tvTagSecond = null;
        target.tvTagThird = null;
        target.tvCountFirst = null;
        target.tvCountSecond = null;
        target.tvCountThird = null;
        target.viewSexBgFirst = null;
        target.viewSexBgSecond = null;
        target.viewSexBgThird = null;
    }
}
