/*
 * Binds a LinearLayout root to one MyMarqueeTextView found under the id
 * global_notice_marquee_textview. inflate builds R.layout.global_notice_layout, attaches it to a
 * parent only when asked, then calls bind. bind either returns a binding holding the marquee view
 * or throws naming the missing id.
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
import com.app.pipixiong.widgt.marquee.MyMarqueeTextView;

public final class GlobalNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyMarqueeTextView globalNoticeMarqueeTextview;

  private GlobalNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyMarqueeTextView globalNoticeMarqueeTextview) {
    this.rootView = rootView;
    this.globalNoticeMarqueeTextview = globalNoticeMarqueeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout parameters here; attachment is a separate
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.global_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalNoticeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.global_notice_marquee_textview;
      // If a view with this id exists but is not a MyMarqueeTextView, this assignment throws a
      // ClassCastException instead of taking the missing-view path.
      MyMarqueeTextView globalNoticeMarqueeTextview = rootView.findViewById(id);
      if (globalNoticeMarqueeTextview == null) {
        break missingId;
      }

      return new GlobalNoticeLayoutBinding((LinearLayout) rootView, globalNoticeMarqueeTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
