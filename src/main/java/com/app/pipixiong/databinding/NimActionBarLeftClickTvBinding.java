/*
 * Binds the nim_action_bar_left_click_tv layout: its LinearLayout root and a single required
 * TextView found by id. inflate creates the tree and passes its root to bind, which either returns
 * a complete binding or throws naming the missing id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimActionBarLeftClickTvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView actionBarLeftClickableTextview;

    private NimActionBarLeftClickTvBinding(@NonNull LinearLayout rootView,
            @NonNull TextView actionBarLeftClickableTextview) {
        this.rootView = rootView;
        this.actionBarLeftClickableTextview = actionBarLeftClickableTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimActionBarLeftClickTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimActionBarLeftClickTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the returned view is the new root, not the parent; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.nim_action_bar_left_click_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimActionBarLeftClickTvBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the missing view.
        int id;
        missingId: {
            // id is stored before the lookup so the failure message below can name it.
            id = R.id.action_bar_left_clickable_textview;
            TextView actionBarLeftClickableTextview = rootView.findViewById(id);
            if (actionBarLeftClickableTextview == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root is not a LinearLayout.
            return new NimActionBarLeftClickTvBinding((LinearLayout) rootView,
                    actionBarLeftClickableTextview);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the view's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
