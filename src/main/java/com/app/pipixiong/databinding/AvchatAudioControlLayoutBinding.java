/*
 * Binds the avchat_audio_control_layout, a LinearLayout root whose children are a hang-up Button,
 * two RelativeLayout containers for mute and speaker each with an ImageView inside, and a further
 * LinearLayout. This binding is also built from inside AvchatAudioLayoutBinding.bind, on the view
 * that layout includes. Whether created through inflate or through that nested call, construction
 * always goes through bind, which checks all six children.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class AvchatAudioControlLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button avchatAudioHangup;

  /**
   * The mute container and the image inside it are separate fields; the speaker pair below follows
   * the same pattern.
   */
  @NonNull
  public final RelativeLayout avchatAudioMute;

  @NonNull
  public final ImageView avchatAudioMuteImage;

  @NonNull
  public final RelativeLayout avchatAudioSpeaker;

  @NonNull
  public final ImageView avchatAudioSpeakerImage;

  /**
   * The only child here typed as a LinearLayout, distinct from the root, which getRoot returns.
   */
  @NonNull
  public final LinearLayout llAvchatAudioControlTop;

  /**
   * Private, so only bind creates instances after each of the six views has been found.
   */
  private AvchatAudioControlLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button avchatAudioHangup, @NonNull RelativeLayout avchatAudioMute,
      @NonNull ImageView avchatAudioMuteImage, @NonNull RelativeLayout avchatAudioSpeaker,
      @NonNull ImageView avchatAudioSpeakerImage, @NonNull LinearLayout llAvchatAudioControlTop) {
    this.rootView = rootView;
    this.avchatAudioHangup = avchatAudioHangup;
    this.avchatAudioMute = avchatAudioMute;
    this.avchatAudioMuteImage = avchatAudioMuteImage;
    this.avchatAudioSpeaker = avchatAudioSpeaker;
    this.avchatAudioSpeakerImage = avchatAudioSpeakerImage;
    this.llAvchatAudioControlTop = llAvchatAudioControlTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatAudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatAudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind needs, and not the
    // parent.
    View root = inflater.inflate(R.layout.avchat_audio_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatAudioControlLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order hang-up, mute, mute image, speaker, speaker image, top row. At a
    // break, id holds the first id that was not found. For example, if avchat_audio_mute is
    // present but avchat_audio_mute_image is absent, the message names avchat_audio_mute_image.
    missingId: {
      id = R.id.avchat_audio_hangup;
      Button avchatAudioHangup = rootView.findViewById(id);
      if (avchatAudioHangup == null) {
        break missingId;
      }

      id = R.id.avchat_audio_mute;
      RelativeLayout avchatAudioMute = rootView.findViewById(id);
      if (avchatAudioMute == null) {
        break missingId;
      }

      id = R.id.avchat_audio_mute_image;
      ImageView avchatAudioMuteImage = rootView.findViewById(id);
      if (avchatAudioMuteImage == null) {
        break missingId;
      }

      id = R.id.avchat_audio_speaker;
      RelativeLayout avchatAudioSpeaker = rootView.findViewById(id);
      if (avchatAudioSpeaker == null) {
        break missingId;
      }

      id = R.id.avchat_audio_speaker_image;
      ImageView avchatAudioSpeakerImage = rootView.findViewById(id);
      if (avchatAudioSpeakerImage == null) {
        break missingId;
      }

      id = R.id.ll_avchat_audio_control_top;
      LinearLayout llAvchatAudioControlTop = rootView.findViewById(id);
      if (llAvchatAudioControlTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type raises ClassCastException here.
      return new AvchatAudioControlLayoutBinding((LinearLayout) rootView, avchatAudioHangup,
          avchatAudioMute, avchatAudioMuteImage, avchatAudioSpeaker, avchatAudioSpeakerImage,
          llAvchatAudioControlTop);
    }
    // When this binding is nested, the exception passes up through the enclosing bind unchanged,
    // so the message names the inner control view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
