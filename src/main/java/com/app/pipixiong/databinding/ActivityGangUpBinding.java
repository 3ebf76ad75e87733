/*
 * Binds the activity_gang_up resource: a LinearLayout root with four required children, container,
 * etSlogans, tvNum and tvSure. inflate builds the tree and passes it to bind, which checks the
 * four ids in that order. bind either returns a binding holding all of them or throws a
 * NullPointerException naming the first id absent.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class ActivityGangUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout found by R.id.container; findViewById also checks the root itself, so
   * it would match the root if the root carried that id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etSlogans;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSure;

  private ActivityGangUpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull EditText etSlogans, @NonNull TextView tvNum, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.container = container;
    this.etSlogans = etSlogans;
    this.tvNum = tvNum;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGangUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGangUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated view as the result while parent, if given, supplies
    // its layout params.
    View root = inflater.inflate(R.layout.activity_gang_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGangUpBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_slogans;
      EditText etSlogans = rootView.findViewById(id);
      if (etSlogans == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityGangUpBinding((LinearLayout) rootView, container, etSlogans, tvNum,
          tvSure);
    }
    // Example: with container and et_slogans present but tv_num absent, the break leaves id at
    // R.id.tv_num and the message names tv_num, not tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
