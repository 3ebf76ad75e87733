/*
 * Binds the recent_session_activity layout: a LinearLayout root holding an app bar, a session
 * RecyclerView and a Toolbar. inflate produces the tree and delegates to bind. bind resolves the
 * three children in a fixed order and builds the holder only when all of them exist. The first
 * absent child is reported by resource name through a NullPointerException.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.google.android.material.appbar.AppBarLayout;

public final class RecentSessionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvSessionList;

  @NonNull
  public final Toolbar toolbar;

  private RecentSessionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView rvSessionList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rvSessionList = rvSessionList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSessionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSessionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the LinearLayout root that bind casts; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.recent_session_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSessionActivityBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rv_session_list;
      RecyclerView rvSessionList = rootView.findViewById(id);
      if (rvSessionList == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the toolbar is found even when it is nested
      // inside the app bar rather than being a direct child of the root.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new RecentSessionActivityBinding((LinearLayout) rootView, appBarLayout, rvSessionList,
          toolbar);
    }
    // If, say, app_bar_layout resolves but rv_session_list does not, id still holds
    // rv_session_list, the message names it, and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
