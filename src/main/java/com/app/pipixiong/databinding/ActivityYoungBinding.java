/*
 * Binds the activity_young layout, rooted in a LinearLayoutCompat, to three TextViews: two named
 * as buttons and one state label. bind finds them in order and throws on the first missing one,
 * naming its id. Otherwise it builds the binding, so the fields are always non-null. Callers reach
 * bind through either inflate overload or call it on an existing tree.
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

public final class ActivityYoungBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnChangePassword and btnSubmit are declared as TextView. The binding attaches no listeners to
   * them, so any button behavior comes from callers.
   */
  @NonNull
  public final TextView btnChangePassword;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvState;

  private ActivityYoungBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnChangePassword, @NonNull TextView btnSubmit, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnSubmit = btnSubmit;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_young, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_change_password;
      TextView btnChangePassword = rootView.findViewById(id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // If all three lookups succeed but the root is a plain LinearLayout rather than a
      // LinearLayoutCompat, this cast throws ClassCastException.
      return new ActivityYoungBinding((LinearLayoutCompat) rootView, btnChangePassword, btnSubmit,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
