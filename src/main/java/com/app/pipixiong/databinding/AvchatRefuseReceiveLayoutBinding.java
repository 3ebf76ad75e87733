/*
 * Binds a LinearLayout-rooted layout to its two text views, receive and refuse. Both inflate
 * overloads inflate the layout and then hand the root to bind, which callers can also use on a
 * view they already hold.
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

public final class AvchatRefuseReceiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView receive;

  @NonNull
  public final TextView refuse;

  private AvchatRefuseReceiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView receive, @NonNull TextView refuse) {
    this.rootView = rootView;
    this.receive = receive;
    this.refuse = refuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatRefuseReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatRefuseReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the parent only supplies layout parameters here;
    // attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.avchat_refuse_receive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatRefuseReceiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the last lookup, so breaking out of this block leaves it on the missing
    // view, which the exception below then names.
    missingId: {
      id = R.id.receive;
      TextView receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = rootView.findViewById(id);
      if (refuse == null) {
        break missingId;
      }

      return new AvchatRefuseReceiveLayoutBinding((LinearLayout) rootView, receive, refuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
