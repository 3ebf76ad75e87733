/*
 * Binds the activity_withplay_detail_layout layout, rooted in a FrameLayout, to twenty-two typed
 * child references. These mix platform views with Banner, HnUIRoundButton, TagFlowLayout and
 * VoiceWaveView widgets. Control flows from either inflate overload into bind, or straight into
 * bind for a tree built elsewhere. bind checks every child before the private constructor runs, so
 * all public fields are non-null. Callers read the fields directly and use getRoot to install the
 * whole tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.banner.Banner;
import com.app.widget.roundwidget.HnUIRoundButton;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.xfans.lib.voicewaveview.VoiceWaveView;

public final class ActivityWithplayDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field's type is fixed by its lookup in bind. The view carrying that id in the layout must
   * be of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView allComment;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HnUIRoundButton btnAttention;

  @NonNull
  public final HnUIRoundButton btnBlack;

  @NonNull
  public final LinearLayout btnChat;

  @NonNull
  public final LinearLayout btnOrder;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVoiceStart;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final RecyclerView propertyRv;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleMan;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final HnUIRoundButton tvWaiter;

  @NonNull
  public final VoiceWaveView voiceWaveView0;

  /**
   * Parameter order matches the field order and the lookup order in bind. Several parameters share
   * a type: eight TextViews, three HnUIRoundButtons, three LinearLayouts and three ImageViews.
   * Swapping two arguments of the same type would still compile but would wire the wrong views.
   */
  private ActivityWithplayDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView allComment, @NonNull Banner banner, @NonNull HnUIRoundButton btnAttention,
      @NonNull HnUIRoundButton btnBlack, @NonNull LinearLayout btnChat,
      @NonNull LinearLayout btnOrder, @NonNull TagFlowLayout flowlayout,
      @NonNull ImageView headBg, @NonNull ImageView ivBack, @NonNull ImageView ivVoiceStart,
      @NonNull LinearLayout llVoice, @NonNull RecyclerView propertyRv,
      @NonNull RecyclerView recommendRv, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTitleMan, @NonNull TextView tvVoiceTime, @NonNull HnUIRoundButton tvWaiter,
      @NonNull VoiceWaveView voiceWaveView0) {
    this.rootView = rootView;
    this.allComment = allComment;
    this.banner = banner;
    this.btnAttention = btnAttention;
    this.btnBlack = btnBlack;
    this.btnChat = btnChat;
    this.btnOrder = btnOrder;
    this.flowlayout = flowlayout;
    this.headBg = headBg;
    this.ivBack = ivBack;
    this.ivVoiceStart = ivVoiceStart;
    this.llVoice = llVoice;
    this.propertyRv = propertyRv;
    this.recommendRv = recommendRv;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitleMan = tvTitleMan;
    this.tvVoiceTime = tvVoiceTime;
    this.tvWaiter = tvWaiter;
    this.voiceWaveView0 = voiceWaveView0;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithplayDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout are not applied and the root is not
    // attached; the caller must add it wherever it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithplayDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so inflate always returns the
    // new root, which bind needs. If attachToParent is true and parent is null, this throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_withplay_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithplayDetailLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Twenty-two lookups run in field order. For example, if tvPrice is the first missing view,
    // the sixteen before it were found and id holds the tv_price id. The five views after it are
    // never searched.
    missingId: {
      id = R.id.all_comment;
      TextView allComment = rootView.findViewById(id);
      if (allComment == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_attention;
      HnUIRoundButton btnAttention = rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.btn_black;
      HnUIRoundButton btnBlack = rootView.findViewById(id);
      if (btnBlack == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      LinearLayout btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_order;
      LinearLayout btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      TagFlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.head_bg;
      ImageView headBg = rootView.findViewById(id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_voice_start;
      ImageView ivVoiceStart = rootView.findViewById(id);
      if (ivVoiceStart == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.propertyRv;
      RecyclerView propertyRv = rootView.findViewById(id);
      if (propertyRv == null) {
        break missingId;
      }

      // recommendRv also appears in other bindings, but findViewById searches only within this
      // rootView, so the same id in another layout does not interfere.
      id = R.id.recommendRv;
      RecyclerView recommendRv = rootView.findViewById(id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_man;
      TextView tvTitleMan = rootView.findViewById(id);
      if (tvTitleMan == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_waiter;
      HnUIRoundButton tvWaiter = rootView.findViewById(id);
      if (tvWaiter == null) {
        break missingId;
      }

      id = R.id.voiceWaveView0;
      VoiceWaveView voiceWaveView0 = rootView.findViewById(id);
      if (voiceWaveView0 == null) {
        break missingId;
      }

      // The cast is the only check on the root: bind assumes it was given the FrameLayout root
      // itself, not a child or a wrapper. Any other root type throws ClassCastException.
      return new ActivityWithplayDetailLayoutBinding((FrameLayout) rootView, allComment, banner,
          btnAttention, btnBlack, btnChat, btnOrder, flowlayout, headBg, ivBack, ivVoiceStart,
          llVoice, propertyRv, recommendRv, tvCount, tvDesc, tvName, tvPrice, tvTime, tvTitleMan,
          tvVoiceTime, tvWaiter, voiceWaveView0);
    }
    // getResourceName returns the id as package:type/entry, so the case traced above ends in
    // id/tv_price. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
