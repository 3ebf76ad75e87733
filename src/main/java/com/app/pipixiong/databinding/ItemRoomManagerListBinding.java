/*
 * Wraps a room-manager list item, holding its delete text, level image, header image, name text
 * and root layout as final fields. The inflate overloads build the tree from
 * item_room_manager_list, and bind resolves the children. bind does three id lookups, then reuses
 * the root itself for layRoot, then does a final lookup for the name.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public final class ItemRoomManagerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final CircleImageView ivUserHeader;

  @NonNull
  public final LinearLayout layRoot;

  @NonNull
  public final TextView tvName;

  /**
   * layRoot and rootView receive the same object from bind.
   */
  private ItemRoomManagerListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull ImageView ivLevel, @NonNull CircleImageView ivUserHeader,
      @NonNull LinearLayout layRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivLevel = ivLevel;
    this.ivUserHeader = ivUserHeader;
    this.layRoot = layRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing attach as false keeps the returned view
    // as the item root, and addView attaches it afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomManagerListBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the lookup that failed, for example tv_name when the three earlier
    // views were found.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      CircleImageView ivUserHeader = rootView.findViewById(id);
      if (ivUserHeader == null) {
        break missingId;
      }

      // layRoot comes from no lookup: it is the root cast to LinearLayout. It therefore cannot
      // trigger the missing-view error, and it is the same object getRoot returns.
      LinearLayout layRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The same cast is repeated for the private root field, so both references are one view.
      return new ItemRoomManagerListBinding((LinearLayout) rootView, btnDelete, ivLevel, ivUserHeader,
          layRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
