/*
 * Binds the activity_suggest layout: a LinearLayout root with the edit text edtContent, the
 * GridView gridView and the text view tvSure. The inflate overloads inflate the layout and hand
 * the root to bind. bind finds the three views by id and either builds the object with all three
 * or throws, naming the first id not found.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView tvSure;

  private ActivitySuggestBinding(@NonNull LinearLayout rootView, @NonNull EditText edtContent,
      @NonNull GridView gridView, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.gridView = gridView;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root rather than the parent;
    // attaching, if requested, follows.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // Order is edtContent, grid_view, tv_sure; the first id keeps its camel-case resource name,
    // unlike the other two.
    missingId: {
      id = R.id.edtContent;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root class throws ClassCastException here
      // even though all three views were found.
      return new ActivitySuggestBinding((LinearLayout) rootView, edtContent, gridView, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
