/*
 * Binds the activity_login_layout tree, a LinearLayout root holding two EditText fields and two
 * TextView views. inflate creates the tree and passes it to bind, which resolves the four views by
 * ID in order and throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  private ActivityLoginLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCode,
      @NonNull EditText edtMobile, @NonNull TextView tvGetCode, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtMobile = edtMobile;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching, if asked, happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the failing lookup, e.g. a missing tv_get_code is reported after
    // edt_code and edt_mobile succeeded.
    missingId: {
      id = R.id.edt_code;
      // Throws ClassCastException if the edt_code view is not an EditText.
      EditText edtCode = (EditText) rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      EditText edtMobile = (EditText) rootView.findViewById(id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = (TextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityLoginLayoutBinding((LinearLayout) rootView, edtCode, edtMobile, tvGetCode,
          tvLogin);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
