/*
 * Binds the avchat_record_layout, a RelativeLayout root with a single TextView child. inflate
 * builds the view and passes it to bind, which finds that one child or throws naming its id.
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

public final class AvchatRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avchatRecordTip;

  private AvchatRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView avchatRecordTip) {
    this.rootView = rootView;
    this.avchatRecordTip = avchatRecordTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; attaching is done afterwards only if
    // asked for.
    View root = inflater.inflate(R.layout.avchat_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means avchat_record_tip was not found, and id holds
    // that value for the message.
    missingId: {
      id = R.id.avchat_record_tip;
      TextView avchatRecordTip = rootView.findViewById(id);
      if (avchatRecordTip == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the root type of this layout and throws
      // ClassCastException otherwise.
      return new AvchatRecordLayoutBinding((RelativeLayout) rootView, avchatRecordTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
