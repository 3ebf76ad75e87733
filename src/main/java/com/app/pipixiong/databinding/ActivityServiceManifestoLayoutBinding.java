/*
 * Binds the activity_service_manifesto_layout layout: a ScrollView root plus the edit text
 * edtManifesto and the text view tvNumberOfWords. Both inflate overloads end in bind. bind finds
 * the two views by id and builds the object only when both exist. Otherwise it throws, naming the
 * id that was not found.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class ActivityServiceManifestoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ScrollView, so the layout must start with
   * one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText edtManifesto;

  @NonNull
  public final TextView tvNumberOfWords;

  private ActivityServiceManifestoLayoutBinding(@NonNull ScrollView rootView,
      @NonNull EditText edtManifesto, @NonNull TextView tvNumberOfWords) {
    this.rootView = rootView;
    this.edtManifesto = edtManifesto;
    this.tvNumberOfWords = tvNumberOfWords;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceManifestoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceManifestoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that a parent, if given, only supplies layout params; it is attached by
    // hand when asked.
    View root = inflater.inflate(R.layout.activity_service_manifesto_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceManifestoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // Lookup order is edt_manifesto, then tv_number_of_words; if both are absent, only
    // edt_manifesto is reported.
    missingId: {
      id = R.id.edt_manifesto;
      EditText edtManifesto = rootView.findViewById(id);
      if (edtManifesto == null) {
        break missingId;
      }

      id = R.id.tv_number_of_words;
      TextView tvNumberOfWords = rootView.findViewById(id);
      if (tvNumberOfWords == null) {
        break missingId;
      }

      return new ActivityServiceManifestoLayoutBinding((ScrollView) rootView, edtManifesto,
          tvNumberOfWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
