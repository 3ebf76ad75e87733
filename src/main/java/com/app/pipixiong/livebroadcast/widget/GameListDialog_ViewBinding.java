/*
 * ButterKnife binding for GameListDialog. The constructor looks up the list and close views in the
 * inflated layout and assigns them to the dialog's fields. unbind clears those fields again.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class GameListDialog_ViewBinding implements Unbinder {
    private GameListDialog target;

    public GameListDialog_ViewBinding(GameListDialog target, View source) {
        this.target = target;

        // findRequired* throws when the id is absent from source, so a layout without these views
        // fails at bind time.
        target.recycler_view = Utils.findRequiredViewAsType(source,
                R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.mCloseView = Utils.findRequiredView(source,
                R.id.game_list_close, "field 'mCloseView'");
    }

    @Override
    public void unbind() {
        GameListDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw rather than run again.
        this.target = null;

        target.recycler_view = null;
        target.mCloseView = null;
    }
}
