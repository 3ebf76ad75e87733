/*
 * Binds the emoji panel layout: a tab strip inside a horizontal scroll container, a view pager, a
 * bottom bar and a divider, all under a LinearLayout root. inflate builds the tree and passes it
 * to bind. bind checks each required child in a fixed order and throws on the first one missing,
 * naming its resource. emojiLayout and the private root point at the same view, since the root is
 * the layout itself rather than a looked-up child.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.pipixiong.R;

public final class NimEmojiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tab row; bind finds it separately from the scroll container that holds it.
   */
  @NonNull
  public final LinearLayout emojTabView;

  @NonNull
  public final HorizontalScrollView emojTabViewContainer;

  @NonNull
  public final LinearLayout emojiLayout;

  @NonNull
  public final LinearLayout layoutScrBottom;

  @NonNull
  public final ViewPager scrPlugin;

  @NonNull
  public final View topDividerLine;

  /**
   * Private; bind is the only way in, and only after all five lookups succeed.
   */
  private NimEmojiLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emojTabView,
      @NonNull HorizontalScrollView emojTabViewContainer, @NonNull LinearLayout emojiLayout,
      @NonNull LinearLayout layoutScrBottom, @NonNull ViewPager scrPlugin,
      @NonNull View topDividerLine) {
    this.rootView = rootView;
    this.emojTabView = emojTabView;
    this.emojTabViewContainer = emojTabViewContainer;
    this.emojiLayout = emojiLayout;
    this.layoutScrBottom = layoutScrBottom;
    this.scrPlugin = scrPlugin;
    this.topDividerLine = topDividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root stays detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root itself, which bind needs. The parent, if
    // any, still supplies layout params. addView runs only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_emoji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEmojiLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      id = R.id.emoj_tab_view;
      LinearLayout emojTabView = rootView.findViewById(id);
      if (emojTabView == null) {
        break missingId;
      }

      id = R.id.emoj_tab_view_container;
      HorizontalScrollView emojTabViewContainer = rootView.findViewById(id);
      if (emojTabViewContainer == null) {
        break missingId;
      }

      // This field has no lookup; the root is cast instead. A root that is not a LinearLayout
      // fails here, after the first two lookups have passed.
      LinearLayout emojiLayout = (LinearLayout) rootView;

      id = R.id.layout_scr_bottom;
      LinearLayout layoutScrBottom = rootView.findViewById(id);
      if (layoutScrBottom == null) {
        break missingId;
      }

      // scrPlugin is typed as an androidx ViewPager, so the element with this id must be that
      // class or a subclass, or the assignment throws ClassCastException.
      id = R.id.scrPlugin;
      ViewPager scrPlugin = rootView.findViewById(id);
      if (scrPlugin == null) {
        break missingId;
      }

      id = R.id.top_divider_line;
      View topDividerLine = rootView.findViewById(id);
      if (topDividerLine == null) {
        break missingId;
      }

      return new NimEmojiLayoutBinding((LinearLayout) rootView, emojTabView, emojTabViewContainer,
          emojiLayout, layoutScrBottom, scrPlugin, topDividerLine);
    }
    // The lookup order is tab view, container, bottom bar, pager, divider. With several views
    // missing, only the first in that order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
