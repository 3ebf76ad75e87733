/*
 * Inflates item_gift_msg_layout, or wraps a view already inflated from it, and holds its
 * LinearLayout root with iv_gift, tv_gift_num, tv_receive_user and tv_send_user. The one-argument
 * inflate delegates with no parent, and the three-argument one inflates and hands the root to
 * bind. bind looks the four IDs up in that order and reaches the private constructor only when all
 * are found.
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

public final class ItemGiftMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvReceiveUser;

  @NonNull
  public final TextView tvSendUser;

  private ItemGiftMsgLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView tvGiftNum, @NonNull TextView tvReceiveUser,
      @NonNull TextView tvSendUser) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvGiftNum = tvGiftNum;
    this.tvReceiveUser = tvReceiveUser;
    this.tvSendUser = tvSendUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the root gets no layout parameters from a container. With a parent they
    // are resolved from it, even though attaching is left to the next lines.
    View root = inflater.inflate(R.layout.item_gift_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftMsgLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_receive_user;
      TextView tvReceiveUser = rootView.findViewById(id);
      if (tvReceiveUser == null) {
        break missingId;
      }

      id = R.id.tv_send_user;
      TextView tvSendUser = rootView.findViewById(id);
      if (tvSendUser == null) {
        break missingId;
      }

      return new ItemGiftMsgLayoutBinding((LinearLayout) rootView, ivGift, tvGiftNum,
          tvReceiveUser, tvSendUser);
    }
    // If, say, tv_receive_user is absent, iv_gift and tv_gift_num have already been found. id then
    // equals R.id.tv_receive_user, and that name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
