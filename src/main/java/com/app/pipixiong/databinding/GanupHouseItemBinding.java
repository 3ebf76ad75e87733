/*
 * Holds typed references to a RelativeLayout root and five child views found by id: a
 * TagFlowLayout, a CircleImageView and three TextViews. Callers get an instance in one of two
 * ways: inflate builds R.layout.ganup_house_item and ends in bind, or bind is called on a view
 * that is already inflated. The private constructor allows no other route. bind resolves every
 * child before it builds the object, so a returned binding never holds a null view, and its fields
 * stay fixed afterwards.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class GanupHouseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvSlogans;

  private GanupHouseItemBinding(@NonNull RelativeLayout rootView, @NonNull TagFlowLayout flowlayout,
      @NonNull CircleImageView ivPic, @NonNull TextView tvGame, @NonNull TextView tvOnline,
      @NonNull TextView tvSlogans) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.ivPic = ivPic;
    this.tvGame = tvGame;
    this.tvOnline = tvOnline;
    this.tvSlogans = tvSlogans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GanupHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GanupHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout parameters, and attaching is
    // done separately below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.ganup_house_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GanupHouseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss, so if both tv_game and tv_slogans are
    // absent, the exception names tv_game only.
    missingId: {
      id = R.id.flowlayout;
      TagFlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      CircleImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView tvGame = rootView.findViewById(id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_slogans;
      TextView tvSlogans = rootView.findViewById(id);
      if (tvSlogans == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other view type ends in a
      // ClassCastException rather than the message below.
      return new GanupHouseItemBinding((RelativeLayout) rootView, flowlayout, ivPic, tvGame,
          tvOnline, tvSlogans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
