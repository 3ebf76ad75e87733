/*
 * Holds typed references to the child views of the topic_detail_item layout, so callers reach each
 * view through a field instead of looking it up again. Both inflate overloads inflate the layout
 * and hand its root to bind. bind looks up thirteen child views by ID, in a fixed order. If any
 * lookup fails it throws a NullPointerException naming the first missing ID; otherwise it passes
 * every view to the private constructor. All fields are final and set only there, so a binding
 * always refers to the views of one inflated tree.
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

public final class TopicDetailItemBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout only after all lookups
   * succeed, so a root of another type fails at that cast with a ClassCastException.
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
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private TopicDetailItemBinding(@NonNull LinearLayout rootView,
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
    // Returns the same root view that bind received, so the caller and the binding share one view
    // tree.
    return rootView;
  }

  @NonNull
  public static TopicDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes are not turned into
    // layout params; the caller must add the root and give it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and attach
    // is always false. Attaching separately below keeps the return value the inflated root itself;
    // attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.topic_detail_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, so attaching
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break out of the labeled block it still
    // names the view that was not found.
    int id;
    // Every null check breaks out of this block. Only when all thirteen lookups succeed does
    // control reach the return inside it, which skips the throw below.
    missingId: {
      id = R.id.child_recycler;
      // findViewById searches the root and all of its descendants, so a view can sit at any depth
      // of the layout.
      RecyclerView childRecycler = rootView.findViewById(id);
      if (childRecycler == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      // Example: child_recycler and comment_content are found but comment_reply is not. id is left
      // at R.id.comment_reply, the break skips every later lookup, and the message names
      // comment_reply. Only the first missing view in this order is ever reported.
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

      // The cast relies on the layout's root being a LinearLayout, which matches the type of the
      // rootView field.
      return new TopicDetailItemBinding((LinearLayout) rootView, childRecycler, commentContent,
          commentReply, flowlayout, linear, linearCommentTip, moreComment, rating, rlZan, time,
          titleIv1, tvCommentTip, userName);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in id/
    // followed by the missing entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
