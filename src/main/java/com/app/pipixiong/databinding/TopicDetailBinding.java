/*
 * Binds the topic_detail layout to typed fields: a LinearLayout root holding a TextView, a
 * TagFlowLayout, an ImageView, a RecyclerView and a NestedScrollView. inflate builds the tree and
 * passes it to bind. bind resolves the five children in field order, stops at the first absent ID
 * and throws with its resource name. A successful bind returns a binding whose fields are all
 * non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class TopicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allComment;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final NestedScrollView scrollView;

  private TopicDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView allComment,
      @NonNull TagFlowLayout flowlayout, @NonNull ImageView ivSex,
      @NonNull RecyclerView recommendRv, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.allComment = allComment;
    this.flowlayout = flowlayout;
    this.ivSex = ivSex;
    this.recommendRv = recommendRv;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent's layout parameters. The view joins
    // the parent only below, when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if all_comment, flowlayout and iv_sex resolve but recommendRv does not, id is
    // R.id.recommendRv and scroll_view is skipped. The message is "Missing required view with ID:
    // " plus recommendRv's full resource name.
    missingId: {
      TextView allComment = rootView.findViewById(R.id.all_comment);
      if (allComment == null) {
        id = R.id.all_comment;
        break missingId;
      }

      TagFlowLayout flowlayout = rootView.findViewById(R.id.flowlayout);
      if (flowlayout == null) {
        id = R.id.flowlayout;
        break missingId;
      }

      ImageView ivSex = rootView.findViewById(R.id.iv_sex);
      if (ivSex == null) {
        id = R.id.iv_sex;
        break missingId;
      }

      RecyclerView recommendRv = rootView.findViewById(R.id.recommendRv);
      if (recommendRv == null) {
        id = R.id.recommendRv;
        break missingId;
      }

      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        id = R.id.scroll_view;
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a root of the wrong
      // type surfaces as ClassCastException, never as the missing-ID error.
      return new TopicDetailBinding((LinearLayout) rootView, allComment, flowlayout, ivSex,
          recommendRv, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
