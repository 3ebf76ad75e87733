/*
 * Finds the activity's views in the given root, stores them into the target's fields and wires
 * seven views to the target's onViewClicked, each through a debouncing listener. The click views
 * are also kept in fields of this class so unbind can detach their listeners. unbind then clears
 * every field, and a second call throws. The constructors must run on the UI thread after the
 * content view is set, because a lookup of a missing id fails.
 */
package com.app.pipixiong.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.banner.Banner;
import com.app.widget.roundwidget.HnUIRoundButton;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.xfans.lib.voicewaveview.VoiceWaveView;

/**
 * Binds the views of WithPlayDetailActivity and routes its seven clicks (chat, all reviews, voice,
 * order, back, block, follow) to onViewClicked.
 */
public class WithPlayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private WithPlayDetailActivity target;

  /**
   * Kept only so unbind can remove the listener; chat, all_comment, order and back have no field
   * on the target.
   */
  private View viewBtnChat;

  private View viewAllComment;

  private View viewIvVoiceStart;

  private View viewBtnOrder;

  private View viewIvBack;

  private View viewBtnBlack;

  private View viewBtnAttention;

  @UiThread
  public WithPlayDetailActivity_ViewBinding(WithPlayDetailActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithPlayDetailActivity_ViewBinding(final WithPlayDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in the message.
    view = Utils.findRequiredView(source, R.id.btn_attention, "field 'btnAttention' and method 'onViewClicked'");
    target.btnAttention = Utils.castView(view, R.id.btn_attention, "field 'btnAttention'", HnUIRoundButton.class);
    viewBtnAttention = view;
    // The debouncing listener collapses rapid repeat taps, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven views share onViewClicked, which has to branch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_black, "field 'btnBlack' and method 'onViewClicked'");
    target.btnBlack = Utils.castView(view, R.id.btn_black, "field 'btnBlack'", HnUIRoundButton.class);
    viewBtnBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.propertyRv = Utils.findRequiredViewAsType(source, R.id.propertyRv, "field 'propertyRv'", RecyclerView.class);
    target.recommendRv = Utils.findRequiredViewAsType(source, R.id.recommendRv, "field 'recommendRv'", RecyclerView.class);
    target.headBg = Utils.findRequiredViewAsType(source, R.id.head_bg, "field 'headBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_start, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice_start, "field 'ivVoice'", ImageView.class);
    viewIvVoiceStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_man, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvWaiter = Utils.findRequiredViewAsType(source, R.id.tv_waiter, "field 'tvWaiter'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.audioTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'audioTime'", TextView.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    target.voiceWaveView = Utils.findRequiredViewAsType(source, R.id.voiceWaveView0, "field 'voiceWaveView'", VoiceWaveView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // For click-only views nothing is stored on the target, only the local reference that unbind
    // needs.
    view = Utils.findRequiredView(source, R.id.btn_chat, "method 'onViewClicked'");
    viewBtnChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_comment, "method 'onViewClicked'");
    viewAllComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order, "method 'onViewClicked'");
    viewBtnOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithPlayDetailActivity target = this.target;
    // A second unbind fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's view fields are nulled so the activity no longer holds its views after unbind.
    target.btnAttention = null;
    target.btnBlack = null;
    target.propertyRv = null;
    target.recommendRv = null;
    target.headBg = null;
    target.ivVoice = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvWaiter = null;
    target.tvDesc = null;
    target.tvTime = null;
    target.tvCount = null;
    target.audioTime = null;
    target.llVoice = null;
    target.tvName = null;
    target.flowLayout = null;
    target.voiceWaveView = null;
    target.banner = null;

    // Each listener is removed before its view reference is dropped, because the listeners capture
    // the target.
    viewBtnChat.setOnClickListener(null);
    viewBtnChat = null;
    viewAllComment.setOnClickListener(null);
    viewAllComment = null;
    viewIvVoiceStart.setOnClickListener(null);
    viewIvVoiceStart = null;
    viewBtnOrder.setOnClickListener(null);
    viewBtnOrder = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnBlack.setOnClickListener(null);
    viewBtnBlack = null;
    viewBtnAttention.setOnClickListener(null);
    viewBtnAttention = null;
  }
}
