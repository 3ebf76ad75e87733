/*
 * Binds the dialog_online_user_layout layout, exposing its LinearLayout root, a RecyclerView and a
 * title TextView as non-null fields. inflate builds the view tree and forwards it to bind, which
 * checks both children and throws on the first missing one. Its ids and fields match
 * DialogGonghuiLayoutBinding; only the inflated layout differs.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class DialogOnlineUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOnlineUser;

  @NonNull
  public final TextView tvTitle;

  private DialogOnlineUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOnlineUser, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvOnlineUser = rvOnlineUser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so bind receives the new
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_online_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineUserLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_online_user;
      RecyclerView rvOnlineUser = rootView.findViewById(id);
      if (rvOnlineUser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOnlineUserLayoutBinding((LinearLayout) rootView, rvOnlineUser, tvTitle);
    }
    // Converts the id into its resource name, so the message names an entry such as tv_title
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
