/*
 * Looks up GodSkillGameInfoSettingActivity's views once, stores them into the activity's fields,
 * and sends clicks on seven views to its onViewClick. The two-argument constructor does all the
 * work. Its required lookups fail when an id is missing or of the wrong type, so the layout must
 * contain every id listed. unbind reverses it by nulling the fields and detaching the listeners,
 * and may run only once. Four clickable views have no activity field and are kept here only so
 * unbind can detach them.
 */
package com.app.pipixiong.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import me.xfans.lib.voicewaveview.VoiceWaveView;

/**
 * Binds GodSkillGameInfoSettingActivity's views and routes the upload, voice and step clicks
 * to onViewClick.
 */
public class GodSkillGameInfoSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private GodSkillGameInfoSettingActivity target;

  /**
   * These hold every view given a click listener, so unbind can remove each one later.
   */
  private View ivCloseVoiceView;

  private View ivUploadImgView;

  private View ivSlView;

  private View llDwView;

  private View tvStep2View;

  private View tvStep3View;

  private View ivVoiceStartView;

  public GodSkillGameInfoSettingActivity_ViewBinding(GodSkillGameInfoSettingActivity target) {
    // Looks up views in the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched.
   */
  public GodSkillGameInfoSettingActivity_ViewBinding(final GodSkillGameInfoSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_upload_img, "field 'ivUpload' and method 'onViewClick'");
    // castView checks that the view really is an ImageView before it is stored in the activity.
    target.ivUpload = Utils.castView(view, R.id.iv_upload_img, "field 'ivUpload'", ImageView.class);
    ivUploadImgView = view;
    // Debouncing drops rapid repeat taps, so one tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // All seven listeners call the same onViewClick, so that method must tell the views apart by
    // their ids.
    view = Utils.findRequiredView(source, R.id.iv_sl, "field 'ivSl' and method 'onViewClick'");
    target.ivSl = Utils.castView(view, R.id.iv_sl, "field 'ivSl'", ImageView.class);
    ivSlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Field-only bindings with no click handling. ivVoice is bound as a Button but gets no
    // listener here.
    target.llsl = Utils.findRequiredViewAsType(source, R.id.ll_sl, "field 'llsl'", LinearLayout.class);
    target.tvTxtNum = Utils.findRequiredViewAsType(source, R.id.tv_txt_num, "field 'tvTxtNum'", TextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_start, "field 'ivVoiceStart' and method 'onViewClick'");
    target.ivVoiceStart = Utils.castView(view, R.id.iv_voice_start, "field 'ivVoiceStart'", ImageView.class);
    ivVoiceStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvTime'", TextView.class);
    target.voiceWaveView = Utils.findRequiredViewAsType(source, R.id.voiceWaveView0, "field 'voiceWaveView'", VoiceWaveView.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step2, "field 'llStep2'", LinearLayout.class);
    target.llStep3 = Utils.findRequiredViewAsType(source, R.id.ll_step3, "field 'llStep3'", LinearLayout.class);
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
    target.tvVoiceTip = Utils.findRequiredViewAsType(source, R.id.tv_voice_tip, "field 'tvVoiceTip'", TextView.class);
    // From here on, the views are bound only for their clicks and get no activity field.
    view = Utils.findRequiredView(source, R.id.iv_close_voice, "method 'onViewClick'");
    ivCloseVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dw, "method 'onViewClick'");
    llDwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_step2, "method 'onViewClick'");
    tvStep2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_step3, "method 'onViewClick'");
    tvStep3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GodSkillGameInfoSettingActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object no longer holds the activity.
    this.target = null;

    // After unbind these fields are null, so the activity must not touch them again.
    target.ivUpload = null;
    target.ivSl = null;
    target.llsl = null;
    target.tvTxtNum = null;
    target.etDesc = null;
    target.ivVoice = null;
    target.ivVoiceStart = null;
    target.tvTime = null;
    target.voiceWaveView = null;
    target.llVoice = null;
    target.llStep2 = null;
    target.llStep3 = null;
    target.tvDw = null;
    target.tvVoiceTip = null;

    // The listeners capture the activity, so they are cleared together with the view references.
    ivCloseVoiceView.setOnClickListener(null);
    ivCloseVoiceView = null;
    ivUploadImgView.setOnClickListener(null);
    ivUploadImgView = null;
    ivSlView.setOnClickListener(null);
    ivSlView = null;
    llDwView.setOnClickListener(null);
    llDwView = null;
    tvStep2View.setOnClickListener(null);
    tvStep2View = null;
    tvStep3View.setOnClickListener(null);
    tvStep3View = null;
    ivVoiceStartView.setOnClickListener(null);
    ivVoiceStartView = null;
  }
}
