/*
 * Binds the dialog_topic_type_now layout to typed references: two LinearLayouts, an ImageView and
 * two TextViews, with a RelativeLayout root. Both inflate overloads end in bind. bind checks the
 * five child IDs one after another and creates the holder once all are present. If one is absent,
 * it throws with that ID's resource name instead.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class DialogTopicTypeNowBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivSj1;

  @NonNull
  public final LinearLayout llall;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvType;

  /**
   * Reachable only through bind, so no field is ever null.
   */
  private DialogTopicTypeNowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivSj1, @NonNull LinearLayout llall,
      @NonNull TextView sure, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.container = container;
    this.ivSj1 = ivSj1;
    this.llall = llall;
    this.sure = sure;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicTypeNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicTypeNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout parameters come from the parent when one is passed. The root is attached
    // separately below only when attachToParent is true, which makes a non-null parent a
    // requirement in that case.
    View root = inflater.inflate(R.layout.dialog_topic_type_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicTypeNowBinding bind(@NonNull View rootView) {
    // Tracks which ID is being resolved, so that a failed lookup can be reported by name.
    int id;
    // Checks run in order: container, iv_sj1, llall, sure, tv_type. Resolution stops at the first
    // one that returns null.
    missingId: {
      id = R.id.container;
      // A view with this ID of any class other than LinearLayout, or a subclass of it, causes a
      // ClassCastException on assignment.
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_sj1;
      ImageView ivSj1 = rootView.findViewById(id);
      if (ivSj1 == null) {
        break missingId;
      }

      id = R.id.llall;
      LinearLayout llall = rootView.findViewById(id);
      if (llall == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout causes a ClassCastException here.
      return new DialogTopicTypeNowBinding((RelativeLayout) rootView, container, ivSj1, llall, sure,
          tvType);
    }
    // For example, if only tv_type is missing, the four earlier lookups succeed, id is
    // R.id.tv_type, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
