/*
 * Binds the topic_comment layout to typed fields: a LinearLayout root holding a TagFlowLayout, a
 * RecyclerView, a NestedScrollView and a TextView. inflate creates the tree and delegates to bind.
 * bind looks the four children up by ID in field order and throws NullPointerException naming the
 * first one it cannot find. The root is cast only when building the binding.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class TopicCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCount;

  private TopicCommentBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flowlayout,
      @NonNull RecyclerView recommendRv, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.recommendRv = recommendRv;
    this.scrollView = scrollView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. The view is added to it below
    // when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.topic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if flowlayout and recommendRv resolve but scroll_view does not, id becomes
    // R.id.scroll_view and tv_count is never searched. The message then ends with scroll_view's
    // resource name.
    missingId: {
      TagFlowLayout flowlayout = rootView.findViewById(R.id.flowlayout);
      if (flowlayout == null) {
        id = R.id.flowlayout;
        break missingId;
      }

      // skill_activity and topic_detail use the same recommendRv ID, but each binding resolves it
      // only within its own root.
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

      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        id = R.id.tv_count;
        break missingId;
      }

      return new TopicCommentBinding((LinearLayout) rootView, flowlayout, recommendRv, scrollView,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
