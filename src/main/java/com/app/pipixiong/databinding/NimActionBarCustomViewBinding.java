/*
 * Wraps the nim_action_bar_custom_view layout, whose LinearLayout root is the only view it
 * exposes; no child views are looked up.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimActionBarCustomViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private NimActionBarCustomViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimActionBarCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimActionBarCustomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nim_action_bar_custom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimActionBarCustomViewBinding bind(@NonNull View rootView) {
        // With no lookups to fail, this check is the only thing keeping a null root out of the
        // binding, since casting null to LinearLayout succeeds and getRoot would then return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the root is not a LinearLayout.
        return new NimActionBarCustomViewBinding((LinearLayout) rootView);
    }
}
