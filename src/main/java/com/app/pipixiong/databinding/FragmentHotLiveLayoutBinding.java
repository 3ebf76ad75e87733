/*
 * Wraps the views of the fragment_hot_live_layout resource in typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up the three child views by id and, only if
 * all are present, stores them with the root in a new instance. Nothing is shared between
 * instances, and each field is fixed once the private constructor returns.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.EmptyView;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public final class FragmentHotLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView layEmpty;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final HnSwipeRefreshLayout swp;

  private FragmentHotLiveLayoutBinding(@NonNull LinearLayout rootView, @NonNull EmptyView layEmpty,
      @NonNull RecyclerView recommendRv, @NonNull HnSwipeRefreshLayout swp) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.recommendRv = recommendRv;
    this.swp = swp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent, which bind needs; the parent is still passed so the root gets that parent's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_hot_live_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so in that case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotLiveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lay_empty;
      EmptyView layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.recommendRv;
      RecyclerView recommendRv = rootView.findViewById(id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.swp;
      HnSwipeRefreshLayout swp = rootView.findViewById(id);
      if (swp == null) {
        break missingId;
      }

      return new FragmentHotLiveLayoutBinding((LinearLayout) rootView, layEmpty, recommendRv, swp);
    }
    // Here id holds the lookup that failed: if lay_empty is found but recommendRv is not, the
    // message names recommendRv, in the package:type/entry form that getResourceName gives.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
