/*
 * Holds typed references to the views of the nim_voice_trans_layout layout: a cancel TextView, a
 * ProgressBar, a failure ImageView and a text view, all under a RelativeLayout root. The inflate
 * overloads create the tree and pass it to bind. bind resolves each child by ID in a fixed order
 * and throws, naming the first one absent, so a constructed instance has every field set.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimVoiceTransLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ProgressBar refreshingIndicator;

  @NonNull
  public final ImageView transFailIcon;

  /**
   * Points at the same object as rootView, because bind takes the root itself for this field
   * rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout voiceTransLayout;

  @NonNull
  public final TextView voiceTransText;

  private NimVoiceTransLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelBtn, @NonNull ProgressBar refreshingIndicator,
      @NonNull ImageView transFailIcon, @NonNull RelativeLayout voiceTransLayout,
      @NonNull TextView voiceTransText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.refreshingIndicator = refreshingIndicator;
    this.transFailIcon = transFailIcon;
    this.voiceTransLayout = voiceTransLayout;
    this.voiceTransText = voiceTransText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimVoiceTransLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimVoiceTransLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater give the root the parent's layout
    // params. The add happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.nim_voice_trans_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimVoiceTransLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: cancel_btn, refreshing_indicator, trans_fail_icon,
    // voice_trans_text. The first null breaks out with id still set to that entry.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.refreshing_indicator;
      ProgressBar refreshingIndicator = rootView.findViewById(id);
      if (refreshingIndicator == null) {
        break missingId;
      }

      id = R.id.trans_fail_icon;
      ImageView transFailIcon = rootView.findViewById(id);
      if (transFailIcon == null) {
        break missingId;
      }

      // The root serves as voiceTransLayout, so it is taken by cast and cannot be reported
      // missing. A root that is not a RelativeLayout fails with ClassCastException.
      RelativeLayout voiceTransLayout = (RelativeLayout) rootView;
      id = R.id.voice_trans_text;
      TextView voiceTransText = rootView.findViewById(id);
      if (voiceTransText == null) {
        break missingId;
      }

      return new NimVoiceTransLayoutBinding((RelativeLayout) rootView, cancelBtn,
          refreshingIndicator, transFailIcon, voiceTransLayout, voiceTransText);
    }
    // For example, if trans_fail_icon is absent, id still holds that ID. getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
