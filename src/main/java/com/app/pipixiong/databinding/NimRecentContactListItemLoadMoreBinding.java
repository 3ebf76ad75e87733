/*
 * Binds the load-more row of the recent-contacts list: a RelativeLayout root with a top line View
 * and a load-more TextView. inflate hands the new row to bind, which looks up top_line then
 * tv_load_more and throws, naming the first one absent, if either cannot be found.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimRecentContactListItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvLoadMore;

  private NimRecentContactListItemLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull View topLine, @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.topLine = topLine;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimRecentContactListItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimRecentContactListItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params but is attached to only when attachToParent is true,
    // which then requires it to be non-null.
    View root = inflater.inflate(R.layout.nim_recent_contact_list_item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimRecentContactListItemLoadMoreBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // If both views are missing, only top_line is named, because the first break skips the
      // second search.
      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = rootView.findViewById(id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, or a ClassCastException is thrown
      // here.
      return new NimRecentContactListItemLoadMoreBinding((RelativeLayout) rootView, topLine,
          tvLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
