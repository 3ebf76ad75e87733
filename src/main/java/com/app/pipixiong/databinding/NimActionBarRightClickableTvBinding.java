/*
 * Binds the nim_action_bar_right_clickable_tv layout, exposing the LinearLayout root and one
 * TextView that must be present. Either inflate overload hands its new root to bind. bind finds
 * the TextView by id and returns the binding, or throws with the resource name of the id when the
 * view is absent.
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

public final class NimActionBarRightClickableTvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView actionBarRightClickableTextview;

    private NimActionBarRightClickableTvBinding(@NonNull LinearLayout rootView,
            @NonNull TextView actionBarRightClickableTextview) {
        this.rootView = rootView;
        this.actionBarRightClickableTextview = actionBarRightClickableTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimActionBarRightClickableTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimActionBarRightClickableTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the new root instead of the parent; when
        // attachToParent is true the root is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.nim_action_bar_right_clickable_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimActionBarRightClickableTvBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.action_bar_right_clickable_textview;
            // The lookup searches rootView and the whole tree under it, returning the first view
            // with this id.
            TextView actionBarRightClickableTextview = rootView.findViewById(id);
            if (actionBarRightClickableTextview == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root is not a LinearLayout.
            return new NimActionBarRightClickableTvBinding((LinearLayout) rootView,
                    actionBarRightClickableTextview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
