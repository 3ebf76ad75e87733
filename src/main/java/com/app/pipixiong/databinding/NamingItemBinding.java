/*
 * Binds the views of the naming_item layout, a LinearLayout root with seven required children, to
 * final fields. Both inflate overloads end in bind, which resolves each child by id in a fixed
 * order. It builds the binding only when all seven are found; otherwise it throws naming the first
 * id it could not find.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public final class NamingItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivHeader;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final LinearLayout laySex;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private so that every instance comes through bind, which has checked each argument for null
     * first.
     */
    private NamingItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHeader,
            @NonNull ImageView ivLevel, @NonNull ImageView ivSex, @NonNull LinearLayout laySex,
            @NonNull TextView tvAge, @NonNull TextView tvEndTime, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.ivLevel = ivLevel;
        this.ivSex = ivSex;
        this.laySex = laySex;
        this.tvAge = tvAge;
        this.tvEndTime = tvEndTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NamingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NamingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for the root, while false keeps
        // the returned view the root itself; attaching is then done by the next step.
        View root = inflater.inflate(R.layout.naming_item, parent, false);
        // When true, parent must be non-null because addView is called on it directly, and the
        // view is attached before bind can throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NamingItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Setting id before each lookup means a break leaves it holding the failed id; for
            // example, if lay_sex is missing, the header, level and sex views are found first and
            // the message names lay_sex.
            id = R.id.iv_header;
            CircleImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = rootView.findViewById(id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = rootView.findViewById(id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.lay_sex;
            LinearLayout laySex = rootView.findViewById(id);
            if (laySex == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = rootView.findViewById(id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout and throws a ClassCastException
            // otherwise, even when all seven children were found.
            return new NamingItemBinding((LinearLayout) rootView, ivHeader, ivLevel, ivSex, laySex,
                    tvAge, tvEndTime, tvUserName);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the view's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
