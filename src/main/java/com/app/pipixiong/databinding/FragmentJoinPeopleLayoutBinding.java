/*
 * Binds the fragment_join_people_layout resource to a class with a single typed RecyclerView
 * field, kept beside the LinearLayout root. inflate builds the tree and passes it to bind, which
 * checks that the one child exists before constructing the binding.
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

public final class FragmentJoinPeopleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendRv;

  private FragmentJoinPeopleLayoutBinding(@NonNull LinearLayout rootView,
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
  public static FragmentJoinPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_join_people_layout, parent, false);
    // parent must be non-null when attachToParent is true; the root is added only after inflation
    // so that the returned view is the layout root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinPeopleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recommendRv;
      RecyclerView recommendRv = rootView.findViewById(id);
      if (recommendRv == null) {
        break missingId;
      }

      return new FragmentJoinPeopleLayoutBinding((LinearLayout) rootView, recommendRv);
    }
    // With one lookup, id can only be R.id.recommendRv here, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
