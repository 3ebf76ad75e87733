/*
 * Binds the retake preview screen to typed fields: OK and retake image views, a ViewPagerFixed
 * pager and an included select top bar wrapped in its own binding. bind looks up the children in
 * order, uses the root itself as content and delegates the include to
 * NimIncludeTopBarSelectBinding.bind. If any required id is absent, it throws with that id's
 * resource name.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.media.imagepicker.view.ViewPagerFixed;

public final class NimActivityImagePreviewRetakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView here, so the layout must place an image view under R.id.btn_ok or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView btnOk;

  /**
   * The root view itself, taken without any lookup.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView retake;

  @NonNull
  public final NimIncludeTopBarSelectBinding topBar;

  @NonNull
  public final ViewPagerFixed viewpager;

  private NimActivityImagePreviewRetakeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnOk, @NonNull RelativeLayout content, @NonNull ImageView retake,
      @NonNull NimIncludeTopBarSelectBinding topBar, @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.content = content;
    this.retake = retake;
    this.topBar = topBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityImagePreviewRetakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityImagePreviewRetakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent at this point; the view is attached afterwards if
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_activity_image_preview_retake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityImagePreviewRetakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      ImageView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // No id check is needed because content is the root, so this step cannot take the
      // missing-view path.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.retake;
      ImageView retake = rootView.findViewById(id);
      if (retake == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The include's own children are resolved inside the nested bind; anything it throws
      // propagates directly from this call.
      NimIncludeTopBarSelectBinding binding_topBar = NimIncludeTopBarSelectBinding.bind(topBar);

      id = R.id.viewpager;
      ViewPagerFixed viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Construction happens only after all lookups pass; the cast requires a RelativeLayout root.
      return new NimActivityImagePreviewRetakeBinding((RelativeLayout) rootView, btnOk, content,
          retake, binding_topBar, viewpager);
    }
    // Converts the recorded id of the failed lookup into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
