/*
 * Binds the nim_message_activity_actions_layout layout, whose LinearLayout root is exposed both
 * through getRoot and as actionsLayout. The inflate methods inflate the layout and pass its root
 * to bind. bind takes actionsLayout from the root directly, then looks up actionsPageIndicator and
 * viewPager by id in that order. It throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.pipixiong.R;

/**
 * Holds the root, which doubles as actionsLayout, plus the page indicator container and the
 * ViewPager.
 */
public final class NimMessageActivityActionsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final LinearLayout actionsPageIndicator;

    @NonNull
    public final ViewPager viewPager;

    private NimMessageActivityActionsLayoutBinding(@NonNull LinearLayout rootView,
                                                   @NonNull LinearLayout actionsLayout, @NonNull LinearLayout actionsPageIndicator,
                                                   @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.actionsLayout = actionsLayout;
        this.actionsPageIndicator = actionsPageIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimMessageActivityActionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimMessageActivityActionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the LinearLayout root is returned; it joins the parent
        // afterwards if attachToParent is true.
        View root = inflater.inflate(R.layout.nim_message_activity_actions_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimMessageActivityActionsLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // No lookup is needed because this field is the root; if the root is not a
            // LinearLayout the cast throws ClassCastException before any lookup.
            LinearLayout actionsLayout = (LinearLayout) rootView;

            // First id-based lookup, so if both children are missing the error names
            // actions_page_indicator.
            id = R.id.actions_page_indicator;
            LinearLayout actionsPageIndicator = rootView.findViewById(id);
            if (actionsPageIndicator == null) {
                break missingId;
            }

            // The id name uses camelCase, unlike the snake_case ids elsewhere; lookups match it
            // exactly.
            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView and actionsLayout end up as the same object.
            return new NimMessageActivityActionsLayoutBinding((LinearLayout) rootView, actionsLayout,
                    actionsPageIndicator, viewPager);
        }
        // Only the two looked-up children can lead here; id names whichever one failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
