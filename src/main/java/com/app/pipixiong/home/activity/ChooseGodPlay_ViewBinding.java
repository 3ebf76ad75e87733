/*
 * Links a ChooseGodPlay screen's views to the activity's fields and sends clicks from three views
 * to its onViewClick. The constructor looks up every view by id inside the source view and throws
 * if one is missing or has the wrong type. The three clickable views are kept in fields so that
 * unbind can detach their listeners. unbind clears the fields and listeners and may run only once,
 * because a second call throws.
 */
package com.app.pipixiong.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

import me.xfans.lib.voicewaveview.VoiceWaveView;

public class ChooseGodPlay_ViewBinding implements Unbinder {
  private ChooseGodPlay target;

  private View ivVoiceView;

  private View tvSureView;

  private View cancelView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's layout can be
   * found.
   */
  public ChooseGodPlay_ViewBinding(ChooseGodPlay target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseGodPlay_ViewBinding(final ChooseGodPlay target, View source) {
    this.target = target;

    View view;
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_gamename, "field 'tvGameName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvRequire = Utils.findRequiredViewAsType(source, R.id.tv_require, "field 'tvRequire'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvServicePerson = Utils.findRequiredViewAsType(source, R.id.tv_service_person, "field 'tvServicePerson'", TextView.class);
    // iv_voice is both a field and a click target, so it is found once, cast to ImageView, and the
    // same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClick'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceView = view;
    // The debouncing listener ignores rapid repeat clicks, and all three targets call the same
    // onViewClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    target.audioTime = Utils.findRequiredViewAsType(source, R.id.audio_time, "field 'audioTime'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The layout id voiceWaveView0 is bound to the field voiceWaveView; the two names differ, so
    // renaming either one breaks the lookup.
    target.voiceWaveView = Utils.findRequiredViewAsType(source, R.id.voiceWaveView0, "field 'voiceWaveView'", VoiceWaveView.class);
    // tv_sure and cancel have no field on the target; only their click listeners are set, and the
    // view is kept here so the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseGodPlay target = this.target;
    // A null target means unbind has already run, so a repeated call fails instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGameName = null;
    target.tvInfo = null;
    target.tvRequire = null;
    target.tvTip = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvDw = null;
    target.tvUnit = null;
    target.llContainer = null;
    target.tvServicePerson = null;
    target.ivVoice = null;
    target.llVoice = null;
    target.audioTime = null;
    target.ivSex = null;
    target.tvTime = null;
    target.voiceWaveView = null;

    // Detaching the listeners drops the anonymous classes that hold the target, so the views no
    // longer reference the activity after unbind.
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
