/*
 * Binds the nim_message_item_audio layout, a LinearLayout with an audio container, duration text,
 * playing-animation image and unread indicator, to typed fields. inflate creates the tree,
 * optionally attaches it and calls bind. bind looks up the four views in order and throws a
 * NullPointerException naming the first absent id. The root itself is only cast, never looked up.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimMessageItemAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout messageItemAudioContainer;

  @NonNull
  public final TextView messageItemAudioDuration;

  @NonNull
  public final ImageView messageItemAudioPlayingAnimation;

  @NonNull
  public final ImageView messageItemAudioUnreadIndicator;

  private NimMessageItemAudioBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout messageItemAudioContainer,
      @NonNull TextView messageItemAudioDuration,
      @NonNull ImageView messageItemAudioPlayingAnimation,
      @NonNull ImageView messageItemAudioUnreadIndicator) {
    this.rootView = rootView;
    this.messageItemAudioContainer = messageItemAudioContainer;
    this.messageItemAudioDuration = messageItemAudioDuration;
    this.messageItemAudioPlayingAnimation = messageItemAudioPlayingAnimation;
    this.messageItemAudioUnreadIndicator = messageItemAudioUnreadIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, which leaves the root's layout params unset and leaves attaching to
   * the caller.
   */
  @NonNull
  public static NimMessageItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root itself rather than parent, so bind
    // always receives that root; attaching is done separately below.
    View root = inflater.inflate(R.layout.nim_message_item_audio, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With the container and duration found but the playing animation absent, id is
    // R.id.message_item_audio_playing_animation at the break, and the error names that view.
    missingId: {
      id = R.id.message_item_audio_container;
      FrameLayout messageItemAudioContainer = rootView.findViewById(id);
      if (messageItemAudioContainer == null) {
        break missingId;
      }

      id = R.id.message_item_audio_duration;
      TextView messageItemAudioDuration = rootView.findViewById(id);
      if (messageItemAudioDuration == null) {
        break missingId;
      }

      id = R.id.message_item_audio_playing_animation;
      ImageView messageItemAudioPlayingAnimation = rootView.findViewById(id);
      if (messageItemAudioPlayingAnimation == null) {
        break missingId;
      }

      id = R.id.message_item_audio_unread_indicator;
      ImageView messageItemAudioUnreadIndicator = rootView.findViewById(id);
      if (messageItemAudioUnreadIndicator == null) {
        break missingId;
      }

      // The cast runs after all four lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException only once every id has been found.
      return new NimMessageItemAudioBinding((LinearLayout) rootView, messageItemAudioContainer,
          messageItemAudioDuration, messageItemAudioPlayingAnimation,
          messageItemAudioUnreadIndicator);
    }
    // getResourceName expands the saved id to its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
