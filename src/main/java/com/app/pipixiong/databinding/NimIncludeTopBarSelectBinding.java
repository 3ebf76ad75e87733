/*
 * Binds the select top bar: a RelativeLayout root with back, check and description views. inflate
 * builds the tree, and bind looks up each view in order. bind returns a binding, or throws with
 * the resource name of the first missing id. cbCheck is typed as TextView, so any view class
 * derived from TextView under that id binds without error.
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

public final class NimIncludeTopBarSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView cbCheck;

  @NonNull
  public final TextView tvDes;

  /**
   * Private; only bind constructs it, once every lookup has succeeded.
   */
  private NimIncludeTopBarSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView cbCheck, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cbCheck = cbCheck;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimIncludeTopBarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach leave the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimIncludeTopBarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself for binding. addView runs only when
    // attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_include_top_bar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimIncludeTopBarSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cb_check;
      // A view under this id that is not a TextView throws ClassCastException on assignment,
      // instead of the missing-view exception.
      TextView cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // The root cast comes last, so it can only fail after all three children were found.
      return new NimIncludeTopBarSelectBinding((RelativeLayout) rootView, btnBack, cbCheck, tvDes);
    }
    // Back is checked before check and description, so it is the one named if all three are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
