/*
 * Wraps the choose-type dialog layout as typed fields: a RelativeLayout root with a TagFlowLayout,
 * a divider line, a name label, and cancel and sure labels. inflate builds the tree from
 * dialog_choose_type and gives its root to bind. bind finds all five children before constructing,
 * so either every field is set or a NullPointerException names the first absent ID.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogChooseTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This binding only holds the tag layout and sets no adapter on it.
   */
  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogChooseTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flowlayout, @NonNull View line, @NonNull TextView name,
      @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.line = line;
    this.name = name;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the layout root even when parent is given; the addView
    // below performs any attachment.
    View root = inflater.inflate(R.layout.dialog_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.flowlayout;
      TagFlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; a root of another type throws
      // ClassCastException after all lookups succeed.
      return new DialogChooseTypeBinding((RelativeLayout) rootView, flowlayout, line, name,
          tvCancel, tvSure);
    }
    // id holds the ID of the failed lookup, e.g. rendered as ending in id/flowlayout when the tag
    // layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
