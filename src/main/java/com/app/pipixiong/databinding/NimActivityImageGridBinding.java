/*
 * Binds the image grid screen to typed fields: an OK TextView, a footer bar, a RecyclerView grid
 * and an included cancel top bar, which is wrapped in its own binding. bind looks up the children
 * in order and builds the holder only when all are found. content needs no lookup because it is
 * the root itself. The included bar's root view is passed on to
 * NimIncludeTopBarCancelBinding.bind.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimActivityImageGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * The same object as the root view; bind assigns it by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout footerBar;

  @NonNull
  public final RecyclerView gridview;

  /**
   * A nested binding for the included top bar, not a plain view, so its own children are reached
   * through this object.
   */
  @NonNull
  public final NimIncludeTopBarCancelBinding topBar;

  private NimActivityImageGridBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull LinearLayout content, @NonNull RelativeLayout footerBar,
      @NonNull RecyclerView gridview, @NonNull NimIncludeTopBarCancelBinding topBar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.content = content;
    this.footerBar = footerBar;
    this.gridview = gridview;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_activity_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityImageGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // No id check here: content is the root, so this step cannot fail over a missing view, only
      // with a ClassCastException if the root is not a LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.footer_bar;
      RelativeLayout footerBar = rootView.findViewById(id);
      if (footerBar == null) {
        break missingId;
      }

      id = R.id.gridview;
      RecyclerView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Only the include's root is checked in this method; a failure inside the nested bind
      // surfaces from that call rather than through the error path below.
      NimIncludeTopBarCancelBinding binding_topBar = NimIncludeTopBarCancelBinding.bind(topBar);

      return new NimActivityImageGridBinding((LinearLayout) rootView, btnOk, content, footerBar,
          gridview, binding_topBar);
    }
    // Names the missing view using the id recorded by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
