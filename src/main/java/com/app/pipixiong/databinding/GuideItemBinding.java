/*
 * Binds a layout whose root is a single ImageView; bannerImage and getRoot() both return that
 * root. inflate creates R.layout.guide_item and hands it to bind.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class GuideItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView bannerImage;

  private GuideItemBinding(@NonNull ImageView rootView, @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemBinding bind(@NonNull View rootView) {
    // With nothing to look up, only a null root is rejected here, with the plain message
    // "rootView" rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing the same view twice makes bannerImage the root itself; a root of another type fails
    // at the cast.
    return new GuideItemBinding((ImageView) rootView, (ImageView) rootView);
  }
}
