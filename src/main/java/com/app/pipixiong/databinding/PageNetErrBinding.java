/*
 * Binds the page_net_err layout, a RelativeLayout with an icon ImageView and a tips TextView.
 * Inflation goes through bind, which resolves icon and then tips by id and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class PageNetErrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tips;

  private PageNetErrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.icon = icon;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNetErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNetErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the inflated root as the returned view,
    // while a non-null parent still supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.page_net_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNetErrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      return new PageNetErrBinding((RelativeLayout) rootView, icon, tips);
    }
    // Reached only through a break, with id holding the lookup that failed; for example, a missing
    // tips view reports the tips resource name, not icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
