/*
 * Binds a LinearLayout-rooted layout to paired head image, nickname and notify views, two
 * LinearLayouts, and an embedded refuse/receive section. bind finds each child by ID in order. The
 * embedded section is found as a plain View and then passed to
 * AvchatRefuseReceiveLayoutBinding.bind, which checks its own children. A missing view at either
 * level raises a NullPointerException naming that view's ID.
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
import com.app.pipixiong.message.uikit.common.ui.imageview.HeadImageView;

public final class AvchatVideoCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImageView avchatVideoHead;

  @NonNull
  public final HeadImageView avchatVideoHead1;

  @NonNull
  public final TextView avchatVideoNickname;

  @NonNull
  public final TextView avchatVideoNickname1;

  @NonNull
  public final TextView avchatVideoNotify;

  @NonNull
  public final TextView avchatVideoNotify1;

  /**
   * Holds a nested binding rather than a view; its getRoot returns the embedded section and its
   * fields reach that section's receive and refuse views.
   */
  @NonNull
  public final AvchatRefuseReceiveLayoutBinding avchatVideoRefuseReceive;

  @NonNull
  public final LinearLayout llAvchatVideoUser;

  @NonNull
  public final LinearLayout llAvchatVideoUser1;

  private AvchatVideoCenterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeadImageView avchatVideoHead, @NonNull HeadImageView avchatVideoHead1,
      @NonNull TextView avchatVideoNickname, @NonNull TextView avchatVideoNickname1,
      @NonNull TextView avchatVideoNotify, @NonNull TextView avchatVideoNotify1,
      @NonNull AvchatRefuseReceiveLayoutBinding avchatVideoRefuseReceive,
      @NonNull LinearLayout llAvchatVideoUser, @NonNull LinearLayout llAvchatVideoUser1) {
    this.rootView = rootView;
    this.avchatVideoHead = avchatVideoHead;
    this.avchatVideoHead1 = avchatVideoHead1;
    this.avchatVideoNickname = avchatVideoNickname;
    this.avchatVideoNickname1 = avchatVideoNickname1;
    this.avchatVideoNotify = avchatVideoNotify;
    this.avchatVideoNotify1 = avchatVideoNotify1;
    this.avchatVideoRefuseReceive = avchatVideoRefuseReceive;
    this.llAvchatVideoUser = llAvchatVideoUser;
    this.llAvchatVideoUser1 = llAvchatVideoUser1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatVideoCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatVideoCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the parent only supplies layout parameters;
    // attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.avchat_video_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatVideoCenterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the last lookup, so a break leaves it on the view that was not found, and
    // the exception message uses it.
    missingId: {
      id = R.id.avchat_video_head;
      HeadImageView avchatVideoHead = rootView.findViewById(id);
      if (avchatVideoHead == null) {
        break missingId;
      }

      id = R.id.avchat_video_head1;
      HeadImageView avchatVideoHead1 = rootView.findViewById(id);
      if (avchatVideoHead1 == null) {
        break missingId;
      }

      id = R.id.avchat_video_nickname;
      TextView avchatVideoNickname = rootView.findViewById(id);
      if (avchatVideoNickname == null) {
        break missingId;
      }

      id = R.id.avchat_video_nickname1;
      TextView avchatVideoNickname1 = rootView.findViewById(id);
      if (avchatVideoNickname1 == null) {
        break missingId;
      }

      id = R.id.avchat_video_notify;
      TextView avchatVideoNotify = rootView.findViewById(id);
      if (avchatVideoNotify == null) {
        break missingId;
      }

      id = R.id.avchat_video_notify1;
      TextView avchatVideoNotify1 = rootView.findViewById(id);
      if (avchatVideoNotify1 == null) {
        break missingId;
      }

      id = R.id.avchat_video_refuse_receive;
      // The embedded section is found as a plain View, because only its presence is checked here;
      // its type and contents are checked by the nested bind.
      View avchatVideoRefuseReceive = rootView.findViewById(id);
      if (avchatVideoRefuseReceive == null) {
        break missingId;
      }
      // The nested bind runs before the two LinearLayouts below are looked up. If the section
      // lacks receive or refuse, or its root is not a LinearLayout, the nested bind throws its own
      // exception, and this method's missing-ID message is never reached.
      AvchatRefuseReceiveLayoutBinding binding_avchatVideoRefuseReceive = AvchatRefuseReceiveLayoutBinding.bind(avchatVideoRefuseReceive);

      id = R.id.ll_avchat_video_user;
      LinearLayout llAvchatVideoUser = rootView.findViewById(id);
      if (llAvchatVideoUser == null) {
        break missingId;
      }

      id = R.id.ll_avchat_video_user1;
      LinearLayout llAvchatVideoUser1 = rootView.findViewById(id);
      if (llAvchatVideoUser1 == null) {
        break missingId;
      }

      return new AvchatVideoCenterLayoutBinding((LinearLayout) rootView, avchatVideoHead,
          avchatVideoHead1, avchatVideoNickname, avchatVideoNickname1, avchatVideoNotify,
          avchatVideoNotify1, binding_avchatVideoRefuseReceive, llAvchatVideoUser, llAvchatVideoUser1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
