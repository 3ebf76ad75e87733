/*
 * Binds one row layout holding a title, a detail text and a divider. The row can be inflated on
 * its own, or bound in place when it is already part of a larger layout, as the team info screen
 * binding does. bind checks divider, item_detail and item_title in that order and throws a
 * NullPointerException naming the first one absent.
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

import com.app.pipixiong.R;

public final class NimAdvancedTeamInfoDividerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever view type carries the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemDetail;

  @NonNull
  public final TextView itemTitle;

  private NimAdvancedTeamInfoDividerItemBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TextView itemDetail, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemDetail = itemDetail;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdvancedTeamInfoDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so bind always gets the row's own root; attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static NimAdvancedTeamInfoDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_advanced_team_info_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamInfoDividerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_detail;
      TextView itemDetail = rootView.findViewById(id);
      if (itemDetail == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all three children are found.
      return new NimAdvancedTeamInfoDividerItemBinding((LinearLayout) rootView, divider, itemDetail,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
