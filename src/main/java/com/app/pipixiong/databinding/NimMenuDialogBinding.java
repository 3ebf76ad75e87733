/*
 * Binds the nim_menu_dialog layout, a RelativeLayout root containing a LinearLayout,
 * menuDialogItemsRoot. The inflate methods inflate the layout and pass its root to bind. bind
 * finds the inner LinearLayout by id and throws a NullPointerException naming the id if it is
 * absent.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

/**
 * Exposes the root through getRoot and the inner LinearLayout as a public final field.
 */
public final class NimMenuDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout menuDialogItemsRoot;

    private NimMenuDialogBinding(@NonNull RelativeLayout rootView,
                                 @NonNull LinearLayout menuDialogItemsRoot) {
        this.rootView = rootView;
        this.menuDialogItemsRoot = menuDialogItemsRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the RelativeLayout root, not the parent, comes back for
        // bind; it is added to the parent afterwards if attachToParent is true.
        View root = inflater.inflate(R.layout.nim_menu_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimMenuDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The only required child; a missing one makes bind throw instead of returning.
            id = R.id.menu_dialog_items_root;
            LinearLayout menuDialogItemsRoot = rootView.findViewById(id);
            if (menuDialogItemsRoot == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new NimMenuDialogBinding((RelativeLayout) rootView, menuDialogItemsRoot);
        }
        // With a single lookup, a failure always reports menu_dialog_items_root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
