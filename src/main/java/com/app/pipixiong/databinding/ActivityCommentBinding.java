/*
 * Binds the ten child views of a layout rooted in a LinearLayout: a CheckBox, an EditText, a
 * TagFlowLayout, a CircleImageView, a RatingBar and five TextViews. Callers get an instance from
 * either inflate overload or from bind on an existing view tree. bind resolves the ids in order
 * and returns a binding only when all are present; otherwise it throws, naming the first id it
 * could not find.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxtNum;

  /**
   * Private, so bind is the only caller, and every argument has already passed a null check.
   */
  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull EditText etContent, @NonNull TagFlowLayout flowlayout,
      @NonNull CircleImageView ivPic, @NonNull RatingBar rating, @NonNull TextView tvServer,
      @NonNull TextView tvSure, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTxtNum) {
    this.rootView = rootView;
    this.cb = cb;
    this.etContent = etContent;
    this.flowlayout = flowlayout;
    this.ivPic = ivPic;
    this.rating = rating;
    this.tvServer = tvServer;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTxtNum = tvTxtNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving layout params and placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root and not the parent; the
    // root is added to the parent below when requested.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    // The parent is required here: attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // cb is checked first, so a layout missing both cb and rating is reported as missing cb.
      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // TagFlowLayout comes from an external library; a view of another type under this id makes
      // the assignment throw ClassCastException, not return null.
      id = R.id.flowlayout;
      TagFlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      CircleImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = rootView.findViewById(id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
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

      id = R.id.tv_txt_num;
      TextView tvTxtNum = rootView.findViewById(id);
      if (tvTxtNum == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // given to bind is not a LinearLayout.
      return new ActivityCommentBinding((LinearLayout) rootView, cb, etContent, flowlayout, ivPic,
          rating, tvServer, tvSure, tvTime, tvTitle, tvTxtNum);
    }
    // Only reachable through a break, so id is the failed lookup's id; its resource name makes the
    // message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
