/*
 * Binds the nim_watch_picture_activity layout: a LinearLayout root with a menu TextView, an
 * AppBarLayout, an ImageView, a Toolbar and a ViewPager. Callers get an instance from either
 * inflate overload, which creates the tree and calls bind, or from bind on a root they already
 * have. bind checks five IDs one after another and throws on the first miss, so no partly filled
 * binding is ever built.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.pipixiong.R;
import com.google.android.material.appbar.AppBarLayout;

public final class NimWatchPictureActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionbarMenu;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView simpleImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerImage;

  private NimWatchPictureActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionbarMenu, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView simpleImageView, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPagerImage) {
    this.rootView = rootView;
    this.actionbarMenu = actionbarMenu;
    this.appBarLayout = appBarLayout;
    this.simpleImageView = simpleImageView;
    this.toolbar = toolbar;
    this.viewPagerImage = viewPagerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimWatchPictureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimWatchPictureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and the add below runs only when attachToParent
    // is true, with a non-null parent required then.
    View root = inflater.inflate(R.layout.nim_watch_picture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchPictureActivityBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: actionbar_menu, app_bar_layout, simple_image_view, toolbar,
    // view_pager_image. If, say, both the toolbar and the pager are missing, only toolbar is
    // reported, because id is left at the first failure.
    missingId: {
      id = R.id.actionbar_menu;
      TextView actionbarMenu = rootView.findViewById(id);
      if (actionbarMenu == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.simple_image_view;
      ImageView simpleImageView = rootView.findViewById(id);
      if (simpleImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager_image;
      ViewPager viewPagerImage = rootView.findViewById(id);
      if (viewPagerImage == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type throws ClassCastException after all
      // lookups succeed.
      return new NimWatchPictureActivityBinding((LinearLayout) rootView, actionbarMenu,
          appBarLayout, simpleImageView, toolbar, viewPagerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name resolved from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
