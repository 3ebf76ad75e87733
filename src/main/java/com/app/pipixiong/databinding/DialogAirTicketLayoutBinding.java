/*
 * Wraps the air-ticket dialog layout as typed fields: a rounded linear root with an edit field,
 * room ID and name labels, a ratio-rounded room image, and cancel and commit labels. inflate
 * builds the tree from dialog_air_ticket_layout and passes the root to bind. bind looks up all six
 * children in a fixed order and constructs the object only when every lookup succeeds. The fields
 * are final, so a binding keeps pointing at the same views.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.RatioRoundImageView;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;

public final class DialogAirTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final HnUIRoundLinearLayout rootView;

  @NonNull
  public final EditText airTicketContent;

  @NonNull
  public final TextView airTicketRoomId;

  @NonNull
  public final RatioRoundImageView airTicketRoomImage;

  @NonNull
  public final TextView airTicketRoomName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  private DialogAirTicketLayoutBinding(@NonNull HnUIRoundLinearLayout rootView,
      @NonNull EditText airTicketContent, @NonNull TextView airTicketRoomId,
      @NonNull RatioRoundImageView airTicketRoomImage, @NonNull TextView airTicketRoomName,
      @NonNull TextView tvCancel, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.airTicketContent = airTicketContent;
    this.airTicketRoomId = airTicketRoomId;
    this.airTicketRoomImage = airTicketRoomImage;
    this.airTicketRoomName = airTicketRoomName;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public HnUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAirTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAirTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_air_ticket_layout, parent, false);
    // Setting attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAirTicketLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block with id still set to the view that failed, skipping
    // the return. If air_ticket_room_image is absent, the name, cancel and commit lookups never
    // run and only the image is reported.
    missingId: {
      id = R.id.air_ticket_content;
      EditText airTicketContent = rootView.findViewById(id);
      if (airTicketContent == null) {
        break missingId;
      }

      id = R.id.air_ticket_room_id;
      TextView airTicketRoomId = rootView.findViewById(id);
      if (airTicketRoomId == null) {
        break missingId;
      }

      id = R.id.air_ticket_room_image;
      RatioRoundImageView airTicketRoomImage = rootView.findViewById(id);
      if (airTicketRoomImage == null) {
        break missingId;
      }

      id = R.id.air_ticket_room_name;
      TextView airTicketRoomName = rootView.findViewById(id);
      if (airTicketRoomName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      return new DialogAirTicketLayoutBinding((HnUIRoundLinearLayout) rootView, airTicketContent,
          airTicketRoomId, airTicketRoomImage, airTicketRoomName, tvCancel, tvCommit);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so the message ends in
    // the package name followed by :id/air_ticket_room_image in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
