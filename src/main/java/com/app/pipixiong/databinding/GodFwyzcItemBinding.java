/*
 * Binds a LinearLayout root to an ImageView ivPic and two TextViews, tv1 and tv2, located by id.
 * inflate creates the tree from R.layout.god_fwyzc_item and calls bind. bind resolves the three
 * ids in order and only then invokes the private constructor, so every field of a returned binding
 * is non-null.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class GodFwyzcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private GodFwyzcItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GodFwyzcItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GodFwyzcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.god_fwyzc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GodFwyzcItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups go iv_pic, tv1, tv2 and stop at the first null; with tv1 and tv2 both missing, the
    // message names tv1.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new GodFwyzcItemBinding((LinearLayout) rootView, ivPic, tv1, tv2);
    }
    // id still holds the failed lookup here; getResourceName turns it into the name used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
