/*
 * Binds the views of the my_topic_item layout, whose RelativeLayout root doubles as the
 * buyingMainFuntion field. bind takes the root from either inflate overload and looks up the nine
 * child views by id in a fixed order. It builds the binding only when all are found; otherwise it
 * throws with the name of the first missing id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public final class MyTopicItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView and getRoot, since bind fills it with the root instead of looking it
     * up.
     */
    @NonNull
    public final RelativeLayout buyingMainFuntion;

    @NonNull
    public final CircleImageView ivPic;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvGame;

    @NonNull
    public final TextView tvJoin;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    /**
     * Receives the root twice, once as rootView and once as buyingMainFuntion; bind passes the
     * same cast view for both.
     */
    private MyTopicItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout buyingMainFuntion, @NonNull CircleImageView ivPic,
            @NonNull TextView tvAge, @NonNull TextView tvContent, @NonNull TextView tvGame,
            @NonNull TextView tvJoin, @NonNull TextView tvName, @NonNull TextView tvNum,
            @NonNull TextView tvPrice, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.buyingMainFuntion = buyingMainFuntion;
        this.ivPic = ivPic;
        this.tvAge = tvAge;
        this.tvContent = tvContent;
        this.tvGame = tvGame;
        this.tvJoin = tvJoin;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyTopicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the inflater returns the new root rather than the parent;
        // attaching, when asked, happens on the next step and requires a non-null parent.
        View root = inflater.inflate(R.layout.my_topic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyTopicItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root needs no lookup and so can never be the missing view; if it is not a
            // RelativeLayout the cast throws a ClassCastException before any id is checked.
            RelativeLayout buyingMainFuntion = (RelativeLayout) rootView;

            // id is set before each lookup so that a break leaves it naming the failed one; for
            // example, with tv_join absent, ivPic through tvGame are found, id is R.id.tv_join,
            // and the message names that resource.
            id = R.id.iv_pic;
            CircleImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = rootView.findViewById(id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_game;
            TextView tvGame = rootView.findViewById(id);
            if (tvGame == null) {
                break missingId;
            }

            id = R.id.tv_join;
            TextView tvJoin = rootView.findViewById(id);
            if (tvJoin == null) {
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

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed, so every field passed is non-null.
            return new MyTopicItemBinding((RelativeLayout) rootView, buyingMainFuntion, ivPic,
                    tvAge, tvContent, tvGame, tvJoin, tvName, tvNum, tvPrice, tvTime);
        }
        // getResourceName gives the package:type/entry form of the id and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
