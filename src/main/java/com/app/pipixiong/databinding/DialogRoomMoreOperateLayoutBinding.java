/*
 * Gives typed access to the dialog_room_more_operate_layout resource: a LinearLayout root holding
 * page_indicator, tv_cancel and view_pager_menu. Inflate delegates to bind, which finds these
 * three in order and builds the binding only when all are present. Otherwise it throws
 * NullPointerException with the first missing ID's resource name.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.pipixiong.R;

public final class DialogRoomMoreOperateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pageIndicator;

  @NonNull
  public final TextView tvCancel;

  /**
   * The androidx.viewpager ViewPager class, not ViewPager2. The view_pager_menu element must be
   * that class.
   */
  @NonNull
  public final ViewPager viewPagerMenu;

  private DialogRoomMoreOperateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pageIndicator, @NonNull TextView tvCancel,
      @NonNull ViewPager viewPagerMenu) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.tvCancel = tvCancel;
    this.viewPagerMenu = viewPagerMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomMoreOperateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomMoreOperateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root LayoutParams for parent, yet
    // returns the root itself. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_room_more_operate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomMoreOperateLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.page_indicator;
      LinearLayout pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_pager_menu;
      ViewPager viewPagerMenu = rootView.findViewById(id);
      if (viewPagerMenu == null) {
        break missingId;
      }

      return new DialogRoomMoreOperateLayoutBinding((LinearLayout) rootView, pageIndicator,
          tvCancel, viewPagerMenu);
    }
    // For example, if page_indicator and tv_cancel resolve but view_pager_menu does not, id is
    // R.id.view_pager_menu and the message ends with that package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
