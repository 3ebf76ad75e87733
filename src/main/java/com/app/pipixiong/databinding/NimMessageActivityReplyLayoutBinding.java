/*
 * Inflates or wraps the reply-bar layout, whose root is a LinearLayout. Both inflate overloads end
 * in bind, which does the only cast.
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

/**
 * The reply bar included in the chat room message fragment; it exposes no child views, so the
 * binding holds just its root.
 */
public final class NimMessageActivityReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NimMessageActivityReplyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageActivityReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout on its own, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageActivityReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added to the parent afterwards, so bind always
    // receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.nim_message_activity_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageActivityReplyLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new NimMessageActivityReplyLayoutBinding((LinearLayout) rootView);
  }
}
