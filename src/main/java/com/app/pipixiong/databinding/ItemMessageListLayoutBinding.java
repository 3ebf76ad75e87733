/*
 * Wraps the message-list row layout so callers get its views as typed fields instead of repeated
 * lookups. Either inflate overload builds the tree from R.layout.item_message_list_layout and
 * passes its root to bind. bind finds each child by id and hands the children, with the root, to
 * the private constructor. The root must be a SwipeMenuLayout, and bind throws a
 * NullPointerException naming the first child id it cannot find.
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
import com.app.widget.roundedimageview.RoundedImageView;
import com.app.widget.swipemenulib.SwipeMenuLayout;

public final class ItemMessageListLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as slSwipeMenuLayout, because bind casts the one root it is given into
   * both, so getRoot and that field return the same view.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RoundedImageView ivUserHeader;

  @NonNull
  public final LinearLayout laySex;

  /**
   * Found by id beneath the root, unlike slSwipeMenuLayout, so the layout must give this view the
   * ll_item_root id or bind fails.
   */
  @NonNull
  public final RelativeLayout llItemRoot;

  @NonNull
  public final TextView name;

  /**
   * Taken from the root itself rather than found by id, so it needs no id in the layout and can
   * never be the view named in the missing-view exception.
   */
  @NonNull
  public final SwipeMenuLayout slSwipeMenuLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMenuDelete;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnreadMsg;

  private ItemMessageListLayoutBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivLevel,
      @NonNull ImageView ivSex, @NonNull RoundedImageView ivUserHeader,
      @NonNull LinearLayout laySex, @NonNull RelativeLayout llItemRoot, @NonNull TextView name,
      @NonNull SwipeMenuLayout slSwipeMenuLayout, @NonNull TextView tvAge,
      @NonNull TextView tvContent, @NonNull TextView tvMenuDelete, @NonNull TextView tvTime,
      @NonNull TextView tvUnreadMsg) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivSex = ivSex;
    this.ivUserHeader = ivUserHeader;
    this.laySex = laySex;
    this.llItemRoot = llItemRoot;
    this.name = name;
    this.slSwipeMenuLayout = slSwipeMenuLayout;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvMenuDelete = tvMenuDelete;
    this.tvTime = tvTime;
    this.tvUnreadMsg = tvUnreadMsg;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout params for the
    // root; the false flag keeps the inflater from attaching, and the addView below does it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListLayoutBinding bind(@NonNull View rootView) {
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
      RoundedImageView ivUserHeader = rootView.findViewById(id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.lay_sex;
      LinearLayout laySex = rootView.findViewById(id);
      if (laySex == null) {
        break missingId;
      }

      id = R.id.ll_item_root;
      RelativeLayout llItemRoot = rootView.findViewById(id);
      if (llItemRoot == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Any root that is not a SwipeMenuLayout fails this cast with a ClassCastException, before
      // the later tv_age check runs and before any missing-view message could be built.
      SwipeMenuLayout slSwipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_menuDelete;
      TextView tvMenuDelete = rootView.findViewById(id);
      if (tvMenuDelete == null) {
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

      return new ItemMessageListLayoutBinding((SwipeMenuLayout) rootView, ivLevel, ivSex,
          ivUserHeader, laySex, llItemRoot, name, slSwipeMenuLayout, tvAge, tvContent,
          tvMenuDelete, tvTime, tvUnreadMsg);
    }
    // Reached only by a break, so id always holds the id whose lookup just returned null;
    // getResourceName turns it into a readable name ending in id/ followed by the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
