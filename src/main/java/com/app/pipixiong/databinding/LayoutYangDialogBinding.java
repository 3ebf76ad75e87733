/*
 * Holds typed references to the views of the layout_yang_dialog layout: a LinearLayoutCompat root,
 * the btn_enter_young TextView and the btn_i_know AppCompatButton. Both inflate overloads inflate
 * the layout and hand its root to bind. bind finds each child by id and either builds the holder
 * or throws, naming the first id it could not find.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class LayoutYangDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnEnterYoung;

  @NonNull
  public final AppCompatButton btnIKnow;

  private LayoutYangDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnEnterYoung, @NonNull AppCompatButton btnIKnow) {
    this.rootView = rootView;
    this.btnEnterYoung = btnEnterYoung;
    this.btnIKnow = btnIKnow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYangDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYangDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, so bind receives the right view, while a non-null parent still supplies layout
    // params. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.layout_yang_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYangDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_enter_young;
      TextView btnEnterYoung = (TextView) rootView.findViewById(id);
      if (btnEnterYoung == null) {
        break missingId;
      }

      id = R.id.btn_i_know;
      AppCompatButton btnIKnow = (AppCompatButton) rootView.findViewById(id);
      if (btnIKnow == null) {
        break missingId;
      }

      return new LayoutYangDialogBinding((LinearLayoutCompat) rootView, btnEnterYoung, btnIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
