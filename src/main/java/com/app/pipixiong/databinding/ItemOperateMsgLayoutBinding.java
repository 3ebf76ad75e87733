/*
 * Gives typed access to the three text views of the operate-message item, whose root is a
 * HnUIRoundRelativeLayout. inflate builds the tree and passes the root to bind. bind finds each
 * text view by id and returns a binding over that tree, or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.roundwidget.HnUIRoundRelativeLayout;

public final class ItemOperateMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final HnUIRoundRelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemOperateMsgLayoutBinding(@NonNull HnUIRoundRelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public HnUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperateMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperateMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_operate_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperateMsgLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups go content, time, then title, and the first null ends the block with id still
    // holding that view's id.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a HnUIRoundRelativeLayout, so a root of another type that
      // carries all three ids throws a ClassCastException here.
      return new ItemOperateMsgLayoutBinding((HnUIRoundRelativeLayout) rootView, tvContent, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
