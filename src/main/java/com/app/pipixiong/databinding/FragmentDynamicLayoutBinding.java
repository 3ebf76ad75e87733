/*
 * Inflates fragment_dynamic_layout and keeps typed references to its LinearLayout root and to
 * seven views inside it: an EmptyView, a RadioGroup, three RadioButtons, a RecyclerView and an
 * HnSwipeRefreshLayout. Both inflate overloads build the view tree and pass it to bind, and a
 * caller that already has a tree can call bind directly. bind looks up each view once, in a fixed
 * order, and either returns an instance with every field set or throws. The fields are final, so
 * they never change after construction.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.EmptyView;
import com.app.widget.refresh.HnSwipeRefreshLayout;

/**
 * 动态tab
 */
public final class FragmentDynamicLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is typed as LinearLayout because bind casts the view it is given to
     * that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmptyView layEmpty;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbCare;

    @NonNull
    public final RadioButton rbHot;

    @NonNull
    public final RadioButton rbNear;

    @NonNull
    public final RecyclerView recommendRv;

    @NonNull
    public final HnSwipeRefreshLayout swp;

    /**
     * Private, so bind is the only way to build an instance, and it passes only views it has
     * already found.
     */
    private FragmentDynamicLayoutBinding(@NonNull LinearLayout rootView, @NonNull EmptyView layEmpty,
                                         @NonNull RadioGroup radioGroup, @NonNull RadioButton rbCare, @NonNull RadioButton rbHot,
                                         @NonNull RadioButton rbNear, @NonNull RecyclerView recommendRv,
                                         @NonNull HnSwipeRefreshLayout swp) {
        this.rootView = rootView;
        this.layEmpty = layEmpty;
        this.radioGroup = radioGroup;
        this.rbCare = rbCare;
        this.rbHot = rbHot;
        this.rbNear = rbNear;
        this.recommendRv = recommendRv;
        this.swp = swp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from its layout attributes until the
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than parent, while a non-null
        // parent still supplies LayoutParams. Attaching is done separately, so bind always
        // receives the layout root.
        View root = inflater.inflate(R.layout.fragment_dynamic_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDynamicLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up. When a lookup fails and control breaks out of
        // this block, the code after it therefore knows which view was missing.
        missingId:
        {
            id = R.id.lay_empty;
            // findViewById searches rootView and everything beneath it. If a view with this id
            // exists but is not an EmptyView, the assignment throws ClassCastException before the
            // null check is reached.
            EmptyView layEmpty = rootView.findViewById(id);
            if (layEmpty == null) {
                break missingId;
            }

            // The order of these lookups decides which id is reported. If lay_empty is found but
            // radio_group is not, id still equals R.id.radio_group at the break, and that name
            // goes into the message.
            id = R.id.radio_group;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rb_care;
            RadioButton rbCare = rootView.findViewById(id);
            if (rbCare == null) {
                break missingId;
            }

            id = R.id.rb_hot;
            RadioButton rbHot = rootView.findViewById(id);
            if (rbHot == null) {
                break missingId;
            }

            id = R.id.rb_near;
            RadioButton rbNear = rootView.findViewById(id);
            if (rbNear == null) {
                break missingId;
            }

            // The same R.id.recommendRv constant is bound by other layouts below. Only the tree
            // under rootView decides which view is found.
            id = R.id.recommendRv;
            RecyclerView recommendRv = rootView.findViewById(id);
            if (recommendRv == null) {
                break missingId;
            }

            id = R.id.swp;
            HnSwipeRefreshLayout swp = rootView.findViewById(id);
            if (swp == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast throws ClassCastException if
            // the given root is not a LinearLayout.
            return new FragmentDynamicLayoutBinding((LinearLayout) rootView, layEmpty, radioGroup,
                    rbCare, rbHot, rbNear, recommendRv, swp);
        }
        // getResourceName turns the numeric id into its package:type/entry name, for example one
        // ending in id/radio_group, so the message names the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
