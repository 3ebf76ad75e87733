/*
 * Gives typed access to R.layout.activity_bind_phone: two EditTexts and two TextViews under a
 * LinearLayout root. inflate builds the tree and calls bind. bind looks the four IDs up in field
 * order and throws a NullPointerException naming the first one not found, so a binding object
 * always holds all four views.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final TextView tvBind;

  /**
   * tvGetCode is a TextView, not a Button, and the binding registers no click handling; the caller
   * must set any listener on it.
   */
  @NonNull
  public final TextView tvGetCode;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCode,
      @NonNull EditText edtMobile, @NonNull TextView tvBind, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtMobile = edtMobile;
    this.tvBind = tvBind;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back, then attaches by hand when asked;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.edt_code;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      EditText edtMobile = rootView.findViewById(id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, edtCode, edtMobile, tvBind,
          tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
