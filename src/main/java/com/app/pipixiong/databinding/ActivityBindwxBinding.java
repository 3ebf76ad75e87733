/*
 * Binds R.layout.activity_bindwx: two EditTexts and one TextView under a LinearLayout root.
 * inflate produces the tree and forwards its root to bind. bind checks the three IDs in field
 * order and builds the binding only when all exist; otherwise it throws a NullPointerException
 * carrying the resource name of the first missing ID.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class ActivityBindwxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView tvBind;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityBindwxBinding(@NonNull LinearLayout rootView, @NonNull EditText edtMobile,
      @NonNull EditText edtName, @NonNull TextView tvBind) {
    this.rootView = rootView;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.tvBind = tvBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindwxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindwxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bindwx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindwxBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.edt_mobile;
      EditText edtMobile = rootView.findViewById(id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      // Checked last, so if all three views are missing the error names edt_mobile, not tv_bind.
      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      return new ActivityBindwxBinding((LinearLayout) rootView, edtMobile, edtName, tvBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
