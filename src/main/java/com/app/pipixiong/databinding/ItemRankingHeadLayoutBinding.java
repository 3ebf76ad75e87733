/*
 * Binds the ranking-head layout, whose LinearLayoutCompat root groups its children into First,
 * Second and Third sets. Each set has a round picture, sex icon, sex background, age, count, tag
 * image, user name and container, and one bottom container sits outside the sets. Both inflate
 * overloads build the tree and call bind. bind looks up every child by id in a fixed order and
 * throws a NullPointerException with the name of the first missing id. A returned binding holds
 * references only, all into the one tree that getRoot returns.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public final class ItemRankingHeadLayoutBinding implements ViewBinding {
  /**
   * The root, typed as the layout's top element; viewTopThree refers to this same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The picture, sex, age, count, tag and user fields each come as a First, Second, Third triple,
   * and bind checks every triple in that order.
   */
  @NonNull
  public final CircleImageView imageFirst;

  @NonNull
  public final CircleImageView imageSecond;

  @NonNull
  public final CircleImageView imageThird;

  @NonNull
  public final ImageView ivSexFirst;

  @NonNull
  public final ImageView ivSexSecond;

  @NonNull
  public final ImageView ivSexThird;

  @NonNull
  public final TextView tvAgeFirst;

  @NonNull
  public final TextView tvAgeSecond;

  @NonNull
  public final TextView tvAgeThird;

  @NonNull
  public final TextView tvCountFirst;

  @NonNull
  public final TextView tvCountSecond;

  @NonNull
  public final TextView tvCountThird;

  /**
   * Typed as ImageView despite the tv prefix. The assignment in bind casts the found view, so a
   * tv_tag_* view of another type throws a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView tvTagFirst;

  @NonNull
  public final ImageView tvTagSecond;

  @NonNull
  public final ImageView tvTagThird;

  @NonNull
  public final TextView tvUserFirst;

  @NonNull
  public final TextView tvUserSecond;

  @NonNull
  public final TextView tvUserThird;

  /**
   * viewBottom has no position suffix. It is one of two containers outside the triples; the other
   * is viewTopThree, which is the root.
   */
  @NonNull
  public final LinearLayoutCompat viewBottom;

  @NonNull
  public final LinearLayoutCompat viewFirst;

  @NonNull
  public final LinearLayoutCompat viewSecond;

  /**
   * Declared as a plain LinearLayout while the other containers are LinearLayoutCompat. The layout
   * must use a matching class under view_sex_bg_*, or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout viewSexBgFirst;

  @NonNull
  public final LinearLayout viewSexBgSecond;

  @NonNull
  public final LinearLayout viewSexBgThird;

  @NonNull
  public final LinearLayoutCompat viewThird;

  /**
   * Same object as rootView, assigned in bind from the root by a cast with no lookup.
   */
  @NonNull
  public final LinearLayoutCompat viewTopThree;

  /**
   * Private, so bind is the only way an instance is made, and each instance has passed every
   * lookup. Parameters follow the same sorted field order as the lookups.
   */
  private ItemRankingHeadLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView imageFirst, @NonNull CircleImageView imageSecond,
      @NonNull CircleImageView imageThird, @NonNull ImageView ivSexFirst,
      @NonNull ImageView ivSexSecond, @NonNull ImageView ivSexThird, @NonNull TextView tvAgeFirst,
      @NonNull TextView tvAgeSecond, @NonNull TextView tvAgeThird, @NonNull TextView tvCountFirst,
      @NonNull TextView tvCountSecond, @NonNull TextView tvCountThird,
      @NonNull ImageView tvTagFirst, @NonNull ImageView tvTagSecond,
      @NonNull ImageView tvTagThird, @NonNull TextView tvUserFirst,
      @NonNull TextView tvUserSecond, @NonNull TextView tvUserThird,
      @NonNull LinearLayoutCompat viewBottom, @NonNull LinearLayoutCompat viewFirst,
      @NonNull LinearLayoutCompat viewSecond, @NonNull LinearLayout viewSexBgFirst,
      @NonNull LinearLayout viewSexBgSecond, @NonNull LinearLayout viewSexBgThird,
      @NonNull LinearLayoutCompat viewThird, @NonNull LinearLayoutCompat viewTopThree) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.ivSexFirst = ivSexFirst;
    this.ivSexSecond = ivSexSecond;
    this.ivSexThird = ivSexThird;
    this.tvAgeFirst = tvAgeFirst;
    this.tvAgeSecond = tvAgeSecond;
    this.tvAgeThird = tvAgeThird;
    this.tvCountFirst = tvCountFirst;
    this.tvCountSecond = tvCountSecond;
    this.tvCountThird = tvCountThird;
    this.tvTagFirst = tvTagFirst;
    this.tvTagSecond = tvTagSecond;
    this.tvTagThird = tvTagThird;
    this.tvUserFirst = tvUserFirst;
    this.tvUserSecond = tvUserSecond;
    this.tvUserThird = tvUserThird;
    this.viewBottom = viewBottom;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewSexBgFirst = viewSexBgFirst;
    this.viewSexBgSecond = viewSexBgSecond;
    this.viewSexBgThird = viewSexBgThird;
    this.viewThird = viewThird;
    this.viewTopThree = viewTopThree;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens in the next step, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ranking_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingHeadLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups follow the field order. The first null leaves id on that view, and any later missing
    // views go unreported.
    missingId: {
      id = R.id.image_first;
      CircleImageView imageFirst = rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      CircleImageView imageSecond = rootView.findViewById(id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      CircleImageView imageThird = rootView.findViewById(id);
      if (imageThird == null) {
        break missingId;
      }

      // Sex icons come after all three pictures, so with both a picture and an icon missing, the
      // picture's id is the one reported.
      id = R.id.iv_sex_first;
      ImageView ivSexFirst = rootView.findViewById(id);
      if (ivSexFirst == null) {
        break missingId;
      }

      id = R.id.iv_sex_second;
      ImageView ivSexSecond = rootView.findViewById(id);
      if (ivSexSecond == null) {
        break missingId;
      }

      id = R.id.iv_sex_third;
      ImageView ivSexThird = rootView.findViewById(id);
      if (ivSexThird == null) {
        break missingId;
      }

      id = R.id.tv_age_first;
      TextView tvAgeFirst = rootView.findViewById(id);
      if (tvAgeFirst == null) {
        break missingId;
      }

      id = R.id.tv_age_second;
      TextView tvAgeSecond = rootView.findViewById(id);
      if (tvAgeSecond == null) {
        break missingId;
      }

      id = R.id.tv_age_third;
      TextView tvAgeThird = rootView.findViewById(id);
      if (tvAgeThird == null) {
        break missingId;
      }

      id = R.id.tv_count_first;
      TextView tvCountFirst = rootView.findViewById(id);
      if (tvCountFirst == null) {
        break missingId;
      }

      id = R.id.tv_count_second;
      TextView tvCountSecond = rootView.findViewById(id);
      if (tvCountSecond == null) {
        break missingId;
      }

      id = R.id.tv_count_third;
      TextView tvCountThird = rootView.findViewById(id);
      if (tvCountThird == null) {
        break missingId;
      }

      id = R.id.tv_tag_first;
      ImageView tvTagFirst = rootView.findViewById(id);
      if (tvTagFirst == null) {
        break missingId;
      }

      id = R.id.tv_tag_second;
      ImageView tvTagSecond = rootView.findViewById(id);
      if (tvTagSecond == null) {
        break missingId;
      }

      id = R.id.tv_tag_third;
      ImageView tvTagThird = rootView.findViewById(id);
      if (tvTagThird == null) {
        break missingId;
      }

      id = R.id.tv_user_first;
      TextView tvUserFirst = rootView.findViewById(id);
      if (tvUserFirst == null) {
        break missingId;
      }

      id = R.id.tv_user_second;
      TextView tvUserSecond = rootView.findViewById(id);
      if (tvUserSecond == null) {
        break missingId;
      }

      id = R.id.tv_user_third;
      TextView tvUserThird = rootView.findViewById(id);
      if (tvUserThird == null) {
        break missingId;
      }

      // viewBottom is checked between the user names and the position containers, so it is
      // reported ahead of a missing view_first.
      id = R.id.view_bottom;
      LinearLayoutCompat viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_first;
      LinearLayoutCompat viewFirst = rootView.findViewById(id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.view_second;
      LinearLayoutCompat viewSecond = rootView.findViewById(id);
      if (viewSecond == null) {
        break missingId;
      }

      // The sex background triple is checked between viewSecond and viewThird, following name
      // order rather than position.
      id = R.id.view_sex_bg_first;
      LinearLayout viewSexBgFirst = rootView.findViewById(id);
      if (viewSexBgFirst == null) {
        break missingId;
      }

      id = R.id.view_sex_bg_second;
      LinearLayout viewSexBgSecond = rootView.findViewById(id);
      if (viewSexBgSecond == null) {
        break missingId;
      }

      id = R.id.view_sex_bg_third;
      LinearLayout viewSexBgThird = rootView.findViewById(id);
      if (viewSexBgThird == null) {
        break missingId;
      }

      id = R.id.view_third;
      LinearLayoutCompat viewThird = rootView.findViewById(id);
      if (viewThird == null) {
        break missingId;
      }

      // The root itself, cast after every lookup succeeds, so a root that is not a
      // LinearLayoutCompat fails only once all children were found.
      LinearLayoutCompat viewTopThree = (LinearLayoutCompat) rootView;

      // The root appears twice, as rootView and as viewTopThree, so getRoot() and viewTopThree
      // return the same view.
      return new ItemRankingHeadLayoutBinding((LinearLayoutCompat) rootView, imageFirst,
          imageSecond, imageThird, ivSexFirst, ivSexSecond, ivSexThird, tvAgeFirst, tvAgeSecond,
          tvAgeThird, tvCountFirst, tvCountSecond, tvCountThird, tvTagFirst, tvTagSecond, tvTagThird,
          tvUserFirst, tvUserSecond, tvUserThird, viewBottom, viewFirst, viewSecond, viewSexBgFirst,
          viewSexBgSecond, viewSexBgThird, viewThird, viewTopThree);
    }
    // Only a break reaches here; the id is mapped back to its package:type/entry resource name so
    // the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
