/*
 * Binds the square_topic_item layout to typed fields: a RelativeLayout root with a
 * CircleImageView, two ImageViews, a LinearLayout and eight TextViews. inflate builds the tree and
 * delegates to bind. bind takes the root itself as buyingMainFuntion, then looks up twelve
 * children in field order. It throws with the resource name of the first absent ID, or else
 * returns a binding with every field set.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public final class SquareTopicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias for rootView; bind assigns the same RelativeLayout to both.
   */
  @NonNull
  public final RelativeLayout buyingMainFuntion;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout sexBg;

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

  private SquareTopicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buyingMainFuntion, @NonNull ImageView ivLevel,
      @NonNull CircleImageView ivPic, @NonNull ImageView ivSex, @NonNull LinearLayout sexBg,
      @NonNull TextView tvAge, @NonNull TextView tvContent, @NonNull TextView tvGame,
      @NonNull TextView tvJoin, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.buyingMainFuntion = buyingMainFuntion;
    this.ivLevel = ivLevel;
    this.ivPic = ivPic;
    this.ivSex = ivSex;
    this.sexBg = sexBg;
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
  public static SquareTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent directly; the view is added afterwards only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.square_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareTopicItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: with every view present except tv_join, the lookups from iv_level through
    // tv_game succeed and id is set to R.id.tv_join. tv_name, tv_num, tv_price and tv_time are
    // then skipped, and the thrown message ends with tv_join's resource name.
    missingId: {
      // Taken from the root without a lookup, so it can never be reported missing. A root that is
      // not a RelativeLayout throws ClassCastException here, before any ID is checked.
      RelativeLayout buyingMainFuntion = (RelativeLayout) rootView;

      ImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        id = R.id.iv_level;
        break missingId;
      }

      // The view at iv_pic must be a CircleImageView in this layout. Any other type fails at this
      // assignment with ClassCastException, not with the missing-ID message.
      CircleImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        id = R.id.iv_pic;
        break missingId;
      }

      ImageView ivSex = rootView.findViewById(R.id.iv_sex);
      if (ivSex == null) {
        id = R.id.iv_sex;
        break missingId;
      }

      LinearLayout sexBg = rootView.findViewById(R.id.sex_bg);
      if (sexBg == null) {
        id = R.id.sex_bg;
        break missingId;
      }

      TextView tvAge = rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        id = R.id.tv_age;
        break missingId;
      }

      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      TextView tvGame = rootView.findViewById(R.id.tv_game);
      if (tvGame == null) {
        id = R.id.tv_game;
        break missingId;
      }

      TextView tvJoin = rootView.findViewById(R.id.tv_join);
      if (tvJoin == null) {
        id = R.id.tv_join;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        id = R.id.tv_num;
        break missingId;
      }

      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      // From here on every field is non-null, matching the @NonNull annotations on the fields.
      return new SquareTopicItemBinding((RelativeLayout) rootView, buyingMainFuntion, ivLevel,
          ivPic, ivSex, sexBg, tvAge, tvContent, tvGame, tvJoin, tvName, tvNum, tvPrice, tvTime);
    }
    // Only reached via a break, so id is always assigned here; its resource name identifies the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
