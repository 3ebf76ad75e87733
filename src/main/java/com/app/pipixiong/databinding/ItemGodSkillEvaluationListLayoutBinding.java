/*
 * Inflates item_god_skill_evaluation_list_layout, or binds an existing copy, and exposes its
 * RelativeLayout root and five children: a CircleImageView, a RatingBar and three TextViews. Both
 * inflate overloads pass through bind, which resolves iv_header, rating, rv_evaluation_content,
 * tv_time and tv_user_name in that order. The first ID not found ends the search and is thrown as
 * a NullPointerException carrying its resource name, so a built binding has every field set.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public final class ItemGodSkillEvaluationListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView rvEvaluationContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and the
   * non-null guarantees rest on bind's checks.
   */
  private ItemGodSkillEvaluationListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull RatingBar rating,
      @NonNull TextView rvEvaluationContent, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.rating = rating;
    this.rvEvaluationContent = rvEvaluationContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGodSkillEvaluationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGodSkillEvaluationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the return value is the item root, which bind needs.
    // Attaching, if asked for, is done next and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_god_skill_evaluation_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGodSkillEvaluationListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rv_evaluation_content;
      TextView rvEvaluationContent = rootView.findViewById(id);
      if (rvEvaluationContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded. The root cast still throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemGodSkillEvaluationListLayoutBinding((RelativeLayout) rootView, ivHeader,
          rating, rvEvaluationContent, tvTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
