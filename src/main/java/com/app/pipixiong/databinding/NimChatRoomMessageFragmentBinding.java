/*
 * Binds the chat-room message screen layout to typed fields. The layout has an emoticon picker, an
 * audio-play frame, an embedded reply layout, a bottom bar, a message list container with its
 * RecyclerView, and a recording timer with its tip text and tip container. inflate builds the tree
 * from R.layout.nim_chat_room_message_fragment and passes the root to bind. bind resolves each
 * child by id in order, and wraps the included reply view in its own
 * NimMessageActivityReplyLayoutBinding. It also stores the root a second time as
 * messageActivityLayout.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.business.session.emoji.EmoticonPickerView;

public final class NimChatRoomMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  /**
   * A nested binding, not a raw view, so the reply layout's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final NimMessageActivityReplyLayoutBinding layoutReply;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  /**
   * The same object as the root, because bind casts rootView to fill it rather than looking it up.
   */
  @NonNull
  public final RelativeLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  private NimChatRoomMessageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmoticonPickerView emoticonPickerView, @NonNull FrameLayout layoutPlayAudio,
      @NonNull NimMessageActivityReplyLayoutBinding layoutReply,
      @NonNull LinearLayout messageActivityBottomLayout,
      @NonNull RelativeLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer,
      @NonNull RecyclerView messageListView, @NonNull Chronometer timer, @NonNull TextView timerTip,
      @NonNull LinearLayout timerTipContainer) {
    this.rootView = rootView;
    this.emoticonPickerView = emoticonPickerView;
    this.layoutPlayAudio = layoutPlayAudio;
    this.layoutReply = layoutReply;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimChatRoomMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimChatRoomMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the fragment root, not the parent, is returned. The parent only provides
    // layout params, and addView below attaches it when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.nim_chat_room_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimChatRoomMessageFragmentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = rootView.findViewById(id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = rootView.findViewById(id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      // The included reply layout is first found as a plain View so that its absence can be
      // reported with this id. Only after that is it handed to the nested binding.
      id = R.id.layout_reply;
      View layoutReply = rootView.findViewById(id);
      if (layoutReply == null) {
        break missingId;
      }
      // If NimMessageActivityReplyLayoutBinding.bind throws on one of its own children, that
      // exception leaves this method directly and never reaches the missing-id message below.
      NimMessageActivityReplyLayoutBinding binding_layoutReply = NimMessageActivityReplyLayoutBinding.bind(layoutReply);

      id = R.id.messageActivityBottomLayout;
      LinearLayout messageActivityBottomLayout = rootView.findViewById(id);
      if (messageActivityBottomLayout == null) {
        break missingId;
      }

      // There is no lookup here, and id keeps the value from messageActivityBottomLayout. The
      // field therefore never triggers a break; the only requirement is that the root is a
      // RelativeLayout, otherwise the cast throws ClassCastException.
      RelativeLayout messageActivityLayout = (RelativeLayout) rootView;

      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = rootView.findViewById(id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      id = R.id.messageListView;
      // The list must be a RecyclerView or a subclass of it in the layout, because findViewById's
      // generic result is assigned to that type.
      RecyclerView messageListView = rootView.findViewById(id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = rootView.findViewById(id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.timer_tip_container;
      LinearLayout timerTipContainer = rootView.findViewById(id);
      if (timerTipContainer == null) {
        break missingId;
      }

      // All nine lookups have succeeded, and rootView is passed both as the root and, through
      // messageActivityLayout, as a named field.
      return new NimChatRoomMessageFragmentBinding((RelativeLayout) rootView, emoticonPickerView,
          layoutPlayAudio, binding_layoutReply, messageActivityBottomLayout, messageActivityLayout,
          messageActivityListViewContainer, messageListView, timer, timerTip, timerTipContainer);
    }
    // id holds the first id in lookup order that was not found. For example, if the timer exists
    // but timer_tip does not, the message names R.id.timer_tip in package:id/timer_tip form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
