/*
 * Binds the video message layout: a FrameLayout root with a MsgThumbImageView thumbnail and a
 * LinearLayout play view. The inflate overloads inflate the layout and defer to bind, which finds
 * the thumbnail, then the play view, and builds the binding only when both exist. A missing view
 * raises NullPointerException carrying its resource name.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.imageview.MsgThumbImageView;

public final class NimMessageItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MsgThumbImageView messageItemThumbThumbnail;

  @NonNull
  public final LinearLayout messageItemVideoPlay;

  private NimMessageItemVideoBinding(@NonNull FrameLayout rootView,
      @NonNull MsgThumbImageView messageItemThumbThumbnail,
      @NonNull LinearLayout messageItemVideoPlay) {
    this.rootView = rootView;
    this.messageItemThumbThumbnail = messageItemThumbThumbnail;
    this.messageItemVideoPlay = messageItemVideoPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment stays under the flag below; a true flag with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.nim_message_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same thumbnail id is looked up by NimMessageItemPictureBinding and
      // NimMessageRobotImageBinding, each within its own root.
      id = R.id.message_item_thumb_thumbnail;
      MsgThumbImageView messageItemThumbThumbnail = rootView.findViewById(id);
      if (messageItemThumbThumbnail == null) {
        break missingId;
      }

      id = R.id.message_item_video_play;
      LinearLayout messageItemVideoPlay = rootView.findViewById(id);
      if (messageItemVideoPlay == null) {
        break missingId;
      }

      return new NimMessageItemVideoBinding((FrameLayout) rootView, messageItemThumbThumbnail,
          messageItemVideoPlay);
    }
    // id holds whichever of the two ids failed, with the thumbnail checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
