/*
 * Binds the activity_game_info_setting_layout resource: a NestedScrollView root and eighteen
 * required child views, among them an EditText, a Button and a VoiceWaveView from an imported
 * library. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * the children up one at a time in a fixed order, stops at the first id not found and throws with
 * that id's resource name. A binding is only built once every lookup has returned a view, so
 * callers can use each field without a null check.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

import me.xfans.lib.voicewaveview.VoiceWaveView;

public final class ActivityGameInfoSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView ivCloseVoice;

  @NonNull
  public final ImageView ivSl;

  @NonNull
  public final ImageView ivUploadImg;

  /**
   * Typed Button although its name has an iv prefix; the view under iv_voice must be a Button or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button ivVoice;

  @NonNull
  public final ImageView ivVoiceStart;

  @NonNull
  public final LinearLayout llDw;

  @NonNull
  public final LinearLayout llSl;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTxtNum;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final TextView tvVoiceTip;

  @NonNull
  public final VoiceWaveView voiceWaveView0;

  /**
   * Private, so instances come only from bind, which passes every view after its null check;
   * arguments arrive in field order after the root.
   */
  private ActivityGameInfoSettingLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etDesc, @NonNull ImageView ivCloseVoice, @NonNull ImageView ivSl,
      @NonNull ImageView ivUploadImg, @NonNull Button ivVoice, @NonNull ImageView ivVoiceStart,
      @NonNull LinearLayout llDw, @NonNull LinearLayout llSl, @NonNull LinearLayout llStep2,
      @NonNull LinearLayout llStep3, @NonNull LinearLayout llVoice, @NonNull TextView tvDw,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvTxtNum,
      @NonNull TextView tvVoiceTime, @NonNull TextView tvVoiceTip,
      @NonNull VoiceWaveView voiceWaveView0) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.ivCloseVoice = ivCloseVoice;
    this.ivSl = ivSl;
    this.ivUploadImg = ivUploadImg;
    this.ivVoice = ivVoice;
    this.ivVoiceStart = ivVoiceStart;
    this.llDw = llDw;
    this.llSl = llSl;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.llVoice = llVoice;
    this.tvDw = tvDw;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTxtNum = tvTxtNum;
    this.tvVoiceTime = tvVoiceTime;
    this.tvVoiceTip = tvVoiceTip;
    this.voiceWaveView0 = voiceWaveView0;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameInfoSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameInfoSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated view, not parent, while parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_game_info_setting_layout, parent, false);
    // Needs a non-null parent here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameInfoSettingLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error below.
    int id;
    // Lookups run from et_desc to voiceWaveView0; the first null breaks out of this block, so the
    // error names only that one id even when later views are missing too.
    missingId: {
      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_close_voice;
      ImageView ivCloseVoice = rootView.findViewById(id);
      if (ivCloseVoice == null) {
        break missingId;
      }

      id = R.id.iv_sl;
      ImageView ivSl = rootView.findViewById(id);
      if (ivSl == null) {
        break missingId;
      }

      id = R.id.iv_upload_img;
      ImageView ivUploadImg = rootView.findViewById(id);
      if (ivUploadImg == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      Button ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_voice_start;
      ImageView ivVoiceStart = rootView.findViewById(id);
      if (ivVoiceStart == null) {
        break missingId;
      }

      id = R.id.ll_dw;
      LinearLayout llDw = rootView.findViewById(id);
      if (llDw == null) {
        break missingId;
      }

      id = R.id.ll_sl;
      LinearLayout llSl = rootView.findViewById(id);
      if (llSl == null) {
        break missingId;
      }

      id = R.id.ll_step2;
      LinearLayout llStep2 = rootView.findViewById(id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.ll_step3;
      LinearLayout llStep3 = rootView.findViewById(id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.tv_dw;
      TextView tvDw = rootView.findViewById(id);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_txt_num;
      TextView tvTxtNum = rootView.findViewById(id);
      if (tvTxtNum == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_tip;
      TextView tvVoiceTip = rootView.findViewById(id);
      if (tvVoiceTip == null) {
        break missingId;
      }

      // This id keeps its camel-case form in the layout, so its constant is R.id.voiceWaveView0.
      id = R.id.voiceWaveView0;
      VoiceWaveView voiceWaveView0 = rootView.findViewById(id);
      if (voiceWaveView0 == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView, matching getRoot's return type; any
      // other root type throws ClassCastException only after all eighteen lookups pass.
      return new ActivityGameInfoSettingLayoutBinding((NestedScrollView) rootView, etDesc,
          ivCloseVoice, ivSl, ivUploadImg, ivVoice, ivVoiceStart, llDw, llSl, llStep2, llStep3,
          llVoice, tvDw, tvStep2, tvStep3, tvTxtNum, tvVoiceTime, tvVoiceTip, voiceWaveView0);
    }
    // Example: if et_desc through ll_sl are all found but ll_step2 is not, id still holds
    // R.id.ll_step2 here, and getResourceName turns it into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
