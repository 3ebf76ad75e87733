/*
 * Binds the pk_layout screen, a FrameLayout root with two RecyclerViews, a PKProgressBar, four
 * ImageViews, five TextViews and two more FrameLayouts. Both inflate overloads hand the inflated
 * root to bind, which resolves fourteen children by id in declaration order and throws on the
 * first missing one. One field, pkView, is not looked up at all but is the root itself, so it and
 * getRoot() return the same object.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.PKProgressBar;

public final class PkLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final PKProgressBar pkProgress;

  /**
   * Same object as rootView: bind assigns the root, cast to FrameLayout, instead of searching for
   * a child.
   */
  @NonNull
  public final FrameLayout pkView;

  @NonNull
  public final ImageView resultBlueBg;

  @NonNull
  public final ImageView resultBlueTag;

  @NonNull
  public final ImageView resultRedBg;

  @NonNull
  public final ImageView resultRedTag;

  @NonNull
  public final RecyclerView rightRecycler;

  @NonNull
  public final TextView tvBlueWinState;

  @NonNull
  public final TextView tvPkBlue;

  @NonNull
  public final TextView tvPkRed;

  @NonNull
  public final TextView tvPkTime;

  @NonNull
  public final TextView tvRedWinState;

  @NonNull
  public final FrameLayout viewBlue;

  @NonNull
  public final FrameLayout viewRed;

  private PkLayoutBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView leftRecycler,
      @NonNull PKProgressBar pkProgress, @NonNull FrameLayout pkView,
      @NonNull ImageView resultBlueBg, @NonNull ImageView resultBlueTag,
      @NonNull ImageView resultRedBg, @NonNull ImageView resultRedTag,
      @NonNull RecyclerView rightRecycler, @NonNull TextView tvBlueWinState,
      @NonNull TextView tvPkBlue, @NonNull TextView tvPkRed, @NonNull TextView tvPkTime,
      @NonNull TextView tvRedWinState, @NonNull FrameLayout viewBlue,
      @NonNull FrameLayout viewRed) {
    this.rootView = rootView;
    this.leftRecycler = leftRecycler;
    this.pkProgress = pkProgress;
    this.pkView = pkView;
    this.resultBlueBg = resultBlueBg;
    this.resultBlueTag = resultBlueTag;
    this.resultRedBg = resultRedBg;
    this.resultRedTag = resultRedTag;
    this.rightRecycler = rightRecycler;
    this.tvBlueWinState = tvBlueWinState;
    this.tvPkBlue = tvPkBlue;
    this.tvPkRed = tvPkRed;
    this.tvPkTime = tvPkTime;
    this.tvRedWinState = tvRedWinState;
    this.viewBlue = viewBlue;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attaching is requested, it is the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The checks run in the order left_recycler, pk_progress, the four result images,
      // right_recycler, the five text views, then view_blue and view_red; for example, with both
      // pk_progress and view_red absent, the message names pk_progress.
      id = R.id.left_recycler;
      RecyclerView leftRecycler = rootView.findViewById(id);
      if (leftRecycler == null) {
        break missingId;
      }

      id = R.id.pk_progress;
      // pkProgress is assigned from findViewById, so a view with this id but of any other class
      // throws ClassCastException here instead of reporting a missing id.
      PKProgressBar pkProgress = rootView.findViewById(id);
      if (pkProgress == null) {
        break missingId;
      }

      // No id is set for this step because nothing is looked up; the cast throws
      // ClassCastException if the root is not a FrameLayout, and does so before the twelve lookups
      // after it run.
      FrameLayout pkView = (FrameLayout) rootView;

      id = R.id.result_blue_bg;
      ImageView resultBlueBg = rootView.findViewById(id);
      if (resultBlueBg == null) {
        break missingId;
      }

      id = R.id.result_blue_tag;
      ImageView resultBlueTag = rootView.findViewById(id);
      if (resultBlueTag == null) {
        break missingId;
      }

      id = R.id.result_red_bg;
      ImageView resultRedBg = rootView.findViewById(id);
      if (resultRedBg == null) {
        break missingId;
      }

      id = R.id.result_red_tag;
      ImageView resultRedTag = rootView.findViewById(id);
      if (resultRedTag == null) {
        break missingId;
      }

      id = R.id.right_recycler;
      RecyclerView rightRecycler = rootView.findViewById(id);
      if (rightRecycler == null) {
        break missingId;
      }

      id = R.id.tv_blue_win_state;
      TextView tvBlueWinState = rootView.findViewById(id);
      if (tvBlueWinState == null) {
        break missingId;
      }

      id = R.id.tv_pk_blue;
      TextView tvPkBlue = rootView.findViewById(id);
      if (tvPkBlue == null) {
        break missingId;
      }

      id = R.id.tv_pk_red;
      TextView tvPkRed = rootView.findViewById(id);
      if (tvPkRed == null) {
        break missingId;
      }

      id = R.id.tv_pk_time;
      TextView tvPkTime = rootView.findViewById(id);
      if (tvPkTime == null) {
        break missingId;
      }

      id = R.id.tv_red_win_state;
      TextView tvRedWinState = rootView.findViewById(id);
      if (tvRedWinState == null) {
        break missingId;
      }

      id = R.id.view_blue;
      FrameLayout viewBlue = rootView.findViewById(id);
      if (viewBlue == null) {
        break missingId;
      }

      id = R.id.view_red;
      FrameLayout viewRed = rootView.findViewById(id);
      if (viewRed == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout a second time here; the result is the same object already
      // held in pkView.
      return new PkLayoutBinding((FrameLayout) rootView, leftRecycler, pkProgress, pkView,
          resultBlueBg, resultBlueTag, resultRedBg, resultRedTag, rightRecycler, tvBlueWinState,
          tvPkBlue, tvPkRed, tvPkTime, tvRedWinState, viewBlue, viewRed);
    }
    // Reachable only through a break, since the block's normal exit is the return above; id then
    // names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
