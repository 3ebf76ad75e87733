/*
 * Wraps the views of the activity_guide layout. inflate builds the layout and hands its root to
 * bind, which looks up the skip text view and the Banner by ID. It stores them with the
 * RelativeLayout root in final fields. Any lookup failure ends in a NullPointerException naming
 * the absent ID, so a constructed binding always carries non-null views.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.banner.Banner;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final Banner homeBanner;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView btnSkip,
      @NonNull Banner homeBanner) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.homeBanner = homeBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent, while
    // false keeps attaching under this method's control.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits this labelled block with id still set to the lookup that failed, so the
    // code after it can report exactly that ID.
    missingId: {
      id = R.id.btn_skip;
      AppCompatTextView btnSkip = (AppCompatTextView) rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.home_banner;
      Banner homeBanner = (Banner) rootView.findViewById(id);
      if (homeBanner == null) {
        break missingId;
      }

      return new ActivityGuideBinding((RelativeLayout) rootView, btnSkip, homeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
