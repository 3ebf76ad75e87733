/*
 * Gives typed access to the four views of the dialog_record resource under a RelativeLayout root.
 * Inflate goes through bind, which finds iv_record, name, tv_cancel and tv_tip in that order. It
 * builds the binding only once all four are found; otherwise it throws NullPointerException naming
 * the first missing ID.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class DialogRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ivRecord;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTip;

  private DialogRecordBinding(@NonNull RelativeLayout rootView, @NonNull Button ivRecord,
      @NonNull TextView name, @NonNull TextView tvCancel, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivRecord = ivRecord;
    this.name = name;
    this.tvCancel = tvCancel;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the inflated root rather than parent. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_record;
      Button ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a RelativeLayout. Otherwise
      // ClassCastException is thrown here, rather than the missing-view error.
      return new DialogRecordBinding((RelativeLayout) rootView, ivRecord, name, tvCancel, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
