/*
 * Binds the nim_message_item_location layout, a FrameLayout with an address TextView and a
 * MsgThumbImageView image, to typed fields. inflate creates the tree, optionally attaches it and
 * calls bind. bind finds the two views by id, address first, and throws a NullPointerException
 * naming the first one not found.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.imageview.MsgThumbImageView;

public final class NimMessageItemLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageItemLocationAddress;

  /**
   * The view at this id must be a MsgThumbImageView or subclass, or the assignment from
   * findViewById throws ClassCastException.
   */
  @NonNull
  public final MsgThumbImageView messageItemLocationImage;

  private NimMessageItemLocationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageItemLocationAddress,
      @NonNull MsgThumbImageView messageItemLocationImage) {
    this.rootView = rootView;
    this.messageItemLocationAddress = messageItemLocationAddress;
    this.messageItemLocationImage = messageItemLocationImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's own root; parent, when given, only
    // supplies layout params, and attaching is done next.
    View root = inflater.inflate(R.layout.nim_message_item_location, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the address view exists but the image does not, id ends as
    // R.id.message_item_location_image, and that name goes into the error.
    missingId: {
      id = R.id.message_item_location_address;
      TextView messageItemLocationAddress = rootView.findViewById(id);
      if (messageItemLocationAddress == null) {
        break missingId;
      }

      id = R.id.message_item_location_image;
      MsgThumbImageView messageItemLocationImage = rootView.findViewById(id);
      if (messageItemLocationImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast runs only after both lookups succeed.
      return new NimMessageItemLocationBinding((FrameLayout) rootView, messageItemLocationAddress,
          messageItemLocationImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
