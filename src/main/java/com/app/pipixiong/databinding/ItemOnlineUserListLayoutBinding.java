/*
 * Keeps typed references to every child view of the online-user list item layout, so callers avoid
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each required child by id and throws a NullPointerException naming the first one it
 * cannot find. Otherwise it returns one instance whose fields all point into that single tree.
 * bind also works on a root inflated elsewhere, as long as that root holds the same ids.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;
import com.app.widget.roundwidget.HnUIRoundButton;

public final class ItemOnlineUserListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HnUIRoundButton btnAddSeat;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final CircleImageView ivUserHeader;

  @NonNull
  public final LinearLayout layName;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by searching,
   * so it never needs a null check.
   */
  @NonNull
  public final RelativeLayout layRoot;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  private ItemOnlineUserListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HnUIRoundButton btnAddSeat, @NonNull ImageView ivLevel, @NonNull ImageView ivSex,
      @NonNull CircleImageView ivUserHeader, @NonNull LinearLayout layName,
      @NonNull RelativeLayout layRoot, @NonNull TextView tvAge, @NonNull TextView tvIndex,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAddSeat = btnAddSeat;
    this.ivLevel = ivLevel;
    this.ivSex = ivSex;
    this.ivUserHeader = ivUserHeader;
    this.layName = layName;
    this.layRoot = layRoot;
    this.tvAge = tvAge;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineUserListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes produce no layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineUserListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type. Attaching is
    // left to the next step, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_online_user_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineUserListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Checks run in the order below and stop at the first absent view, so when several are missing
    // only the earliest one is named.
    missingId: {
      id = R.id.btn_add_seat;
      HnUIRoundButton btnAddSeat = rootView.findViewById(id);
      if (btnAddSeat == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      CircleImageView ivUserHeader = rootView.findViewById(id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.lay_name;
      LinearLayout layName = rootView.findViewById(id);
      if (layName == null) {
        break missingId;
      }

      // Taken from the root itself, so a root that is not a RelativeLayout fails here with a
      // ClassCastException rather than the missing-view error.
      RelativeLayout layRoot = (RelativeLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemOnlineUserListLayoutBinding((RelativeLayout) rootView, btnAddSeat, ivLevel,
          ivSex, ivUserHeader, layName, layRoot, tvAge, tvIndex, tvName);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
