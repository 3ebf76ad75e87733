/*
 * Binds the activity_order layout to typed references for a tab row LinearLayout, a
 * SlidingTabLayout and a ViewPager. inflate builds the tree from R.layout.activity_order and hands
 * its root to bind. bind can also be called on an existing tree. bind fetches tab_linear,
 * tablayout_fix and viewPager in that order and constructs an instance only if all are found. A
 * missing one ends in a NullPointerException naming its id.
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

public final class ActivityOrderBinding implements ViewBinding {
    /**
     * Inflated top view, exposed through getRoot; it must be a LinearLayout because bind casts it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout tabLinear;

    @NonNull
    public final SlidingTabLayout tablayoutFix;

    @NonNull
    public final ViewPager viewPager;

    private ActivityOrderBinding(@NonNull LinearLayout rootView,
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
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is never attached by the inflater; when attachToParent is true it is added with
        // addView instead, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message
        int id;
        // Setting id just before each lookup means a break leaves it on the first view not found,
        // and later lookups are skipped.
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

            // Casts the root to LinearLayout, throwing ClassCastException if the layout's top
            // element is of another type.
            return new ActivityOrderBinding((LinearLayout) rootView, tabLinear, tablayoutFix,
                    viewPager);
        }
        // For instance, when viewPager is missing but the two tab views exist, id is
        // R.id.viewPager and the thrown message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
