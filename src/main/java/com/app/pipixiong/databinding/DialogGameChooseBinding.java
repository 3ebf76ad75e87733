/*
 * Holds typed references to the views of the dialog_game_choose layout, so callers can reach them
 * without doing their own lookups. A binding comes either from inflate, which builds the layout
 * and hands the new root to bind, or from bind called on a view that is already inflated. bind
 * checks every required child and stops at the first one that is absent, so a returned binding
 * never holds a null field. getRoot returns the RelativeLayout that the other six views sit under.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogGameChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final ImageView ivSj1;

  @NonNull
  public final ImageView ivSj2;

  @NonNull
  public final LinearLayout llall;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private DialogGameChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flowlayout, @NonNull ImageView ivSj1, @NonNull ImageView ivSj2,
      @NonNull LinearLayout llall, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.ivSj1 = ivSj1;
    this.ivSj2 = ivSj2;
    this.llall = llall;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogGameChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater uses parent only to build layout params. Attaching
    // is done just below by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_game_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, with id still
    // holding the resource it was looking for. Reaching the return means all six lookups
    // succeeded.
    missingId: {
      id = R.id.flowlayout;
      TagFlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.iv_sj1;
      ImageView ivSj1 = rootView.findViewById(id);
      if (ivSj1 == null) {
        break missingId;
      }

      id = R.id.iv_sj2;
      ImageView ivSj2 = rootView.findViewById(id);
      if (ivSj2 == null) {
        break missingId;
      }

      id = R.id.llall;
      LinearLayout llall = rootView.findViewById(id);
      if (llall == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogGameChooseBinding((RelativeLayout) rootView, flowlayout, ivSj1, ivSj2,
          llall, tvTitle, tvType);
    }
    // getResourceName turns the int id into its resource name, so the message names the entry, for
    // example tv_type, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
