/*
 * Wraps the union-member list item so callers get its views as typed fields. inflate builds
 * R.layout.item_my_union_list_layout and hands its root to bind. bind finds each child by id in a
 * fixed order and passes them with the root to the private constructor. The root must be a
 * RelativeLayout, and the first absent id ends bind with a NullPointerException naming it.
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

public final class ItemMyUnionListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final CircleImageView ivUserHeader;

  @NonNull
  public final LinearLayout layName;

  /**
   * Holds the same view as rootView, because bind casts the one root into both fields instead of
   * looking this one up.
   */
  @NonNull
  public final RelativeLayout layRoot;

  @NonNull
  public final LinearLayout laySex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDes;

  /**
   * Found by its own tv_level id, distinct from the ivLevel image, so the layout must carry both
   * ids for bind to succeed.
   */
  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  private ItemMyUnionListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLevel, @NonNull ImageView ivSex, @NonNull CircleImageView ivUserHeader,
      @NonNull LinearLayout layName, @NonNull RelativeLayout layRoot, @NonNull LinearLayout laySex,
      @NonNull TextView tvAge, @NonNull TextView tvDes, @NonNull TextView tvLevel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivSex = ivSex;
    this.ivUserHeader = ivUserHeader;
    this.layName = layName;
    this.layRoot = layRoot;
    this.laySex = laySex;
    this.tvAge = tvAge;
    this.tvDes = tvDes;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyUnionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyUnionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is false so the inflater never attaches; the parent only sets the root's layout
    // params, and addView attaches on request.
    View root = inflater.inflate(R.layout.item_my_union_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyUnionListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // A root of another type fails here with ClassCastException, not with the missing-view
      // message.
      RelativeLayout layRoot = (RelativeLayout) rootView;

      id = R.id.lay_sex;
      LinearLayout laySex = rootView.findViewById(id);
      if (laySex == null) {
        break missingId;
      }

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

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMyUnionListLayoutBinding((RelativeLayout) rootView, ivLevel, ivSex,
          ivUserHeader, layName, layRoot, laySex, tvAge, tvDes, tvLevel, tvName);
    }
    // Only a break reaches this line, so id holds the failed lookup's id, which getResourceName
    // turns into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
