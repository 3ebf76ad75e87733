/*
 * Binds the image preview screen to typed fields: a bottom bar with an OK TextView, a
 * SuperCheckBox, a RecyclerView list, a ViewPagerFixed pager and an included select top bar held
 * as its own binding. inflate creates the tree and calls bind. bind checks the children in order,
 * takes content straight from the root and delegates the include to
 * NimIncludeTopBarSelectBinding.bind. The holder is built only if nothing is missing; otherwise
 * bind throws, naming the first absent id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.media.imagepicker.view.SuperCheckBox;
import com.app.pipixiong.message.uikit.common.media.imagepicker.view.ViewPagerFixed;

public final class NimActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView btnOk;

  /**
   * Declared as SuperCheckBox, so a plain view class under R.id.cb_origin fails at the assignment
   * in bind with a ClassCastException.
   */
  @NonNull
  public final SuperCheckBox cbOrigin;

  @NonNull
  public final RecyclerView chooseList;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout content;

  /**
   * Binding of the included top bar; its child views are reached through this nested object.
   */
  @NonNull
  public final NimIncludeTopBarSelectBinding topBar;

  @NonNull
  public final ViewPagerFixed viewpager;

  private NimActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull TextView btnOk, @NonNull SuperCheckBox cbOrigin,
      @NonNull RecyclerView chooseList, @NonNull RelativeLayout content,
      @NonNull NimIncludeTopBarSelectBinding topBar, @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnOk = btnOk;
    this.cbOrigin = cbOrigin;
    this.chooseList = chooseList;
    this.content = content;
    this.topBar = topBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; when attachToParent is true the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_origin;
      SuperCheckBox cbOrigin = rootView.findViewById(id);
      if (cbOrigin == null) {
        break missingId;
      }

      id = R.id.choose_list;
      RecyclerView chooseList = rootView.findViewById(id);
      if (chooseList == null) {
        break missingId;
      }

      // The root doubles as content, so this step has no id to check and cannot trigger the
      // missing-view path.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind runs before the viewpager lookup, so an error inside the include surfaces
      // first even if the viewpager is also missing.
      NimIncludeTopBarSelectBinding binding_topBar = NimIncludeTopBarSelectBinding.bind(topBar);

      id = R.id.viewpager;
      ViewPagerFixed viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root must be a RelativeLayout for the cast.
      return new NimActivityImagePreviewBinding((RelativeLayout) rootView, bottomBar, btnOk,
          cbOrigin, chooseList, content, binding_topBar, viewpager);
    }
    // id holds whichever lookup failed last before the break, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
