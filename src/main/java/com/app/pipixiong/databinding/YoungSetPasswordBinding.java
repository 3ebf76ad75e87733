/*
 * Binds the young_set_password layout, whose root is a LinearLayoutCompat, to fields for a submit
 * TextView, a PayEditTextLayout password field and a title TextView. Every inflation goes through
 * bind, which resolves the three IDs in order and throws, naming the first one that is absent. A
 * returned binding therefore never holds a null view.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.paykeyboard.PayEditTextLayout;

public final class YoungSetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final PayEditTextLayout etPassword;

  @NonNull
  public final TextView tvTitle;

  private YoungSetPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnSubmit, @NonNull PayEditTextLayout etPassword,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPassword = etPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static YoungSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller becomes
    // responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoungSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.young_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoungSetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The block's only normal exit is the return at its end; every break lands on the error lines
    // after it.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_password;
      // PayEditTextLayout is matched by ID alone; if the layout declares a different view class
      // under et_password, the assignment throws ClassCastException instead of the missing-view
      // error.
      PayEditTextLayout etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new YoungSetPasswordBinding((LinearLayoutCompat) rootView, btnSubmit, etPassword,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
