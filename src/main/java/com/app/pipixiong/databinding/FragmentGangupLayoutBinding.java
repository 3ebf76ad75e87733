/*
 * Inflates fragment_gangup_layout and keeps references to its LinearLayout root, two
 * RecyclerViews, an HnSwipeRefreshLayout and two TextViews. The inflate overloads only build the
 * view tree and pass it to bind. bind looks up the five views in a fixed order and builds the
 * instance only when every one is present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id it failed to find.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public final class FragmentGangupLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * recommendRv and recyclerView have different ids, and bind requires both to be present.
     */
    @NonNull
    public final RecyclerView recommendRv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final HnSwipeRefreshLayout swp;

    @NonNull
    public final TextView tvChoose;

    @NonNull
    public final TextView tvMore;

    /**
     * Private, so every field is set only through bind and is known to be non-null.
     */
    private FragmentGangupLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recommendRv, @NonNull RecyclerView recyclerView,
            @NonNull HnSwipeRefreshLayout swp, @NonNull TextView tvChoose, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.recommendRv = recommendRv;
        this.recyclerView = recyclerView;
        this.swp = swp;
        this.tvChoose = tvChoose;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGangupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root stays detached and gets no LayoutParams
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGangupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies LayoutParams here. The false argument keeps the returned
        // view as the layout root, and attachment happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_gangup_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGangupLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block and skips the constructor call. id is left
        // holding the failing value.
        missingId: {
            id = R.id.recommendRv;
            RecyclerView recommendRv = rootView.findViewById(id);
            if (recommendRv == null) {
                break missingId;
            }

            // This id is recyclerView in camelCase, a different R.id constant from the
            // recycler_view bound in the game list layout.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // If a view with this id is of another class, the assignment throws ClassCastException
            // rather than falling through to the null check.
            id = R.id.swp;
            HnSwipeRefreshLayout swp = rootView.findViewById(id);
            if (swp == null) {
                break missingId;
            }

            id = R.id.tv_choose;
            TextView tvChoose = rootView.findViewById(id);
            if (tvChoose == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout.
            return new FragmentGangupLayoutBinding((LinearLayout) rootView, recommendRv, recyclerView,
                    swp, tvChoose, tvMore);
        }
        // This point is reached only through a break, so id is always one of the five ids looked
        // up above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
