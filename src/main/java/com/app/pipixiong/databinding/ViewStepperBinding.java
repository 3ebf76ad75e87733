/*
 * Binds the child views of the view_stepper layout: an EditText and two ImageViews under a
 * LinearLayout root. inflate inflates the layout and passes its root to bind. bind resolves the
 * three views in order and returns a binding, or throws a NullPointerException naming the first ID
 * not found.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class ViewStepperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ViewStepperBinding(@NonNull LinearLayout rootView, @NonNull EditText editNum,
      @NonNull ImageView ivAdd, @NonNull ImageView ivSub) {
    this.rootView = rootView;
    this.editNum = editNum;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflated root is returned; the parent, if any, only provides layout
    // params, and adding it is done just below.
    View root = inflater.inflate(R.layout.view_stepper, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepperBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path can name whichever view was absent.
    int id;
    missingId: {
      id = R.id.edit_num;
      EditText editNum = rootView.findViewById(id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      // Example: edit_num and iv_add resolve but iv_sub does not. id is R.id.iv_sub at the break,
      // and the message names iv_sub.
      id = R.id.iv_sub;
      ImageView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      // All three views are non-null here; the cast requires the layout root to be a LinearLayout.
      return new ViewStepperBinding((LinearLayout) rootView, editNum, ivAdd, ivSub);
    }
    // Only a failed lookup reaches this point; getResourceName gives the package:type/entry form
    // of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
