/*
 * Turns the activity_my_topic layout into an object with typed references to its views. Both
 * inflate overloads build the view tree from R.layout.activity_my_topic and pass its root to bind.
 * bind can also be called on a tree that already exists. It looks up the tab row, the
 * SlidingTabLayout and the ViewPager by id, in that order, and builds an instance only when all
 * three are found, so each field of a returned object points at a view inside getRoot().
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
import com.app.widget.tablayout.SlidingTabLayout;

/**
 * 话题列表
 */
public final class ActivityMyTopicBinding implements ViewBinding {
    /**
     * Top view of the inflated tree; it stays private and is reached through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout tabLinear;

    @NonNull
    public final SlidingTabLayout tablayoutFix;

    @NonNull
    public final ViewPager viewPager;

    private ActivityMyTopicBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout tabLinear,
            @NonNull SlidingTabLayout tablayoutFix,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLinear = tabLinear;
        this.tablayoutFix = tablayoutFix;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here and the tree is never attached during
        // inflation; attaching happens by hand below, so attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_my_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyTopicBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message
        int id;
        // A break from this labeled block skips the return and falls to the error path, with id
        // still holding the id that was being checked.
        missingId: {
            id = R.id.tab_linear;
            LinearLayout tabLinear = (LinearLayout) rootView.findViewById(id);
            if (tabLinear == null) {
                break missingId;
            }

            id = R.id.tablayout_fix;
            SlidingTabLayout tablayoutFix = (SlidingTabLayout) rootView.findViewById(id);
            if (tablayoutFix == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityMyTopicBinding((LinearLayout) rootView, tabLinear, tablayoutFix,
                    viewPager);
        }
        // If tab_linear is found but tablayout_fix is not, id is R.id.tablayout_fix and the
        // message ends with a resource name of the form package:id/tablayout_fix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
