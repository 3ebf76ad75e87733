/*
 * Holds typed references to the ten views of the fragment_hour_rank_list_layout resource, whose
 * root must be a LinearLayoutCompat. inflate creates the tree from the resource and passes the
 * root to bind. bind finds each child by id in a fixed order and constructs the binding only once
 * every lookup has succeeded, so no instance holds a null field. The two inflate overloads differ
 * only in whether a parent supplies layout params and receives the new root.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.RatioRoundImageView;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public final class FragmentHourRankListLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RatioRoundImageView itemAvatar;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HnSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGuild;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final LinearLayoutCompat viewBottom;

  @NonNull
  public final LinearLayoutCompat viewMyRank;

  private FragmentHourRankListLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RatioRoundImageView itemAvatar, @NonNull TextView itemName, @NonNull TextView itemTag,
      @NonNull RecyclerView recyclerView, @NonNull HnSwipeRefreshLayout refreshLayout,
      @NonNull TextView tvGuild, @NonNull TextView tvNum, @NonNull TextView tvNum1,
      @NonNull LinearLayoutCompat viewBottom, @NonNull LinearLayoutCompat viewMyRank) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemName = itemName;
    this.itemTag = itemTag;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvGuild = tvGuild;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
    this.viewBottom = viewBottom;
    this.viewMyRank = viewMyRank;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHourRankListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must add the root to a container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHourRankListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root, not the parent;
    // the parent still supplies layout params, and the attach happens below.
    View root = inflater.inflate(R.layout.fragment_hour_rank_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHourRankListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block and skips the constructor call. The lookups run in
    // field order, so only the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.item_avatar;
      RatioRoundImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_tag;
      TextView itemTag = rootView.findViewById(id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HnSwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_guild;
      TextView tvGuild = rootView.findViewById(id);
      if (tvGuild == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayoutCompat viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_my_rank;
      LinearLayoutCompat viewMyRank = rootView.findViewById(id);
      if (viewMyRank == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayoutCompat; a root of another class fails here
      // with ClassCastException rather than with the missing-view error.
      return new FragmentHourRankListLayoutBinding((LinearLayoutCompat) rootView, itemAvatar,
          itemName, itemTag, recyclerView, refreshLayout, tvGuild, tvNum, tvNum1, viewBottom,
          viewMyRank);
    }
    // id still holds the failing lookup: if tv_num is found but tv_num_1 is not, the exception
    // message ends with the full resource name of tv_num_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
