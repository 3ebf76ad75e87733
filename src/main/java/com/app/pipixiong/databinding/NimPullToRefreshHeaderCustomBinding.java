/*
 * Binds the custom pull-to-refresh header onto an existing parent: inflate adds the layout's
 * content straight into parent, and bind then searches that parent for a LoadingView and a
 * FrameLayout by id. The binding's root is the parent passed in, not a view made by this layout.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.ptr2.LoadingView;

public final class NimPullToRefreshHeaderCustomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingView customLoading;

  @NonNull
  public final FrameLayout flInner;

  private NimPullToRefreshHeaderCustomBinding(@NonNull View rootView,
      @NonNull LoadingView customLoading, @NonNull FrameLayout flInner) {
    this.rootView = rootView;
    this.customLoading = customLoading;
    this.flInner = flInner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPullToRefreshHeaderCustomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views go into it and it becomes the binding root; a
    // null is rejected up front, naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.nim_pull_to_refresh_header_custom, parent);
    // bind gets parent, not an inflated child, so the lookups search everything parent contains.
    return bind(parent);
  }

  @NonNull
  public static NimPullToRefreshHeaderCustomBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.custom_loading;
      LoadingView customLoading = rootView.findViewById(id);
      if (customLoading == null) {
        break missingId;
      }

      id = R.id.fl_inner;
      FrameLayout flInner = rootView.findViewById(id);
      if (flInner == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type works as the root.
      return new NimPullToRefreshHeaderCustomBinding(rootView, customLoading, flInner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
