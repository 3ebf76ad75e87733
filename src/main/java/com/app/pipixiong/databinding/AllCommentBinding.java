/*
 * Binds the all_comment layout: a LinearLayout root holding a TagFlowLayout, a RecyclerView, a
 * NestedScrollView and a count TextView. The inflate overloads feed bind, which verifies each of
 * the four children before the private constructor stores them. As a result, no binding exists
 * with a missing view.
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

public final class AllCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final RecyclerView recommendRv;

  /**
   * findViewById searches all descendants, so bind finds flowlayout and recommendRv whether they
   * sit inside this scroll view or beside it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCount;

  private AllCommentBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flowlayout,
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
  public static AllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: a layout missing only scroll_view passes the first two lookups and stops at the
    // third with id set to scroll_view. tvCount is never looked up.
    missingId: {
      id = R.id.flowlayout;
      TagFlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.recommendRv;
      RecyclerView recommendRv = rootView.findViewById(id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The binding keeps exactly the references it was given and never queries the tree again. If
      // the layout's views are replaced later, call bind again to get current references.
      return new AllCommentBinding((LinearLayout) rootView, flowlayout, recommendRv, scrollView,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
