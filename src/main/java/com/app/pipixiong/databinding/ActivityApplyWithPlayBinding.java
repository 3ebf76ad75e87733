/*
 * Gives typed access to the 32 views of R.layout.activity_apply_with_play, whose root is a
 * NestedScrollView. inflate creates the tree and always delegates to bind, and bind can also wrap
 * a root inflated elsewhere. bind resolves each ID in turn and throws a NullPointerException with
 * the resource name of the first ID that is absent. Only when all 32 resolve does it call the
 * private constructor, which copies them into final public fields. Nothing here sets text,
 * listeners or adapters; callers do that through the fields after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.StepIndicatorView;

import me.xfans.lib.voicewaveview.VoiceWaveView;

/**
 * Every field is assigned once, in the constructor, and none is null after construction, because
 * bind rejects any missing view before constructing.
 */
public final class ActivityApplyWithPlayBinding implements ViewBinding {
  /**
   * Scrolling container at the top of the tree; bind casts the passed root to NestedScrollView, so
   * a root of another type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etDesc;

  /**
   * The binding attaches no adapter or layout manager, so this RecyclerView lays out no items
   * until the caller sets them.
   */
  @NonNull
  public final RecyclerView headerList;

  @NonNull
  public final ImageView ivCloseVoice;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSl;

  @NonNull
  public final ImageView ivUploadImg;

  /**
   * Declared as Button even though its ID is iv_voice, so bind needs a Button or a subclass there,
   * and callers get Button methods rather than ImageView ones.
   */
  @NonNull
  public final Button ivVoice;

  @NonNull
  public final ImageView ivVoiceStart;

  @NonNull
  public final LinearLayout llDw;

  @NonNull
  public final LinearLayout llGh;

  @NonNull
  public final LinearLayout llSl;

  /**
   * llStep1 to llStep5 are five separate LinearLayout fields, each bound to its own ID in bind;
   * removing or renaming any of those IDs in the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final LinearLayout llStep4;

  @NonNull
  public final LinearLayout llStep5;

  @NonNull
  public final LinearLayout llStepview;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llVoice;

  /**
   * StepIndicatorView comes from com.app.pipixiong.widgt; the view under R.id.stepview must be of
   * this class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StepIndicatorView stepview;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGh;

  @NonNull
  public final TextView tvPrice;

  /**
   * The step text views start at tvStep2; this class has no tvStep1 field or lookup, so bind
   * succeeds whether or not the layout defines tv_step1.
   */
  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final TextView tvTxtNum;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final TextView tvVoiceTip;

  /**
   * VoiceWaveView comes from the me.xfans voicewaveview library and is found by the camel-case ID
   * voiceWaveView0, unlike the snake-case IDs used for the other views.
   */
  @NonNull
  public final VoiceWaveView voiceWaveView0;

  /**
   * Parameters come in the same order as the fields and the lookups in bind, and bind passes them
   * by position, so reordering them here means reordering the call at the end of bind as well.
   */
  private ActivityApplyWithPlayBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etDesc, @NonNull RecyclerView headerList,
      @NonNull ImageView ivCloseVoice, @NonNull ImageView ivHeader, @NonNull ImageView ivSl,
      @NonNull ImageView ivUploadImg, @NonNull Button ivVoice, @NonNull ImageView ivVoiceStart,
      @NonNull LinearLayout llDw, @NonNull LinearLayout llGh, @NonNull LinearLayout llSl,
      @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep3,
      @NonNull LinearLayout llStep4, @NonNull LinearLayout llStep5,
      @NonNull LinearLayout llStepview, @NonNull LinearLayout llType,
      @NonNull LinearLayout llVoice, @NonNull StepIndicatorView stepview, @NonNull TextView tvDw,
      @NonNull TextView tvFinish, @NonNull TextView tvGh, @NonNull TextView tvPrice,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvStep4,
      @NonNull TextView tvTxtNum, @NonNull TextView tvType, @NonNull TextView tvVoiceTime,
      @NonNull TextView tvVoiceTip, @NonNull VoiceWaveView voiceWaveView0) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.headerList = headerList;
    this.ivCloseVoice = ivCloseVoice;
    this.ivHeader = ivHeader;
    this.ivSl = ivSl;
    this.ivUploadImg = ivUploadImg;
    this.ivVoice = ivVoice;
    this.ivVoiceStart = ivVoiceStart;
    this.llDw = llDw;
    this.llGh = llGh;
    this.llSl = llSl;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.llStep4 = llStep4;
    this.llStep5 = llStep5;
    this.llStepview = llStepview;
    this.llType = llType;
    this.llVoice = llVoice;
    this.stepview = stepview;
    this.tvDw = tvDw;
    this.tvFinish = tvFinish;
    this.tvGh = tvGh;
    this.tvPrice = tvPrice;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvTxtNum = tvTxtNum;
    this.tvType = tvType;
    this.tvVoiceTime = tvVoiceTime;
    this.tvVoiceTip = tvVoiceTip;
    this.voiceWaveView0 = voiceWaveView0;
  }

  /**
   * Returns the NestedScrollView root, for example to pass to setContentView or to add to a
   * container.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: nothing is attached, and no parent supplies LayoutParams for the
   * root.
   */
  @NonNull
  public static ActivityApplyWithPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams for the root; attachToParent true calls
   * parent.addView, so parent must then be non-null.
   */
  @NonNull
  public static ActivityApplyWithPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than parent; attaching is
    // done by hand afterwards, so bind still receives the layout's root.
    View root = inflater.inflate(R.layout.activity_apply_with_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the 32 lookups searches the tree below rootView, so binding once and keeping the
   * returned object avoids repeating that work.
   */
  @NonNull
  public static ActivityApplyWithPlayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      // The order of these checks only decides which ID is reported when several are missing: if
      // both et_desc and tv_price are absent, the error names et_desc because it is checked first.
      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.header_list;
      RecyclerView headerList = rootView.findViewById(id);
      if (headerList == null) {
        break missingId;
      }

      id = R.id.iv_close_voice;
      ImageView ivCloseVoice = rootView.findViewById(id);
      if (ivCloseVoice == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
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

      id = R.id.ll_gh;
      LinearLayout llGh = rootView.findViewById(id);
      if (llGh == null) {
        break missingId;
      }

      id = R.id.ll_sl;
      LinearLayout llSl = rootView.findViewById(id);
      if (llSl == null) {
        break missingId;
      }

      id = R.id.ll_step1;
      LinearLayout llStep1 = rootView.findViewById(id);
      if (llStep1 == null) {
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

      id = R.id.ll_step4;
      LinearLayout llStep4 = rootView.findViewById(id);
      if (llStep4 == null) {
        break missingId;
      }

      id = R.id.ll_step5;
      LinearLayout llStep5 = rootView.findViewById(id);
      if (llStep5 == null) {
        break missingId;
      }

      id = R.id.ll_stepview;
      LinearLayout llStepview = rootView.findViewById(id);
      if (llStepview == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.stepview;
      StepIndicatorView stepview = rootView.findViewById(id);
      if (stepview == null) {
        break missingId;
      }

      id = R.id.tv_dw;
      TextView tvDw = rootView.findViewById(id);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_gh;
      TextView tvGh = rootView.findViewById(id);
      if (tvGh == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      id = R.id.tv_step4;
      TextView tvStep4 = rootView.findViewById(id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tv_txt_num;
      TextView tvTxtNum = rootView.findViewById(id);
      if (tvTxtNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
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

      id = R.id.voiceWaveView0;
      VoiceWaveView voiceWaveView0 = rootView.findViewById(id);
      if (voiceWaveView0 == null) {
        break missingId;
      }

      // Reached only when all 32 checks passed; the cast to NestedScrollView is the last step that
      // can fail.
      return new ActivityApplyWithPlayBinding((NestedScrollView) rootView, etDesc, headerList,
          ivCloseVoice, ivHeader, ivSl, ivUploadImg, ivVoice, ivVoiceStart, llDw, llGh, llSl,
          llStep1, llStep2, llStep3, llStep4, llStep5, llStepview, llType, llVoice, stepview, tvDw,
          tvFinish, tvGh, tvPrice, tvStep2, tvStep3, tvStep4, tvTxtNum, tvType, tvVoiceTime,
          tvVoiceTip, voiceWaveView0);
    }
    // Turns the failing integer ID into its full resource name, for example one ending in
    // id/tv_price, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
