/*
 * Binds a LinearLayout root together with one nested LinearLayout, giftNumPopLayout, located by id
 * under it. inflate creates the tree from R.layout.gift_num_pop_view and passes it to bind. bind
 * returns a binding only when the nested layout is found, and otherwise throws naming the id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class GiftNumPopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout giftNumPopLayout;

  private GiftNumPopViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout giftNumPopLayout) {
    this.rootView = rootView;
    this.giftNumPopLayout = giftNumPopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftNumPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftNumPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only shapes layout parameters. A true
    // attachToParent then adds the root explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_num_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftNumPopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.gift_num_pop_layout;
      LinearLayout giftNumPopLayout = rootView.findViewById(id);
      if (giftNumPopLayout == null) {
        break missingId;
      }

      // Both the root and the looked-up child must be LinearLayouts; the root is checked by this
      // cast, the child by the typed assignment above.
      return new GiftNumPopViewBinding((LinearLayout) rootView, giftNumPopLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
