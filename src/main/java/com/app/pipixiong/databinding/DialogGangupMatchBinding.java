/*
 * Binds the dialog_gangup_match layout, a RelativeLayout root holding a TagFlowLayout, a
 * CircleImageView, a divider, two LinearLayout sections, a name label and three text views.
 * inflate builds the layout and passes its root to bind. bind runs nine lookups in a fixed order
 * and either builds the binding with every field set or throws, naming the first id it could not
 * find. rlall is not looked up; it is the root itself, so rlall and getRoot refer to one view.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogGangupMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final CircleImageView iv1;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlall;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvTips;

  private DialogGangupMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flowlayout, @NonNull CircleImageView iv1, @NonNull View line,
      @NonNull LinearLayout llBody, @NonNull LinearLayout llUpdate, @NonNull TextView name,
      @NonNull RelativeLayout rlall, @NonNull TextView tvClose, @NonNull TextView tvMatch,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.iv1 = iv1;
    this.line = line;
    this.llBody = llBody;
    this.llUpdate = llUpdate;
    this.name = name;
    this.rlall = rlall;
    this.tvClose = tvClose;
    this.tvMatch = tvMatch;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGangupMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGangupMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Attaching is kept separate so that
    // bind always sees the new root; an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_gangup_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGangupMatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups use findViewById on the root, so each view may sit at any depth below it. The first
    // null breaks out with id still set to the resource that failed.
    missingId: {
      id = R.id.flowlayout;
      TagFlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.iv1;
      CircleImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Taken straight from the root by a cast, so it cannot fail and is the same object that
      // getRoot returns.
      RelativeLayout rlall = (RelativeLayout) rootView;

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = rootView.findViewById(id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogGangupMatchBinding((RelativeLayout) rootView, flowlayout, iv1, line, llBody,
          llUpdate, name, rlall, tvClose, tvMatch, tvTips);
    }
    // Turns the numeric id into its resource name, so the exception text names the layout entry,
    // for example tv_match, rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
