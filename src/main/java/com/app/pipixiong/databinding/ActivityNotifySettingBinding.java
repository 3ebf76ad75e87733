/*
 * Binds the activity_notify_setting layout to typed fields for a container LinearLayout, the
 * recommendRv list and the Switch sw2. inflate builds the tree from
 * R.layout.activity_notify_setting and hands the root to bind. bind can also be called on an
 * existing tree. bind looks up ll_container, recommendRv and sw2 in that order and builds the
 * object only when all three exist, so no field of a returned instance is null.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

/**
 * 通知设置
 */
public final class ActivityNotifySettingBinding implements ViewBinding {
    /**
     * Top of the inflated layout; it must be a LinearLayout for the cast in bind to succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RecyclerView recommendRv;

    /**
     * Typed as android.widget.Switch, so a view with id sw2 of another class makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final Switch sw2;

    private ActivityNotifySettingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llContainer,
            @NonNull RecyclerView recommendRv,
            @NonNull Switch sw2) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.recommendRv = recommendRv;
        this.sw2 = sw2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that the attach step below is done only on
        // request; a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_notify_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotifySettingBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message
        int id;
        // Each id is stored before its lookup, so a break exits with id naming the first missing
        // view; views after it are not looked up.
        missingId: {
            id = R.id.ll_container;
            LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.recommendRv;
            RecyclerView recommendRv = (RecyclerView) rootView.findViewById(id);
            if (recommendRv == null) {
                break missingId;
            }

            id = R.id.sw2;
            Switch sw2 = (Switch) rootView.findViewById(id);
            if (sw2 == null) {
                break missingId;
            }

            // Casting the root to LinearLayout here throws if the layout's top element is of
            // another type.
            return new ActivityNotifySettingBinding((LinearLayout) rootView, llContainer,
                    recommendRv, sw2);
        }
        // For example, with ll_container present but recommendRv absent, the message carries the
        // resource name of recommendRv, and sw2 is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
