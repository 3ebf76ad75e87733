/*
 * Binds fragment_broadcast_layout, a LinearLayout root with one TextView, tv_publish. The
 * three-argument inflate builds the tree, optionally attaches it to the parent and hands the root
 * to bind. bind looks up tv_publish and throws a NullPointerException naming that ID if it is
 * absent.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class FragmentBroadcastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPublish;

  private FragmentBroadcastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBroadcastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBroadcastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_broadcast_layout, parent, false);
    // addView is reached only when attachToParent is true, and then a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBroadcastLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      // bind expects the LinearLayout root itself; passing one of its children fails this cast.
      return new FragmentBroadcastLayoutBinding((LinearLayout) rootView, tvPublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
