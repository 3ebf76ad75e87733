/*
 * Exposes the twenty child views of a layout rooted in a LinearLayout as typed fields: thirteen
 * TextViews, two ImageViews, a RatioRoundImageView, three LinearLayouts and a VoiceWaveView from
 * an external library. Each inflate overload produces the view tree and passes it to bind. bind
 * checks every id in sequence and creates the binding in one constructor call once all twenty are
 * present. A missing view ends the sequence at once with an exception naming that id, so no partly
 * filled binding is ever returned.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.RatioRoundImageView;

import me.xfans.lib.voicewaveview.VoiceWaveView;

public final class ActivityChooseGodPlayBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same view that bind received and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RatioRoundImageView ivImg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final LinearLayout sexBg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvGamename;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvServicePerson;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnit;

  /**
   * The field name keeps the id's spelling because voiceWaveView0 is already camelCase, while
   * snake_case ids such as tv_service_person become names such as tvServicePerson.
   */
  @NonNull
  public final VoiceWaveView voiceWaveView0;

  private ActivityChooseGodPlayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioTime, @NonNull TextView cancel, @NonNull RatioRoundImageView ivImg,
      @NonNull ImageView ivSex, @NonNull ImageView ivVoice, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llVoice, @NonNull LinearLayout sexBg, @NonNull TextView tvAge,
      @NonNull TextView tvDw, @NonNull TextView tvGamename, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvRequire, @NonNull TextView tvServicePerson,
      @NonNull TextView tvSure, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull TextView tvUnit, @NonNull VoiceWaveView voiceWaveView0) {
    this.rootView = rootView;
    this.audioTime = audioTime;
    this.cancel = cancel;
    this.ivImg = ivImg;
    this.ivSex = ivSex;
    this.ivVoice = ivVoice;
    this.llContainer = llContainer;
    this.llVoice = llVoice;
    this.sexBg = sexBg;
    this.tvAge = tvAge;
    this.tvDw = tvDw;
    this.tvGamename = tvGamename;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvRequire = tvRequire;
    this.tvServicePerson = tvServicePerson;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
    this.voiceWaveView0 = voiceWaveView0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseGodPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseGodPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the layout root; with attachToRoot true the
    // inflater would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_choose_god_play, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseGodPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // findViewById searches the root and its descendants and returns the first view whose id
      // matches; absence gives null, which sends control past the block.
      id = R.id.audio_time;
      TextView audioTime = rootView.findViewById(id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RatioRoundImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      // This id is typed here as LinearLayout; if the layout declared another view type under
      // sex_bg, the assignment would throw ClassCastException instead of breaking out.
      id = R.id.sex_bg;
      LinearLayout sexBg = rootView.findViewById(id);
      if (sexBg == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_dw;
      TextView tvDw = rootView.findViewById(id);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.tv_gamename;
      TextView tvGamename = rootView.findViewById(id);
      if (tvGamename == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_require;
      TextView tvRequire = rootView.findViewById(id);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tv_service_person;
      TextView tvServicePerson = rootView.findViewById(id);
      if (tvServicePerson == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // This is the last lookup in the chain, so an error naming voiceWaveView0 means all nineteen
      // earlier ids were found.
      id = R.id.voiceWaveView0;
      VoiceWaveView voiceWaveView0 = rootView.findViewById(id);
      if (voiceWaveView0 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two views of the same
      // type, such as tvTime and tvTip, would still compile but would wire the wrong views.
      return new ActivityChooseGodPlayBinding((LinearLayout) rootView, audioTime, cancel, ivImg,
          ivSex, ivVoice, llContainer, llVoice, sexBg, tvAge, tvDw, tvGamename, tvInfo, tvName,
          tvRequire, tvServicePerson, tvSure, tvTime, tvTip, tvUnit, voiceWaveView0);
    }
    // Runs only after a break; id still holds the failed lookup's id, and getResourceName turns it
    // into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
