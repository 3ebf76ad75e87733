/*
 * Binds the square_dynamic_item layout to one typed field per view: a RelativeLayout root with
 * nine TextViews, seven ImageViews, a CircleImageView, four LinearLayouts and a VoiceWaveView.
 * inflate produces the tree and delegates to bind. bind checks twenty-two child IDs in the same
 * order as the fields and throws on the first absent one. buyingMainFuntion needs no lookup
 * because it is the root itself, so a successful binding leaves every public field non-null.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

import me.xfans.lib.voicewaveview.VoiceWaveView;

public final class SquareDynamicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioTime;

  /**
   * Same object as rootView: bind assigns the root itself here, so this field and getRoot() refer
   * to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout buyingMainFuntion;

  @NonNull
  public final LinearLayout imageGroup;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * Held as a LinearLayout, so the view with ID iv_del must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ivDel;

  @NonNull
  public final ImageView ivLevel;

  /**
   * Typed as CircleImageView here, while skill_list_item binds the same ID name to a plain
   * ImageView. Each binding casts to its own layout's type, so the view at iv_pic in this layout
   * must be a CircleImageView.
   */
  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView plNum;

  @NonNull
  public final TextView scNum;

  @NonNull
  public final LinearLayout sexBg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VoiceWaveView voiceWaveView0;

  @NonNull
  public final TextView zfNum;

  private SquareDynamicItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView audioTime,
      @NonNull RelativeLayout buyingMainFuntion, @NonNull LinearLayout imageGroup,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull LinearLayout ivDel, @NonNull ImageView ivLevel, @NonNull CircleImageView ivPic,
      @NonNull ImageView ivSex, @NonNull ImageView ivVoice, @NonNull ImageView ivZan,
      @NonNull LinearLayout llVoice, @NonNull TextView plNum, @NonNull TextView scNum,
      @NonNull LinearLayout sexBg, @NonNull TextView tvAge, @NonNull TextView tvContent,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull VoiceWaveView voiceWaveView0, @NonNull TextView zfNum) {
    this.rootView = rootView;
    this.audioTime = audioTime;
    this.buyingMainFuntion = buyingMainFuntion;
    this.imageGroup = imageGroup;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.ivDel = ivDel;
    this.ivLevel = ivLevel;
    this.ivPic = ivPic;
    this.ivSex = ivSex;
    this.ivVoice = ivVoice;
    this.ivZan = ivZan;
    this.llVoice = llVoice;
    this.plNum = plNum;
    this.scNum = scNum;
    this.sexBg = sexBg;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.voiceWaveView0 = voiceWaveView0;
    this.zfNum = zfNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. The view is added
    // to it below only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.square_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareDynamicItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id and breaks out on failure, so control reaches the code after this block
    // only with id holding the first missing view's ID. For example, if all views exist except
    // img2, id is R.id.img2 and the lookups from img3 onward are skipped.
    missingId: {
      TextView audioTime = rootView.findViewById(R.id.audio_time);
      if (audioTime == null) {
        id = R.id.audio_time;
        break missingId;
      }

      // No lookup happens here: the root is reused as buyingMainFuntion, so this step cannot fail
      // and records no ID.
      RelativeLayout buyingMainFuntion = (RelativeLayout) rootView;

      LinearLayout imageGroup = rootView.findViewById(R.id.image_group);
      if (imageGroup == null) {
        id = R.id.image_group;
        break missingId;
      }

      ImageView img1 = rootView.findViewById(R.id.img1);
      if (img1 == null) {
        id = R.id.img1;
        break missingId;
      }

      ImageView img2 = rootView.findViewById(R.id.img2);
      if (img2 == null) {
        id = R.id.img2;
        break missingId;
      }

      ImageView img3 = rootView.findViewById(R.id.img3);
      if (img3 == null) {
        id = R.id.img3;
        break missingId;
      }

      LinearLayout ivDel = rootView.findViewById(R.id.iv_del);
      if (ivDel == null) {
        id = R.id.iv_del;
        break missingId;
      }

      ImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        id = R.id.iv_level;
        break missingId;
      }

      CircleImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        id = R.id.iv_pic;
        break missingId;
      }

      ImageView ivSex = rootView.findViewById(R.id.iv_sex);
      if (ivSex == null) {
        id = R.id.iv_sex;
        break missingId;
      }

      ImageView ivVoice = rootView.findViewById(R.id.iv_voice);
      if (ivVoice == null) {
        id = R.id.iv_voice;
        break missingId;
      }

      ImageView ivZan = rootView.findViewById(R.id.iv_zan);
      if (ivZan == null) {
        id = R.id.iv_zan;
        break missingId;
      }

      LinearLayout llVoice = rootView.findViewById(R.id.ll_voice);
      if (llVoice == null) {
        id = R.id.ll_voice;
        break missingId;
      }

      TextView plNum = rootView.findViewById(R.id.pl_num);
      if (plNum == null) {
        id = R.id.pl_num;
        break missingId;
      }

      TextView scNum = rootView.findViewById(R.id.sc_num);
      if (scNum == null) {
        id = R.id.sc_num;
        break missingId;
      }

      LinearLayout sexBg = rootView.findViewById(R.id.sex_bg);
      if (sexBg == null) {
        id = R.id.sex_bg;
        break missingId;
      }

      TextView tvAge = rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        id = R.id.tv_age;
        break missingId;
      }

      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        id = R.id.tv_location;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      // This lookup uses the exact ID name voiceWaveView0, unlike the snake_case IDs around it.
      // Renaming that ID in the layout requires changing both lines here.
      VoiceWaveView voiceWaveView0 = rootView.findViewById(R.id.voiceWaveView0);
      if (voiceWaveView0 == null) {
        id = R.id.voiceWaveView0;
        break missingId;
      }

      TextView zfNum = rootView.findViewById(R.id.zf_num);
      if (zfNum == null) {
        id = R.id.zf_num;
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The root is cast to RelativeLayout here
      // for rootView and earlier for buyingMainFuntion, and both casts yield the same object.
      return new SquareDynamicItemBinding((RelativeLayout) rootView, audioTime, buyingMainFuntion,
          imageGroup, img1, img2, img3, ivDel, ivLevel, ivPic, ivSex, ivVoice, ivZan, llVoice,
          plNum, scNum, sexBg, tvAge, tvContent, tvLocation, tvName, tvTime, voiceWaveView0, zfNum);
    }
    // getResourceName turns the numeric ID into a readable name such as package:id/zf_num, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
