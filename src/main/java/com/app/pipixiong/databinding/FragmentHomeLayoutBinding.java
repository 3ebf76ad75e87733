/*
 * Inflates fragment_home_layout and binds its FrameLayout root to eight views: two TextViews,
 * three LinearLayouts, an ImageView, a nested FrameLayout and a CommonTabLayout. Both inflate
 * overloads end in bind, and a caller with an existing tree can call bind directly. bind performs
 * eight lookups in a fixed order and returns only when every one succeeds. Otherwise the first
 * missing id is turned into its resource name and reported in a NullPointerException. Unlike the
 * other bindings here, the root is a FrameLayout, so bind casts the given view to that type.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.tablayout.CommonTabLayout;

/**
 * 首页tab
 */
public final class FragmentHomeLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot as a FrameLayout, matching the cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Held as a TextView, so the view with id et_search may be a TextView or any subclass of it.
     */
    @NonNull
    public final TextView etSearch;

    /**
     * A second FrameLayout under the root, separate from rootView itself.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final LinearLayout llHomeRight;

    @NonNull
    public final LinearLayout search;

    @NonNull
    public final CommonTabLayout tab;

    @NonNull
    public final LinearLayout title;

    @NonNull
    public final TextView tvPublish;

    /**
     * Three parameters are LinearLayouts and two are TextViews. The call at the end of bind must
     * keep this order, since swapping same-typed arguments still compiles.
     */
    private FragmentHomeLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView etSearch,
            @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivImg,
            @NonNull LinearLayout llHomeRight, @NonNull LinearLayout search,
            @NonNull CommonTabLayout tab, @NonNull LinearLayout title, @NonNull TextView tvPublish) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.fragmentContainer = fragmentContainer;
        this.ivImg = ivImg;
        this.llHomeRight = llHomeRight;
        this.search = search;
        this.tab = tab;
        this.title = title;
        this.tvPublish = tvPublish;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and gets no parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root, and attachment is done by the addView
        // below when requested.
        View root = inflater.inflate(R.layout.fragment_home_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labeled block, and id is left holding the missing
        // view's id.
        missingId: {
            id = R.id.et_search;
            TextView etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ll_home_right;
            LinearLayout llHomeRight = rootView.findViewById(id);
            if (llHomeRight == null) {
                break missingId;
            }

            // The order of these lookups only matters for which view is named when several are
            // missing.
            id = R.id.search;
            LinearLayout search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.tab;
            // A view with this id that is not a CommonTabLayout throws ClassCastException on
            // assignment, before the null check.
            CommonTabLayout tab = rootView.findViewById(id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.title;
            LinearLayout title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            TextView tvPublish = rootView.findViewById(id);
            if (tvPublish == null) {
                break missingId;
            }

            // Runs only after all eight views were found. It throws ClassCastException if rootView
            // is not a FrameLayout.
            return new FragmentHomeLayoutBinding((FrameLayout) rootView, etSearch, fragmentContainer,
                    ivImg, llHomeRight, search, tab, title, tvPublish);
        }
        // For example, if et_search through ll_home_right are found but search is not, id is
        // R.id.search and the message ends with id/search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
