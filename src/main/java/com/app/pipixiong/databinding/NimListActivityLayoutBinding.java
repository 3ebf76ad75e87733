/*
 * Binds the list screen layout: a LinearLayout root holding an AppBarLayout, a RecyclerView and an
 * androidx Toolbar. inflate builds the tree and hands it to bind. bind looks up the three views in
 * order and returns a binding, or throws with the resource name of the first missing id. The
 * Toolbar type here is the androidx appcompat class, so a platform Toolbar under that id would
 * fail with ClassCastException at lookup.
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

public final class NimListActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private NimListActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView dataList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dataList = dataList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the returned view as the root for binding. If attachToParent is
    // true, the root is then added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_list_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimListActivityLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.data_list;
      RecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the toolbar is found even when it is nested
      // inside another child.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast fails only after all three lookups have passed.
      return new NimListActivityLayoutBinding((LinearLayout) rootView, appBarLayout, dataList,
          toolbar);
    }
    // With several views missing, the app bar id is reported first, then the list, then the
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
