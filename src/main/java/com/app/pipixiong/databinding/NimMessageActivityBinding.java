/*
 * Binds the nim_message_activity layout, whose root LinearLayout is also exposed as
 * messageFragmentContainer. The inflate methods inflate the layout and pass its root to bind. bind
 * does no id lookups at all, so it has no missing-view error path; it only checks for null and
 * casts the root.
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

import java.util.Objects;

/**
 * Both fields refer to the same LinearLayout root.
 */
public final class NimMessageActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout messageFragmentContainer;

    private NimMessageActivityBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout messageFragmentContainer) {
        this.rootView = rootView;
        this.messageFragmentContainer = messageFragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root, which bind needs to cast; it is
        // attached to the parent separately when requested.
        View root = inflater.inflate(R.layout.nim_message_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimMessageActivityBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException carrying the message rootView, rather
        // than inside the cast.
        Objects.requireNonNull(rootView, "rootView");

        // The container is the root itself; a root of another type throws ClassCastException here.
        LinearLayout messageFragmentContainer = (LinearLayout) rootView;

        return new NimMessageActivityBinding((LinearLayout) rootView, messageFragmentContainer);
    }
}
