/*
 * Binds the dynamic-detail layout, exposing twenty-eight child views of the LinearLayout root.
 * These include a NestedScrollView, a RecyclerView, an EditText, a VoiceWaveView and many text and
 * image views. Instances come only from bind, either called directly or through either inflate
 * overload. bind runs a fixed sequence of lookups and builds the binding only when all of them
 * succeed. Because the constructor is private and every field is final, code holding a binding can
 * use any field without a null check.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.app.widget.misc.CircleImageView;

import me.xfans.lib.voicewaveview.VoiceWaveView;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  /**
   * The root is private and is returned by getRoot as the concrete LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  /**
   * This field is typed LinearLayout, so the view with id iv_del must be a LinearLayout for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout ivDel;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final ImageView ivPl;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSz;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivZf;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final LinearLayout llimg;

  @NonNull
  public final TextView plNum;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final TextView scNum;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout sexBg;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VoiceWaveView voiceWaveView0;

  @NonNull
  public final TextView zfNum;

  /**
   * The constructor takes twenty-nine parameters with the root first. Many adjacent parameters are
   * ImageViews or TextViews, so the call in bind must keep exactly this order, because a swap
   * would still compile and would silently bind the wrong view.
   */
  private ActivityDynamicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioTime, @NonNull EditText etComment, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull LinearLayout ivDel,
      @NonNull ImageView ivLevel, @NonNull CircleImageView ivPic, @NonNull ImageView ivPl,
      @NonNull ImageView ivSex, @NonNull ImageView ivSz, @NonNull ImageView ivVoice,
      @NonNull ImageView ivZf, @NonNull LinearLayout llVoice, @NonNull LinearLayout llimg,
      @NonNull TextView plNum, @NonNull RecyclerView recommendRv, @NonNull TextView scNum,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout sexBg, @NonNull TextView tvAddr,
      @NonNull TextView tvAge, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull VoiceWaveView voiceWaveView0,
      @NonNull TextView zfNum) {
    this.rootView = rootView;
    this.audioTime = audioTime;
    this.etComment = etComment;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivDel = ivDel;
    this.ivLevel = ivLevel;
    this.ivPic = ivPic;
    this.ivPl = ivPl;
    this.ivSex = ivSex;
    this.ivSz = ivSz;
    this.ivVoice = ivVoice;
    this.ivZf = ivZf;
    this.llVoice = llVoice;
    this.llimg = llimg;
    this.plNum = plNum;
    this.recommendRv = recommendRv;
    this.scNum = scNum;
    this.scrollView = scrollView;
    this.sexBg = sexBg;
    this.tvAddr = tvAddr;
    this.tvAge = tvAge;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.voiceWaveView0 = voiceWaveView0;
    this.zfNum = zfNum;
  }

  /**
   * getRoot returns the same view that was passed to bind, so showing it shows every view
   * referenced by the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates a detached view with no container layout params; the caller must add it
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step below.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each findViewById result is assigned to a typed local. A view whose id matches but whose
    // type differs therefore throws ClassCastException at the assignment instead of reaching the
    // message below; only an absent id takes the break.
    missingId: {
      id = R.id.audio_time;
      TextView audioTime = rootView.findViewById(id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_del;
      LinearLayout ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      CircleImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pl;
      ImageView ivPl = rootView.findViewById(id);
      if (ivPl == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_sz;
      ImageView ivSz = rootView.findViewById(id);
      if (ivSz == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_zf;
      ImageView ivZf = rootView.findViewById(id);
      if (ivZf == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.llimg;
      LinearLayout llimg = rootView.findViewById(id);
      if (llimg == null) {
        break missingId;
      }

      id = R.id.pl_num;
      TextView plNum = rootView.findViewById(id);
      if (plNum == null) {
        break missingId;
      }

      id = R.id.recommendRv;
      RecyclerView recommendRv = rootView.findViewById(id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.sc_num;
      TextView scNum = rootView.findViewById(id);
      if (scNum == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sex_bg;
      LinearLayout sexBg = rootView.findViewById(id);
      if (sexBg == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // If every earlier view is found but voiceWaveView0 is not, id equals R.id.voiceWaveView0 at
      // the break and the message names it.
      id = R.id.voiceWaveView0;
      VoiceWaveView voiceWaveView0 = rootView.findViewById(id);
      if (voiceWaveView0 == null) {
        break missingId;
      }

      id = R.id.zf_num;
      TextView zfNum = rootView.findViewById(id);
      if (zfNum == null) {
        break missingId;
      }

      // At this point all twenty-eight lookups have succeeded. The cast requires the bound view to
      // be a LinearLayout.
      return new ActivityDynamicDetailBinding((LinearLayout) rootView, audioTime, etComment, iv1,
          iv2, iv3, ivDel, ivLevel, ivPic, ivPl, ivSex, ivSz, ivVoice, ivZf, llVoice, llimg, plNum,
          recommendRv, scNum, scrollView, sexBg, tvAddr, tvAge, tvComment, tvContent, tvName, tvTime,
          voiceWaveView0, zfNum);
    }
    // getResourceName resolves the id to its full name, so the thrown message ends with the
    // missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
