/*
 * Wraps the im_title_right_layout layout: a LinearLayout root holding two TextViews bound as
 * btnAttention and btnOrder. inflate inflates and calls bind. bind looks up both children and
 * either builds the binding or throws with the first missing id's resource name.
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

public final class ImTitleRightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAttention;

  @NonNull
  public final TextView btnOrder;

  /**
   * Private, so only bind, after its null checks, creates instances.
   */
  private ImTitleRightLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAttention, @NonNull TextView btnOrder) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.btnOrder = btnOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImTitleRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImTitleRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the layout's own root for bind; attaching happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.im_title_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImTitleRightLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Checked in order: if both are missing, only btn_attention is reported, because the break
    // happens before btn_order is searched.
    missingId: {
      id = R.id.btn_attention;
      TextView btnAttention = rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.btn_order;
      TextView btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed.
      return new ImTitleRightLayoutBinding((LinearLayout) rootView, btnAttention, btnOrder);
    }
    // The int id is converted to its resource name, so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
