/*
 * Exposes the title and detail text views of the nim_team_info_divider_item row, either inflated
 * here or bound to an existing view. NimTeamInfoActivityBinding reuses bind for its included
 * settings row.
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

public final class NimTeamInfoDividerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDetail;

  @NonNull
  public final TextView itemTitle;

  private NimTeamInfoDividerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDetail, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDetail = itemDetail;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamInfoDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamInfoDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_team_info_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamInfoDividerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. If both views are absent, the exception below names
    // item_detail, because that lookup runs first.
    missingId: {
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

      // Casting last means a root that is not a LinearLayout throws ClassCastException only after
      // both children are found.
      return new NimTeamInfoDividerItemBinding((LinearLayout) rootView, itemDetail, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
