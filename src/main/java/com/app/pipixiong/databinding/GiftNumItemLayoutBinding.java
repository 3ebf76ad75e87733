/*
 * Binds a LinearLayout root and its two TextViews, giftNumTextview1 and giftNumTextview2, found by
 * id. inflate builds the view tree from R.layout.gift_num_item_layout, using the optional parent
 * only for layout parameters, then defers to bind. bind checks both ids before calling the private
 * constructor, so an instance always carries both views.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class GiftNumItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftNumTextview1;

  @NonNull
  public final TextView giftNumTextview2;

  private GiftNumItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView giftNumTextview1, @NonNull TextView giftNumTextview2) {
    this.rootView = rootView;
    this.giftNumTextview1 = giftNumTextview1;
    this.giftNumTextview2 = giftNumTextview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftNumItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftNumItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_num_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftNumItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // gift_num_textview1 is checked first, so when both views are absent, the message names only
    // that id.
    missingId: {
      id = R.id.gift_num_textview1;
      TextView giftNumTextview1 = rootView.findViewById(id);
      if (giftNumTextview1 == null) {
        break missingId;
      }

      id = R.id.gift_num_textview2;
      TextView giftNumTextview2 = rootView.findViewById(id);
      if (giftNumTextview2 == null) {
        break missingId;
      }

      return new GiftNumItemLayoutBinding((LinearLayout) rootView, giftNumTextview1,
          giftNumTextview2);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into the readable resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
