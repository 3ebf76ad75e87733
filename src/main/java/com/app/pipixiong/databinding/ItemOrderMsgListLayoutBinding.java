/*
 * Gives typed access to the order-message item layout: a RoundedImageView and three text views
 * under a HnUIRoundRelativeLayout root. inflate creates the tree, and bind checks that each view
 * exists. bind then returns a binding whose fields all refer into that one tree, or throws a
 * NullPointerException that names the missing id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.roundedimageview.RoundedImageView;
import com.app.widget.roundwidget.HnUIRoundRelativeLayout;

public final class ItemOrderMsgListLayoutBinding implements ViewBinding {
  @NonNull
  private final HnUIRoundRelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderMsgListLayoutBinding(@NonNull HnUIRoundRelativeLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvContent, @NonNull TextView tvOrderTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvOrderTime = tvOrderTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public HnUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root's layout
    // attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the addView below means attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_msg_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMsgListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The image is checked first, then content, order time and title, and the first null stops the
    // search.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of another type fails with a
      // ClassCastException only when every child was found.
      return new ItemOrderMsgListLayoutBinding((HnUIRoundRelativeLayout) rootView, ivImg,
          tvContent, tvOrderTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
