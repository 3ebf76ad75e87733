/*
 * Binds the eleven child views of dynamiac_detail_comment_item under a LinearLayout root into one
 * immutable holder. The children are a nested RecyclerView, a CircleImageView, an ImageView, a
 * LinearLayout, a RelativeLayout and six TextViews. inflate creates the tree and always hands it
 * to bind. bind resolves the children in a fixed order and builds the holder only when all are
 * present. The first missing ID stops resolution and is reported in a NullPointerException with
 * its full resource name. Because the fields are final, a holder stays tied to the tree it was
 * bound to for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public final class DynamiacDetailCommentItemBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested RecyclerView inside this item. It is a separate view, whose adapter and layout
   * manager are not set here.
   */
  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentReply;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView moreComment;

  @NonNull
  public final RelativeLayout rlZan;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView zanNum;

  /**
   * Private, and called only from bind once all eleven lookups have returned non-null views, so
   * each field can be read without a null check.
   */
  private DynamiacDetailCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecycler, @NonNull TextView commentContent,
      @NonNull TextView commentReply, @NonNull CircleImageView ivImg, @NonNull ImageView ivZan,
      @NonNull LinearLayout linear, @NonNull TextView moreComment, @NonNull RelativeLayout rlZan,
      @NonNull TextView time, @NonNull TextView userName, @NonNull TextView zanNum) {
    this.rootView = rootView;
    this.childRecycler = childRecycler;
    this.commentContent = commentContent;
    this.commentReply = commentReply;
    this.ivImg = ivImg;
    this.ivZan = ivZan;
    this.linear = linear;
    this.moreComment = moreComment;
    this.rlZan = rlZan;
    this.time = time;
    this.userName = userName;
    this.zanNum = zanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root has no parent and no parent layout parameters until a caller adds it to a container.
   */
  @NonNull
  public static DynamiacDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root the parent's layout parameters but
   * leaves adding it to the caller. Passing true requires a non-null parent.
   */
  @NonNull
  public static DynamiacDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the View returned here is always this layout's own
    // root, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.dynamiac_detail_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamiacDetailCommentItemBinding bind(@NonNull View rootView) {
    // Updated before each of the eleven lookups, so after a break it holds the ID that failed.
    int id;
    // The order is child_recycler, comment_content, comment_reply, iv_img, iv_zan, linear,
    // more_comment, rl_zan, time, user_name, zan_num. If both iv_zan and time are missing, only
    // iv_zan is reported.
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

      id = R.id.iv_img;
      // The view with this ID must be a CircleImageView, or a subclass of it. Any other view class
      // causes a ClassCastException on this assignment.
      CircleImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.linear;
      // findViewById also checks rootView itself. If the root carried this ID, linear would refer
      // to the root.
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.more_comment;
      TextView moreComment = rootView.findViewById(id);
      if (moreComment == null) {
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

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.zan_num;
      TextView zanNum = rootView.findViewById(id);
      if (zanNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new DynamiacDetailCommentItemBinding((LinearLayout) rootView, childRecycler,
          commentContent, commentReply, ivImg, ivZan, linear, moreComment, rlZan, time, userName,
          zanNum);
    }
    // For example, when only zan_num is missing, ten lookups succeed, id ends as R.id.zan_num, and
    // the message names its full package:id/zan_num resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
