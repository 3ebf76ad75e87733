/*
 * Binds the nim_contacts_select_item row, a RelativeLayout showing a head image, a nickname, a
 * select indicator and a bottom line view. inflate builds the row and calls bind, which looks up
 * five child views and reuses the root itself as listItemLayout. If any child is absent, binding
 * ends with a NullPointerException that names its id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.imageview.HeadImageView;

public final class NimContactsSelectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final HeadImageView imgHead;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Same object as the root view; bind assigns it without a lookup.
   */
  @NonNull
  public final RelativeLayout listItemLayout;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView tvNickname;

  private NimContactsSelectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull HeadImageView imgHead, @NonNull ImageView imgSelect,
      @NonNull RelativeLayout listItemLayout, @NonNull RelativeLayout nameLayout,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgHead = imgHead;
    this.imgSelect = imgSelect;
    this.listItemLayout = listItemLayout;
    this.nameLayout = nameLayout;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.nim_contacts_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsSelectItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomLine;
      // Bound as a plain View, so the layout may use any view class under this id.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_head;
      HeadImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      // No lookup and no null check here. The root itself serves as listItemLayout, so this cast
      // is the only check, and it throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout listItemLayout = (RelativeLayout) rootView;

      id = R.id.name_layout;
      RelativeLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // listItemLayout and the root argument are one object, so getRoot() and listItemLayout
      // return the same view.
      return new NimContactsSelectItemBinding((RelativeLayout) rootView, bottomLine, imgHead,
          imgSelect, listItemLayout, nameLayout, tvNickname);
    }
    // Reached only through a break, with id naming the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
