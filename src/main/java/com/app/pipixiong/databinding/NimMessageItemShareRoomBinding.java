/*
 * Binds a card layout with an HnUIRoundRelativeLayout root, a RoundedImageView icon, and title and
 * content TextViews. bind looks up the icon, content and title in that order and builds the
 * binding only once all three are found; otherwise it reports the first one missing. The inflate
 * overloads create the view tree and pass its root to bind.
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
import com.app.widget.roundedimageview.RoundedImageView;
import com.app.widget.roundwidget.HnUIRoundRelativeLayout;

public final class NimMessageItemShareRoomBinding implements ViewBinding {
  @NonNull
  private final HnUIRoundRelativeLayout rootView;

  @NonNull
  public final RoundedImageView icRoomIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private NimMessageItemShareRoomBinding(@NonNull HnUIRoundRelativeLayout rootView,
      @NonNull RoundedImageView icRoomIcon, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icRoomIcon = icRoomIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public HnUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemShareRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemShareRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_item_share_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemShareRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before the lookup so that the shared error path below can name
      // whichever view was not found.
      id = R.id.ic_room_icon;
      RoundedImageView icRoomIcon = rootView.findViewById(id);
      if (icRoomIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top-level element is an HnUIRoundRelativeLayout.
      return new NimMessageItemShareRoomBinding((HnUIRoundRelativeLayout) rootView, icRoomIcon,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
