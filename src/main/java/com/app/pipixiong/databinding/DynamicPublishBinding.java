/*
 * Wraps the dynamic_publish layout: a LinearLayout root holding an EditText, a GridView, six
 * ImageViews, a nested LinearLayout, six TextViews and a VoiceWaveView, each exposed as a final
 * field. Both inflate overloads build the view tree and pass its root to bind. bind resolves every
 * child by ID in a fixed order and either constructs the binding or throws, naming the first ID it
 * could not find. Once built, the instance keeps no other state, and each field keeps pointing at
 * the same view for the binding's lifetime.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

import me.xfans.lib.voicewaveview.VoiceWaveView;

public final class DynamicPublishBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which hands it back typed as LinearLayout
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView ivAddr;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivCloseVoice;

  @NonNull
  public final ImageView ivKj;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VoiceWaveView voiceWaveView0;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private DynamicPublishBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull GridView gridView, @NonNull ImageView ivAddr, @NonNull ImageView ivAt,
      @NonNull ImageView ivCloseVoice, @NonNull ImageView ivKj, @NonNull ImageView ivRadio,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llVoice, @NonNull TextView tvLocation,
      @NonNull TextView tvNums, @NonNull TextView tvPeople, @NonNull TextView tvPermission,
      @NonNull TextView tvSubmit, @NonNull TextView tvTime, @NonNull VoiceWaveView voiceWaveView0) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.gridView = gridView;
    this.ivAddr = ivAddr;
    this.ivAt = ivAt;
    this.ivCloseVoice = ivCloseVoice;
    this.ivKj = ivKj;
    this.ivRadio = ivRadio;
    this.ivVoice = ivVoice;
    this.llVoice = llVoice;
    this.tvLocation = tvLocation;
    this.tvNums = tvNums;
    this.tvPeople = tvPeople;
    this.tvPermission = tvPermission;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.voiceWaveView0 = voiceWaveView0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no container LayoutParams and the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the inflater turn the root's
    // layout_ attributes into LayoutParams for that parent type without adding it yet.
    View root = inflater.inflate(R.layout.dynamic_publish, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException; the attach happens before bind, so a failing bind leaves the view
    // already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPublishBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: each null lookup breaks to the code after the
    // block, and id still holds the ID that was being searched.
    missingId: {
      // Views are checked in field order and the first absent one ends the search, so if both
      // iv_at and tv_time are missing, only iv_at is reported.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_addr;
      ImageView ivAddr = rootView.findViewById(id);
      if (ivAddr == null) {
        break missingId;
      }

      id = R.id.iv_at;
      ImageView ivAt = rootView.findViewById(id);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.iv_close_voice;
      ImageView ivCloseVoice = rootView.findViewById(id);
      if (ivCloseVoice == null) {
        break missingId;
      }

      id = R.id.iv_kj;
      ImageView ivKj = rootView.findViewById(id);
      if (ivKj == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = rootView.findViewById(id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = rootView.findViewById(id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.voiceWaveView0;
      VoiceWaveView voiceWaveView0 = rootView.findViewById(id);
      if (voiceWaveView0 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the layout's root to be
      // a LinearLayout, otherwise a ClassCastException is thrown here.
      return new DynamicPublishBinding((LinearLayout) rootView, etContent, gridView, ivAddr, ivAt,
          ivCloseVoice, ivKj, ivRadio, ivVoice, llVoice, tvLocation, tvNums, tvPeople, tvPermission,
          tvSubmit, tvTime, voiceWaveView0);
    }
    // getResourceName turns the failing integer ID into its package-qualified resource name so the
    // message names the view, for example one ending in tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
