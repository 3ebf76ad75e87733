/*
 * Binds the nim_new_message_tip_layout view tree, a LinearLayout root that holds a HeadImageView
 * and a text view. Both inflate overloads build the tree and pass it to bind, which checks the two
 * looked-up children and throws on a missing one. It treats the root itself as the tip layout, so
 * it needs no third lookup.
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
import com.app.pipixiong.message.uikit.common.ui.imageview.HeadImageView;

public final class NimNewMessageTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImageView newMessageTipHeadImageView;

  /**
   * Refers to the root LinearLayout itself, not to a separate child, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout newMessageTipLayout;

  @NonNull
  public final TextView newMessageTipTextView;

  private NimNewMessageTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeadImageView newMessageTipHeadImageView, @NonNull LinearLayout newMessageTipLayout,
      @NonNull TextView newMessageTipTextView) {
    this.rootView = rootView;
    this.newMessageTipHeadImageView = newMessageTipHeadImageView;
    this.newMessageTipLayout = newMessageTipLayout;
    this.newMessageTipTextView = newMessageTipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimNewMessageTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimNewMessageTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater can still derive layout params from parent.
    // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_new_message_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimNewMessageTipLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.new_message_tip_head_image_view;
      HeadImageView newMessageTipHeadImageView = rootView.findViewById(id);
      if (newMessageTipHeadImageView == null) {
        break missingId;
      }

      // This step is a cast, not a lookup, so id keeps the previous ID. If the tip text view is
      // then missing, id is reassigned first, and the message still names
      // new_message_tip_text_view.
      LinearLayout newMessageTipLayout = (LinearLayout) rootView;

      id = R.id.new_message_tip_text_view;
      TextView newMessageTipTextView = rootView.findViewById(id);
      if (newMessageTipTextView == null) {
        break missingId;
      }

      return new NimNewMessageTipLayoutBinding((LinearLayout) rootView,
          newMessageTipHeadImageView, newMessageTipLayout, newMessageTipTextView);
    }
    // Reached only by a break; id holds the ID of the first child findViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
