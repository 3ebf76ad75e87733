/*
 * Binds the dialog_gonghui_layout layout: a LinearLayout root holding a RecyclerView and a title
 * TextView. inflate creates the view tree and hands it to bind, which requires both children and
 * otherwise throws with the resource name of the missing id. Its ids and fields match
 * DialogOnlineUserLayoutBinding; only the layout resource differs.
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

public final class DialogGonghuiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOnlineUser;

  @NonNull
  public final TextView tvTitle;

  private DialogGonghuiLayoutBinding(@NonNull LinearLayout rootView,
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
  public static DialogGonghuiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGonghuiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching happens separately, so bind
    // receives the root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_gonghui_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGonghuiLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // rv_online_user is checked before tv_title, so when both are absent the exception names
    // rv_online_user.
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

      // Requires a LinearLayout root; any other root type throws ClassCastException on this cast.
      return new DialogGonghuiLayoutBinding((LinearLayout) rootView, rvOnlineUser, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
