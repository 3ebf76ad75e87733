/*
 * Binds the avchat_audio_layout, a RelativeLayout root for the audio call screen. Most children
 * are plain views: a HeadImageView, several TextViews, a Chronometer, an ImageView and a
 * RelativeLayout. Two children are included sub-layouts, wrapped in
 * AvchatAudioControlLayoutBinding and AvchatRefuseReceiveLayoutBinding. AvchatActivityBinding.bind
 * calls this bind on its avchat_audio_layout include, so this binding is usually one level inside
 * a larger tree. Like the others, all construction runs through bind.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.imageview.HeadImageView;

public final class AvchatAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadImageView avchatAudioHead;

  /**
   * A nested binding for the included control layout; its hang-up, mute and speaker views are
   * reached through this field.
   */
  @NonNull
  public final AvchatAudioControlLayoutBinding avchatAudioMuteSpeakerHuangup;

  @NonNull
  public final TextView avchatAudioNickname;

  @NonNull
  public final TextView avchatAudioNotify;

  /**
   * A nested binding for the included refuse/receive layout.
   */
  @NonNull
  public final AvchatRefuseReceiveLayoutBinding avchatAudioRefuseReceive;

  @NonNull
  public final RelativeLayout avchatAudioSwitchVideo;

  /**
   * The binding only holds the Chronometer; starting, stopping and setting its base are left to
   * callers.
   */
  @NonNull
  public final Chronometer avchatAudioTime;

  @NonNull
  public final TextView avchatAudioWifiUnavailable;

  @NonNull
  public final ImageView imAudioNarrowCall;

  /**
   * Private, so only bind creates instances, after every plain view was found and both nested
   * bindings were built.
   */
  private AvchatAudioLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadImageView avchatAudioHead,
      @NonNull AvchatAudioControlLayoutBinding avchatAudioMuteSpeakerHuangup,
      @NonNull TextView avchatAudioNickname, @NonNull TextView avchatAudioNotify,
      @NonNull AvchatRefuseReceiveLayoutBinding avchatAudioRefuseReceive,
      @NonNull RelativeLayout avchatAudioSwitchVideo, @NonNull Chronometer avchatAudioTime,
      @NonNull TextView avchatAudioWifiUnavailable, @NonNull ImageView imAudioNarrowCall) {
    this.rootView = rootView;
    this.avchatAudioHead = avchatAudioHead;
    this.avchatAudioMuteSpeakerHuangup = avchatAudioMuteSpeakerHuangup;
    this.avchatAudioNickname = avchatAudioNickname;
    this.avchatAudioNotify = avchatAudioNotify;
    this.avchatAudioRefuseReceive = avchatAudioRefuseReceive;
    this.avchatAudioSwitchVideo = avchatAudioSwitchVideo;
    this.avchatAudioTime = avchatAudioTime;
    this.avchatAudioWifiUnavailable = avchatAudioWifiUnavailable;
    this.imAudioNarrowCall = imAudioNarrowCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.avchat_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatAudioLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which missing id is reported. The two includes are bound as
    // soon as they are found, so a fault inside the control layout throws before the nickname or
    // any later view is checked.
    missingId: {
      id = R.id.avchat_audio_head;
      HeadImageView avchatAudioHead = rootView.findViewById(id);
      if (avchatAudioHead == null) {
        break missingId;
      }

      id = R.id.avchat_audio_mute_speaker_huangup;
      // Only the include's root is looked up as a plain View; its children are checked by the
      // nested bind on the next step.
      View avchatAudioMuteSpeakerHuangup = rootView.findViewById(id);
      if (avchatAudioMuteSpeakerHuangup == null) {
        break missingId;
      }
      AvchatAudioControlLayoutBinding binding_avchatAudioMuteSpeakerHuangup = AvchatAudioControlLayoutBinding.bind(avchatAudioMuteSpeakerHuangup);

      id = R.id.avchat_audio_nickname;
      TextView avchatAudioNickname = rootView.findViewById(id);
      if (avchatAudioNickname == null) {
        break missingId;
      }

      id = R.id.avchat_audio_notify;
      TextView avchatAudioNotify = rootView.findViewById(id);
      if (avchatAudioNotify == null) {
        break missingId;
      }

      id = R.id.avchat_audio_refuse_receive;
      // As with the control include, this finds only the include's root and leaves its children to
      // AvchatRefuseReceiveLayoutBinding.bind.
      View avchatAudioRefuseReceive = rootView.findViewById(id);
      if (avchatAudioRefuseReceive == null) {
        break missingId;
      }
      AvchatRefuseReceiveLayoutBinding binding_avchatAudioRefuseReceive = AvchatRefuseReceiveLayoutBinding.bind(avchatAudioRefuseReceive);

      id = R.id.avchat_audio_switch_video;
      RelativeLayout avchatAudioSwitchVideo = rootView.findViewById(id);
      if (avchatAudioSwitchVideo == null) {
        break missingId;
      }

      id = R.id.avchat_audio_time;
      Chronometer avchatAudioTime = rootView.findViewById(id);
      if (avchatAudioTime == null) {
        break missingId;
      }

      id = R.id.avchat_audio_wifi_unavailable;
      TextView avchatAudioWifiUnavailable = rootView.findViewById(id);
      if (avchatAudioWifiUnavailable == null) {
        break missingId;
      }

      id = R.id.im_audio_narrow_call;
      ImageView imAudioNarrowCall = rootView.findViewById(id);
      if (imAudioNarrowCall == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException after
      // every lookup has succeeded.
      return new AvchatAudioLayoutBinding((RelativeLayout) rootView, avchatAudioHead,
          binding_avchatAudioMuteSpeakerHuangup, avchatAudioNickname, avchatAudioNotify,
          binding_avchatAudioRefuseReceive, avchatAudioSwitchVideo, avchatAudioTime,
          avchatAudioWifiUnavailable, imAudioNarrowCall);
    }
    // This message covers only this layout's own ids; a missing view inside either include is
    // reported by the nested bind before control gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
