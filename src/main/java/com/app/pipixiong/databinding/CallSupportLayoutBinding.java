/*
 * Binds a LinearLayout-rooted layout to a copy image button, two round buttons, a content
 * LinearLayout and a content text view, and exposes the root a second time as rlRoot. bind finds
 * the children by ID in order. It throws a NullPointerException naming the first ID it cannot
 * find.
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
import com.app.widget.roundwidget.HnUIRoundButton;

public final class CallSupportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final HnUIRoundButton btnLeft;

  @NonNull
  public final HnUIRoundButton btnRight;

  @NonNull
  public final LinearLayout layContent;

  /**
   * This field refers to the same object as rootView, since bind takes it from the root and does
   * not look it up.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvContent;

  private CallSupportLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCopy,
      @NonNull HnUIRoundButton btnLeft, @NonNull HnUIRoundButton btnRight,
      @NonNull LinearLayout layContent, @NonNull LinearLayout rlRoot, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.layContent = layContent;
    this.rlRoot = rlRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallSupportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallSupportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the parent only supplies layout parameters;
    // attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.call_support_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallSupportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the last lookup, so a break leaves it on the missing view for the
    // exception message.
    missingId: {
      id = R.id.btn_copy;
      ImageView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_left;
      HnUIRoundButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      HnUIRoundButton btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.lay_content;
      LinearLayout layContent = rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      // The root itself carries this ID, so no lookup or missing check is needed. id is left at
      // lay_content, but the next step overwrites it before any further break.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new CallSupportLayoutBinding((LinearLayout) rootView, btnCopy, btnLeft, btnRight,
          layContent, rlRoot, tvContent);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
