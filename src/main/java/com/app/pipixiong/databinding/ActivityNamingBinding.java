/*
 * Binds the activity_naming layout, whose one required child is the RecyclerView rv_naming.
 * inflate creates the tree and passes its root to bind, which looks up rv_naming and either wraps
 * it with the root or throws naming the missing id.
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

public final class ActivityNamingBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind casts the root to LinearLayout to fill it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvNaming;

    private ActivityNamingBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvNaming) {
        this.rootView = rootView;
        this.rvNaming = rvNaming;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNamingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNamingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without being attached and is added to parent only when
        // attachToParent is true, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_naming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNamingBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message
        int id;
        // With a single lookup, a break here can only mean rv_naming is missing, so the message
        // always names rv_naming.
        missingId: {
            id = R.id.rv_naming;
            RecyclerView rvNaming = (RecyclerView) rootView.findViewById(id);
            if (rvNaming == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a LinearLayout.
            return new ActivityNamingBinding((LinearLayout) rootView, rvNaming);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
