/*
 * Binds the nim_watch_video_activity layout: a LinearLayout root with an app bar and toolbar, a
 * menu text view, a SurfaceView inside a RelativeLayout, and a download area. The download area
 * has image and text progress views, file info and time labels, and icons. Both inflate overloads
 * build the tree and call bind. bind resolves thirteen child IDs in a fixed order and throws on
 * the first one missing. A returned binding therefore has all thirteen view fields plus the root
 * set, and they never change afterward.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.google.android.material.appbar.AppBarLayout;

public final class NimWatchVideoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionbarMenu;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView controlDownloadBtn;

  @NonNull
  public final ImageView downloadProgressBackground;

  @NonNull
  public final ImageView downloadProgressForeground;

  @NonNull
  public final TextView downloadProgressText;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final TextView lblVideoFileInfo;

  @NonNull
  public final TextView lblVideoTimes;

  @NonNull
  public final RelativeLayout rlSur;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final SurfaceView videoView;

  /**
   * Private, so bind is the only place an instance is created, and only after every lookup has
   * succeeded.
   */
  private NimWatchVideoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionbarMenu, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView controlDownloadBtn, @NonNull ImageView downloadProgressBackground,
      @NonNull ImageView downloadProgressForeground, @NonNull TextView downloadProgressText,
      @NonNull LinearLayout layoutDownload, @NonNull TextView lblVideoFileInfo,
      @NonNull TextView lblVideoTimes, @NonNull RelativeLayout rlSur, @NonNull Toolbar toolbar,
      @NonNull ImageView videoIcon, @NonNull SurfaceView videoView) {
    this.rootView = rootView;
    this.actionbarMenu = actionbarMenu;
    this.appBarLayout = appBarLayout;
    this.controlDownloadBtn = controlDownloadBtn;
    this.downloadProgressBackground = downloadProgressBackground;
    this.downloadProgressForeground = downloadProgressForeground;
    this.downloadProgressText = downloadProgressText;
    this.layoutDownload = layoutDownload;
    this.lblVideoFileInfo = lblVideoFileInfo;
    this.lblVideoTimes = lblVideoTimes;
    this.rlSur = rlSur;
    this.toolbar = toolbar;
    this.videoIcon = videoIcon;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimWatchVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimWatchVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent only supplies layout params, and adding happens
    // below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.nim_watch_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchVideoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups share this block, each jumping to the error path on null. The reported ID
    // is the first absent one in this order, not necessarily the only one.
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

      id = R.id.control_download_btn;
      ImageView controlDownloadBtn = rootView.findViewById(id);
      if (controlDownloadBtn == null) {
        break missingId;
      }

      // This ID and the ones up to rlSur, plus videoIcon and videoView, use camelCase resource
      // names, unlike the snake_case ones above. Each R.id reference must match the layout's exact
      // spelling or this class will not compile.
      id = R.id.downloadProgressBackground;
      ImageView downloadProgressBackground = rootView.findViewById(id);
      if (downloadProgressBackground == null) {
        break missingId;
      }

      id = R.id.downloadProgressForeground;
      ImageView downloadProgressForeground = rootView.findViewById(id);
      if (downloadProgressForeground == null) {
        break missingId;
      }

      id = R.id.downloadProgressText;
      TextView downloadProgressText = rootView.findViewById(id);
      if (downloadProgressText == null) {
        break missingId;
      }

      id = R.id.layoutDownload;
      // This view is looked up as a LinearLayout, so the element with this ID in the layout must
      // be a LinearLayout or a subclass. Otherwise the assignment throws ClassCastException.
      LinearLayout layoutDownload = rootView.findViewById(id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.lblVideoFileInfo;
      TextView lblVideoFileInfo = rootView.findViewById(id);
      if (lblVideoFileInfo == null) {
        break missingId;
      }

      id = R.id.lblVideoTimes;
      TextView lblVideoTimes = rootView.findViewById(id);
      if (lblVideoTimes == null) {
        break missingId;
      }

      id = R.id.rlSur;
      RelativeLayout rlSur = rootView.findViewById(id);
      if (rlSur == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.videoView;
      // SurfaceView is the platform class. An element with this ID of another view type fails the
      // same way as a wrong layout type.
      SurfaceView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; otherwise ClassCastException is thrown after
      // all lookups pass.
      return new NimWatchVideoActivityBinding((LinearLayout) rootView, actionbarMenu, appBarLayout,
          controlDownloadBtn, downloadProgressBackground, downloadProgressForeground,
          downloadProgressText, layoutDownload, lblVideoFileInfo, lblVideoTimes, rlSur, toolbar,
          videoIcon, videoView);
    }
    // For example, if layoutDownload is absent, id still holds R.id.layoutDownload, and the
    // message ends with its package:id/layoutDownload name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
