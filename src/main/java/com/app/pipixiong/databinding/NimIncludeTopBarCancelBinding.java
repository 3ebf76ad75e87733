/*
 * Gives typed access to the cancel top bar: a RelativeLayout root with a cancel button text and a
 * description text. inflate builds the tree, and bind looks up both text views in order. bind
 * returns a binding, or throws with the resource name of the first absent id.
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

public final class NimIncludeTopBarCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvDes;

  /**
   * Private; only bind calls it, after both lookups succeed.
   */
  private NimIncludeTopBarCancelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimIncludeTopBarCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimIncludeTopBarCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so it is what bind receives. If attachToParent is true the
    // root is then added, which requires a non-null parent.
    View root = inflater.inflate(R.layout.nim_include_top_bar_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimIncludeTopBarCancelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // The root cast comes last, so missing children are reported before a root of the wrong
      // type.
      return new NimIncludeTopBarCancelBinding((RelativeLayout) rootView, btnCancel, tvDes);
    }
    // Because btn_cancel is checked first, it is the one named when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
