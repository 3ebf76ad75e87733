/*
 * Holds typed references to the views of one comment entry in the all_comment_item layout: a
 * LinearLayout root and thirteen child views, among them a nested RecyclerView, a TagFlowLayout, a
 * RatingBar and a CircleImageView. Both inflate overloads end in bind, and callers that already
 * have the inflated view can call bind directly. bind looks up every child by id and fails at once
 * if any is absent. After construction the object only hands out the same view references and
 * keeps no other state.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class AllCommentItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentReply;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearCommentTip;

  @NonNull
  public final TextView moreComment;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RelativeLayout rlZan;

  @NonNull
  public final TextView time;

  @NonNull
  public final CircleImageView titleIv1;

  @NonNull
  public final TextView tvCommentTip;

  @NonNull
  public final TextView userName;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null; the constructor only stores them.
   */
  private AllCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecycler, @NonNull TextView commentContent,
      @NonNull TextView commentReply, @NonNull TagFlowLayout flowlayout,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearCommentTip,
      @NonNull TextView moreComment, @NonNull RatingBar rating, @NonNull RelativeLayout rlZan,
      @NonNull TextView time, @NonNull CircleImageView titleIv1, @NonNull TextView tvCommentTip,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.childRecycler = childRecycler;
    this.commentContent = commentContent;
    this.commentReply = commentReply;
    this.flowlayout = flowlayout;
    this.linear = linear;
    this.linearCommentTip = linearCommentTip;
    this.moreComment = moreComment;
    this.rating = rating;
    this.rlZan = rlZan;
    this.time = time;
    this.titleIv1 = titleIv1;
    this.tvCommentTip = tvCommentTip;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params, and attachToParent stays
    // false so no attach is tried.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the new root, and bind needs the root; the parent is still passed so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.all_comment_item, parent, false);
    // Attaching is done by hand after inflation, so a non-null parent is needed whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCommentItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when the block is left early, it still holds the id of
    // the view that was not found.
    int id;
    // A break skips the return and falls through to the throw below. Lookups run in a fixed order,
    // so only the first missing id is reported. For example, if child_recycler is found but
    // comment_content is not, id equals R.id.comment_content at the break.
    missingId: {
      id = R.id.child_recycler;
      RecyclerView childRecycler = rootView.findViewById(id);
      if (childRecycler == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_reply;
      TextView commentReply = rootView.findViewById(id);
      if (commentReply == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      TagFlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_comment_tip;
      LinearLayout linearCommentTip = rootView.findViewById(id);
      if (linearCommentTip == null) {
        break missingId;
      }

      id = R.id.more_comment;
      TextView moreComment = rootView.findViewById(id);
      if (moreComment == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rl_zan;
      RelativeLayout rlZan = rootView.findViewById(id);
      if (rlZan == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_iv1;
      CircleImageView titleIv1 = rootView.findViewById(id);
      if (titleIv1 == null) {
        break missingId;
      }

      id = R.id.tv_comment_tip;
      TextView tvCommentTip = rootView.findViewById(id);
      if (tvCommentTip == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here even though every child was found.
      return new AllCommentItemBinding((LinearLayout) rootView, childRecycler, commentContent,
          commentReply, flowlayout, linear, linearCommentTip, moreComment, rating, rlZan, time,
          titleIv1, tvCommentTip, userName);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, so
    // the exception message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
