/*
 * Wraps one item_black_list_layout view tree: a RelativeLayout root and ten public fields covering
 * TextViews, image views and LinearLayouts, plus layRoot, which is the root itself. inflate
 * inflates the layout and passes the tree to bind. bind looks up nine children by id in field
 * order, builds the binding only when every one is found, and otherwise throws a
 * NullPointerException naming the first missing id. bind can also be called directly on a view
 * tree that already exists.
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

public final class ItemBlackListLayoutBinding implements ViewBinding {
  /**
   * The same object bind received; layRoot below refers to it too.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final CircleImageView ivUserHeader;

  @NonNull
  public final LinearLayout layAge;

  @NonNull
  public final LinearLayout layName;

  /**
   * Not a separate child: bind assigns the root view itself here, so layRoot and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layRoot;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind passes rootView twice, once as the root and once as layRoot.
   */
  private ItemBlackListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRemove, @NonNull ImageView ivLevel, @NonNull ImageView ivSex,
      @NonNull CircleImageView ivUserHeader, @NonNull LinearLayout layAge,
      @NonNull LinearLayout layName, @NonNull RelativeLayout layRoot, @NonNull TextView tvAge,
      @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.ivLevel = ivLevel;
    this.ivSex = ivSex;
    this.ivUserHeader = ivUserHeader;
    this.layAge = layAge;
    this.layName = layName;
    this.layRoot = layRoot;
    this.tvAge = tvAge;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the layout's own root so bind can cast it. The parent, when
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.item_black_list_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order fixes what gets reported: with btn_remove and tv_name both missing, id
      // stops at btn_remove, and that is the only name in the exception.
      id = R.id.btn_remove;
      TextView btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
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

      id = R.id.lay_age;
      LinearLayout layAge = rootView.findViewById(id);
      if (layAge == null) {
        break missingId;
      }

      id = R.id.lay_name;
      LinearLayout layName = rootView.findViewById(id);
      if (layName == null) {
        break missingId;
      }

      // No lookup is made here, so id still holds lay_name's value, but no break can follow from
      // this line. A root that is not a RelativeLayout throws ClassCastException at this cast,
      // before tv_age is searched.
      RelativeLayout layRoot = (RelativeLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layRoot, so both fields hold the same view.
      return new ItemBlackListLayoutBinding((RelativeLayout) rootView, btnRemove, ivLevel, ivSex,
          ivUserHeader, layAge, layName, layRoot, tvAge, tvDes, tvName);
    }
    // Reached only after a break. id names the failing lookup, which getResourceName turns into
    // package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
