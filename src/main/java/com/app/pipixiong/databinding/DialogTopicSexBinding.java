/*
 * Maps the dialog_topic_sex layout onto a holder with a TagFlowLayout from the flow-layout
 * library, an ImageView, a LinearLayout and a TextView under a RelativeLayout root. Inflation goes
 * through bind. bind verifies that each ID is present before constructing the immutable object,
 * and throws a NullPointerException naming the first missing ID.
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

public final class DialogTopicSexBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final ImageView ivSj2;

  @NonNull
  public final LinearLayout llall;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after confirming that all four child views exist.
   */
  private DialogTopicSexBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flowlayout, @NonNull ImageView ivSj2, @NonNull LinearLayout llall,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.ivSj2 = ivSj2;
    this.llall = llall;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters. Attaching happens through
    // addView so that the returned root is always the layout's own.
    View root = inflater.inflate(R.layout.dialog_topic_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicSexBinding bind(@NonNull View rootView) {
    // Assigned just before each findViewById call, so after a failed check it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.flowlayout;
      // Assigning to TagFlowLayout relies on the view with this ID being that class, or a subclass
      // of it. Any other class raises a ClassCastException.
      TagFlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a RelativeLayout.
      return new DialogTopicSexBinding((RelativeLayout) rootView, flowlayout, ivSj2, llall, tvType);
    }
    // For example, when iv_sj2 is missing but flowlayout is present, id is R.id.iv_sj2 and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
