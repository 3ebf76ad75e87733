/*
 * Binds the activity_my_union_list_layout layout to typed fields for its EmptyView, its user
 * RecyclerView and its HnSwipeRefreshLayout. inflate builds the tree from
 * R.layout.activity_my_union_list_layout and hands the root to bind, which can also be called
 * directly on an existing tree. bind checks the three ids in the order lay_empty, rv_user, swp. It
 * creates the object only when none is missing, so every public field refers to a view under
 * getRoot().
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.EmptyView;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public final class ActivityMyUnionListLayoutBinding implements ViewBinding {
    /**
     * The inflated layout itself; it must be a LinearLayout, because bind casts the root to that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmptyView layEmpty;

    @NonNull
    public final RecyclerView rvUser;

    @NonNull
    public final HnSwipeRefreshLayout swp;

    private ActivityMyUnionListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull EmptyView layEmpty,
            @NonNull RecyclerView rvUser,
            @NonNull HnSwipeRefreshLayout swp) {
        this.rootView = rootView;
        this.layEmpty = layEmpty;
        this.rvUser = rvUser;
        this.swp = swp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyUnionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyUnionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root get layout params from it, while the false flag leaves
        // attaching to the addView call below; that call needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_union_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyUnionListLayoutBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message
        int id;
        // The first lookup that returns null breaks out here, so only that first missing view is
        // reported, even if later ones are missing too.
        missingId: {
            id = R.id.lay_empty;
            EmptyView layEmpty = (EmptyView) rootView.findViewById(id);
            if (layEmpty == null) {
                break missingId;
            }

            id = R.id.rv_user;
            RecyclerView rvUser = (RecyclerView) rootView.findViewById(id);
            if (rvUser == null) {
                break missingId;
            }

            id = R.id.swp;
            HnSwipeRefreshLayout swp = (HnSwipeRefreshLayout) rootView.findViewById(id);
            if (swp == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root view is not a LinearLayout, even
            // when all three children were found.
            return new ActivityMyUnionListLayoutBinding((LinearLayout) rootView, layEmpty, rvUser,
                    swp);
        }
        // For example, when rv_user is absent, id was set to R.id.rv_user just before the failed
        // lookup, so the resource name put in the message is that of rv_user.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
