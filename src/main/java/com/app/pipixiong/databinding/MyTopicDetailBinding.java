/*
 * Binds the views of the my_topic_detail layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each of the eighteen required child views by id in a fixed order and passes them, with
 * the root, to the private constructor. Every field is final and set once. A tree missing any of
 * the ids makes bind throw rather than return a partial binding.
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
import com.app.widget.roundwidget.HnUIRoundLinearLayout;

public final class MyTopicDetailBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot; bind casts the given view to
     * LinearLayout, so a layout whose root has another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView etContent;

    /**
     * iv1, iv2 and iv3 are resolved in that order, so if several are missing the exception names
     * the earliest one.
     */
    @NonNull
    public final CircleImageView iv1;

    @NonNull
    public final CircleImageView iv2;

    @NonNull
    public final CircleImageView iv3;

    @NonNull
    public final CircleImageView ivPic;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final HnUIRoundLinearLayout layJoin;

    @NonNull
    public final LinearLayout sexBg;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvChoose;

    @NonNull
    public final TextView tvGame;

    @NonNull
    public final TextView tvJoinCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSignup;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, which has already rejected every null lookup;
     * the constructor just stores the references.
     */
    private MyTopicDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView etContent,
            @NonNull CircleImageView iv1, @NonNull CircleImageView iv2, @NonNull CircleImageView iv3,
            @NonNull CircleImageView ivPic, @NonNull ImageView ivSex,
            @NonNull HnUIRoundLinearLayout layJoin, @NonNull LinearLayout sexBg, @NonNull TextView tvAge,
            @NonNull TextView tvChoose, @NonNull TextView tvGame, @NonNull TextView tvJoinCount,
            @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPrice,
            @NonNull TextView tvSignup, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivPic = ivPic;
        this.ivSex = ivSex;
        this.layJoin = layJoin;
        this.sexBg = sexBg;
        this.tvAge = tvAge;
        this.tvChoose = tvChoose;
        this.tvGame = tvGame;
        this.tvJoinCount = tvJoinCount;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvSignup = tvSignup;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has no container to build layout params from, so the root comes
     * back detached and without params generated from its XML layout attributes.
     */
    @NonNull
    public static MyTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, even when attachToParent is true, because the inflater
        // would then return the parent instead of the new root; the root is added by hand below so
        // bind still gets the inflated view.
        View root = inflater.inflate(R.layout.my_topic_detail, parent, false);
        // A true attachToParent needs a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so if an id is missing the exception is thrown with the
        // view already added to the parent.
        return bind(root);
    }

    @NonNull
    public static MyTopicDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each step sets id before its lookup, so a break leaves id naming the one that
            // failed; for example, if tv_age is absent the first eight lookups succeed, the ninth
            // returns null, and the message names the tv_age resource.
            id = R.id.et_content;
            // findViewById checks rootView itself and then its descendants, returning the first
            // view with the id, so a nested layout reusing an id binds whichever match the search
            // meets first.
            TextView etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv1;
            CircleImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            CircleImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            CircleImageView iv3 = rootView.findViewById(id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            CircleImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = rootView.findViewById(id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.lay_join;
            HnUIRoundLinearLayout layJoin = rootView.findViewById(id);
            if (layJoin == null) {
                break missingId;
            }

            id = R.id.sex_bg;
            LinearLayout sexBg = rootView.findViewById(id);
            if (sexBg == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = rootView.findViewById(id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_choose;
            TextView tvChoose = rootView.findViewById(id);
            if (tvChoose == null) {
                break missingId;
            }

            id = R.id.tv_game;
            TextView tvGame = rootView.findViewById(id);
            if (tvGame == null) {
                break missingId;
            }

            id = R.id.tv_join_count;
            TextView tvJoinCount = rootView.findViewById(id);
            if (tvJoinCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_signup;
            TextView tvSignup = rootView.findViewById(id);
            if (tvSignup == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned views, so no field of the binding is
            // null.
            return new MyTopicDetailBinding((LinearLayout) rootView, etContent, iv1, iv2, iv3,
                    ivPic, ivSex, layJoin, sexBg, tvAge, tvChoose, tvGame, tvJoinCount, tvName,
                    tvNum, tvPrice, tvSignup, tvTime, tvTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, and itself throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
