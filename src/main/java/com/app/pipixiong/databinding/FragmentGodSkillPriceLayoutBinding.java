/*
 * Inflates fragment_god_skill_price_layout and binds its LinearLayout root to five views: an
 * ImageView, an HnUIRoundRelativeLayout and three TextViews. Both inflate overloads hand the new
 * tree to bind. bind looks up the five views in order and returns an instance only when all are
 * present; otherwise it throws with the name of the first missing id. The fields are final and set
 * once in the constructor.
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
import com.app.widget.roundwidget.HnUIRoundRelativeLayout;

public final class FragmentGodSkillPriceLayoutBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the given root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final HnUIRoundRelativeLayout layPrice;

    @NonNull
    public final TextView tvApproval;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvsh1;

    /**
     * Three parameters share the TextView type, so the argument order in bind must match this
     * signature. A swap would still compile but bind, for example, tvPrice to the wrong view.
     */
    private FragmentGodSkillPriceLayoutBinding(@NonNull LinearLayout rootView,
                                               @NonNull ImageView ivRight, @NonNull HnUIRoundRelativeLayout layPrice,
                                               @NonNull TextView tvApproval, @NonNull TextView tvPrice, @NonNull TextView tvsh1) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.layPrice = layPrice;
        this.tvApproval = tvApproval;
        this.tvPrice = tvPrice;
        this.tvsh1 = tvsh1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGodSkillPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root stays detached and gets no LayoutParams from its layout
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGodSkillPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root, not parent. Any requested attachment is done
        // by the addView below.
        View root = inflater.inflate(R.layout.fragment_god_skill_price_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGodSkillPriceLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id records the id of the current lookup, so a break out of this block leaves the failing
        // id available for the message.
        missingId:
        {
            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            // lay_price must resolve to an HnUIRoundRelativeLayout. Any other View type with this
            // id makes the assignment throw ClassCastException.
            id = R.id.lay_price;
            HnUIRoundRelativeLayout layPrice = rootView.findViewById(id);
            if (layPrice == null) {
                break missingId;
            }

            id = R.id.tv_approval;
            TextView tvApproval = rootView.findViewById(id);
            if (tvApproval == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // tvsh1 is the same R.id constant as the field of that name in the skill data layout.
            // The lookup scope under rootView keeps the two apart.
            id = R.id.tvsh1;
            TextView tvsh1 = rootView.findViewById(id);
            if (tvsh1 == null) {
                break missingId;
            }

            return new FragmentGodSkillPriceLayoutBinding((LinearLayout) rootView, ivRight, layPrice,
                    tvApproval, tvPrice, tvsh1);
        }
        // For example, if iv_right and lay_price exist but tv_approval does not, id equals
        // R.id.tv_approval and the message ends in id/tv_approval.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
