/*
 * Maps the item_service_message_list_layout layout onto typed view fields: a header image, four
 * text views and the root itself. The inflate methods create the view tree and hand it to bind,
 * which checks each looked-up ID and then fills the final fields through the private constructor.
 * The root appears twice, as the private rootView and as the public llItemRoot, and both refer to
 * the same RelativeLayout.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.roundedimageview.RoundedImageView;

public final class ItemServiceMessageListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivUserHeader;

  @NonNull
  public final RelativeLayout llItemRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnreadMsg;

  private ItemServiceMessageListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivUserHeader, @NonNull RelativeLayout llItemRoot,
      @NonNull TextView name, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvUnreadMsg) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.llItemRoot = llItemRoot;
    this.name = name;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUnreadMsg = tvUnreadMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by addView below, so parent only supplies layout
    // parameters. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_message_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceMessageListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_user_header;
      RoundedImageView ivUserHeader = rootView.findViewById(id);
      if (ivUserHeader == null) {
        break missingId;
      }

      // The root doubles as llItemRoot, so no lookup or null check runs here and id is not
      // updated. This element can therefore never be the one reported missing. A missing name is
      // still reported under its own ID, because id is set again just below.
      RelativeLayout llItemRoot = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread_msg;
      TextView tvUnreadMsg = rootView.findViewById(id);
      if (tvUnreadMsg == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind is given a root of another
      // view type. In that case no instance is built, even though every ID lookup succeeded.
      return new ItemServiceMessageListLayoutBinding((RelativeLayout) rootView, ivUserHeader,
          llItemRoot, name, tvContent, tvTime, tvUnreadMsg);
    }
    // Only a break reaches this point, so id is the last ID tried, which is the one that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
