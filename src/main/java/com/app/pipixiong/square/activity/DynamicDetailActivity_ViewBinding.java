/*
 * Looks up each view of the detail screen under the given root, casts it and stores it in the
 * activity's fields. Nine views also get a click listener that forwards the clicked view to
 * onViewClick, so one method dispatches every click. The views iv_zf and tv_comment are wired only
 * for clicks and are never stored on the activity. unbind reverses all of this, nulling the fields
 * and detaching the listeners, and it may run only once.
 */
package com.app.pipixiong.square.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

import me.xfans.lib.voicewaveview.VoiceWaveView;

/**
 * Binds the views of DynamicDetailActivity and routes its nine clicks to onViewClick.
 */
public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind, and null afterwards marks the binding as cleared.
   */
  private DynamicDetailActivity target;

  /**
   * Each click-view field keeps the view that got a listener, so unbind can detach it even when
   * the activity does not store that view.
   */
  private View iv1ClickView;

  private View iv2ClickView;

  private View iv3ClickView;

  private View ivPicClickView;

  private View ivSzClickView;

  private View ivVoiceClickView;

  private View ivZfClickView;

  private View tvCommentClickView;

  private View ivDelClickView;

  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    // The window's decor view is used as the root, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description text
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'headImg' and method 'onViewClick'");
    // castView throws when the view found is not a CircleImageView.
    target.headImg = Utils.castView(view, R.id.iv_pic, "field 'headImg'", CircleImageView.class);
    ivPicClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps do not reach onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.sexBg = Utils.findRequiredViewAsType(source, R.id.sex_bg, "field 'sexBg'", LinearLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClick'");
    // This view is cast to LinearLayout, so a layout that changes it to another type fails here.
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", LinearLayout.class);
    ivDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.audioTime = Utils.findRequiredViewAsType(source, R.id.audio_time, "field 'audioTime'", TextView.class);
    // The field name differs from the id recommendRv, and it is the id that the layout must
    // contain.
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRv, "field 'recommendRecyclerView'", RecyclerView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.llimg, "field 'llImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClick'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    iv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onViewClick'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
    iv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onViewClick'");
    target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", ImageView.class);
    iv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClick'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The id voiceWaveView0 maps to the field voiceWaveView.
    target.voiceWaveView = Utils.findRequiredViewAsType(source, R.id.voiceWaveView0, "field 'voiceWaveView'", VoiceWaveView.class);
    view = Utils.findRequiredView(source, R.id.iv_sz, "field 'ivSz' and method 'onViewClick'");
    target.ivSz = Utils.castView(view, R.id.iv_sz, "field 'ivSz'", ImageView.class);
    ivSzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // The ids sc_num, pl_num and zf_num are bound to tvScNum, tvPlNum and tvZfNum in that pairing.
    target.tvScNum = Utils.findRequiredViewAsType(source, R.id.sc_num, "field 'tvScNum'", TextView.class);
    target.tvPlNum = Utils.findRequiredViewAsType(source, R.id.pl_num, "field 'tvPlNum'", TextView.class);
    target.tvZfNum = Utils.findRequiredViewAsType(source, R.id.zf_num, "field 'tvZfNum'", TextView.class);
    // This view is bound only for its click, and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_zf, "method 'onViewClick'");
    ivZfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The comment send view is likewise click-only, while the text it sends is read from the
    // etComment field.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClick'");
    tvCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the state check above fails on any later call.
    this.target = null;

    // These assignments drop the activity's references to every bound view.
    target.headImg = null;
    target.ivLevel = null;
    target.ivSex = null;
    target.tvName = null;
    target.sexBg = null;
    target.tvAge = null;
    target.tvAddr = null;
    target.ivDel = null;
    target.tvTime = null;
    target.tvContent = null;
    target.audioTime = null;
    target.recommendRecyclerView = null;
    target.llImg = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.ivVoice = null;
    target.voiceWaveView = null;
    target.ivSz = null;
    target.llVoice = null;
    target.etComment = null;
    target.tvScNum = null;
    target.tvPlNum = null;
    target.tvZfNum = null;

    // The listeners are removed as well, since each one holds the target and the view may still
    // exist after unbind.
    iv1ClickView.setOnClickListener(null);
    iv1ClickView = null;
    iv2ClickView.setOnClickListener(null);
    iv2ClickView = null;
    iv3ClickView.setOnClickListener(null);
    iv3ClickView = null;
    ivPicClickView.setOnClickListener(null);
    ivPicClickView = null;
    ivSzClickView.setOnClickListener(null);
    ivSzClickView = null;
    ivVoiceClickView.setOnClickListener(null);
    ivVoiceClickView = null;
    ivZfClickView.setOnClickListener(null);
    ivZfClickView = null;
    tvCommentClickView.setOnClickListener(null);
    tvCommentClickView = null;
    ivDelClickView.setOnClickListener(null);
    ivDelClickView = null;
  }
}
