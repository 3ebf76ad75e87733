/*
 * Binds the team-member row layout, which has a head frame, admin, delete-tag and owner icons, a
 * header image and a name text, to typed final fields. inflate builds the view tree from
 * R.layout.nim_ait_contact_team_member_item and hands the root to bind. bind looks up the six
 * children in a fixed order and either builds the binding or stops at the first missing one.
 * Callers can also skip inflate and call bind on a row view that already exists.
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

public final class NimAitContactTeamMemberItemBinding implements ViewBinding {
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

  private NimAitContactTeamMemberItemBinding(@NonNull RelativeLayout rootView,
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
  public static NimAitContactTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so layout params on the row's XML root are not
    // applied by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAitContactTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params can be produced for the row, and attaching
    // happens in the next step. This keeps the return value as the row root. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.nim_ait_contact_team_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAitContactTeamMemberItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in declaration order, and that order decides which id is reported. If both
      // imageViewAdmin and imageViewOwner are absent, only imageViewAdmin's id is named, because
      // the first break ends the block.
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

      // Every child has been found by this point; the remaining precondition is that the root is a
      // RelativeLayout, otherwise the cast throws ClassCastException.
      return new NimAitContactTeamMemberItemBinding((RelativeLayout) rootView, frameLayoutHead,
          imageViewAdmin, imageViewDeleteTag, imageViewHeader, imageViewOwner, textViewName);
    }
    // Only a break reaches this point, so id is the id of the lookup that failed. getResourceName
    // turns it into a readable package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
