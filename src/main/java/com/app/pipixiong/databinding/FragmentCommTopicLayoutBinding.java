/*
 * Binds fragment_comm_topic_layout, a LinearLayout root whose only bound child is a RecyclerView
 * with ID recommendRv. Inflation builds the tree, optionally attaches it and defers to bind, which
 * fails with a NullPointerException naming recommendRv when that view is missing.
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

public final class FragmentCommTopicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendRv;

  private FragmentCommTopicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommendRv) {
    this.rootView = rootView;
    this.recommendRv = recommendRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach yields a detached root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comm_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommTopicLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recommendRv;
      RecyclerView recommendRv = rootView.findViewById(id);
      if (recommendRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCommTopicLayoutBinding((LinearLayout) rootView, recommendRv);
    }
    // Only one ID is checked, so when this line runs id is always R.id.recommendRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
