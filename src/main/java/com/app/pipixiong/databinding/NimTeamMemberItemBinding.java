/*
 * Holds the six parts of one member cell from the nim_team_member_item layout: head frame, avatar,
 * admin, owner and delete-tag images, and name text. Callers inflate a cell, optionally into a
 * parent, or bind an existing view. bind resolves each child by ID and fails with the name of the
 * first one absent.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.imageview.HeadImageView;

public final class NimTeamMemberItemBinding implements ViewBinding {
  /**
   * Unlike the screen bindings in this package, the cell root is a RelativeLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutHead;

  @NonNull
  public final ImageView imageViewAdmin;

  @NonNull
  public final ImageView imageViewDeleteTag;

  @NonNull
  public final HeadImageView imageViewHeader;

  @NonNull
  public final ImageView imageViewOwner;

  @NonNull
  public final TextView textViewName;

  private NimTeamMemberItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutHead, @NonNull ImageView imageViewAdmin,
      @NonNull ImageView imageViewDeleteTag, @NonNull HeadImageView imageViewHeader,
      @NonNull ImageView imageViewOwner, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.frameLayoutHead = frameLayoutHead;
    this.imageViewAdmin = imageViewAdmin;
    this.imageViewDeleteTag = imageViewDeleteTag;
    this.imageViewHeader = imageViewHeader;
    this.imageViewOwner = imageViewOwner;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller decides where the cell goes. With true, addView is
    // called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.nim_team_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order frameLayoutHead, imageViewAdmin, imageViewDeleteTag,
    // imageViewHeader, imageViewOwner, textViewName. The first that returns null ends the block,
    // with id naming it.
    missingId: {
      id = R.id.frameLayoutHead;
      FrameLayout frameLayoutHead = rootView.findViewById(id);
      if (frameLayoutHead == null) {
        break missingId;
      }

      id = R.id.imageViewAdmin;
      ImageView imageViewAdmin = rootView.findViewById(id);
      if (imageViewAdmin == null) {
        break missingId;
      }

      id = R.id.imageViewDeleteTag;
      ImageView imageViewDeleteTag = rootView.findViewById(id);
      if (imageViewDeleteTag == null) {
        break missingId;
      }

      id = R.id.imageViewHeader;
      // findViewById casts to HeadImageView here. A view of another class under this ID therefore
      // throws ClassCastException instead of reaching the null check.
      HeadImageView imageViewHeader = rootView.findViewById(id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.imageViewOwner;
      ImageView imageViewOwner = rootView.findViewById(id);
      if (imageViewOwner == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      return new NimTeamMemberItemBinding((RelativeLayout) rootView, frameLayoutHead,
          imageViewAdmin, imageViewDeleteTag, imageViewHeader, imageViewOwner, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
