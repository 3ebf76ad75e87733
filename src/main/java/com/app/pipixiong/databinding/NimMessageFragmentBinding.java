/*
 * Binds the nim_message_fragment layout, a LinearLayout root holding the message list, its
 * background, an audio play layout, a notify bar panel and a timer with its tip, to typed fields.
 * inflate inflates the layout, optionally adds it to a parent and passes it to bind. bind fetches
 * eight views by id and, at the first absent one, throws with that id's resource name; otherwise
 * it builds the holder. messageActivityLayout is not looked up because it is the root view itself.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.business.session.helper.MsgBkImageView;

public final class NimMessageFragmentBinding implements ViewBinding {
  /**
   * Same object as messageActivityLayout; getRoot returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  @NonNull
  public final MsgBkImageView messageActivityBackground;

  @NonNull
  public final LinearLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final FrameLayout teamNotifyBarPanel;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  /**
   * Called only from bind once all eight lookups succeeded and the root was cast.
   */
  private NimMessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutPlayAudio, @NonNull MsgBkImageView messageActivityBackground,
      @NonNull LinearLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer, @NonNull RecyclerView messageListView,
      @NonNull FrameLayout teamNotifyBarPanel, @NonNull Chronometer timer,
      @NonNull TextView timerTip, @NonNull LinearLayout timerTipContainer) {
    this.rootView = rootView;
    this.layoutPlayAudio = layoutPlayAudio;
    this.messageActivityBackground = messageActivityBackground;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.teamNotifyBarPanel = teamNotifyBarPanel;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is inflated without container layout params and left unattached.
   */
  @NonNull
  public static NimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, not parent; a non-null parent
    // still supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.nim_message_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all eight ids. A view of another class at the
   * MsgBkImageView or RecyclerView id fails the assignment from findViewById with
   * ClassCastException.
   */
  @NonNull
  public static NimMessageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are set before each lookup, so if only timer_tip is absent the break leaves id equal to
    // R.id.timer_tip and the error names it.
    missingId: {
      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = rootView.findViewById(id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      id = R.id.message_activity_background;
      MsgBkImageView messageActivityBackground = rootView.findViewById(id);
      if (messageActivityBackground == null) {
        break missingId;
      }

      // The cast happens here, between lookups. A root that is not a LinearLayout throws
      // ClassCastException at this point, before the list container and later ids are checked,
      // even if one of those is also missing.
      LinearLayout messageActivityLayout = (LinearLayout) rootView;

      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = rootView.findViewById(id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      id = R.id.messageListView;
      RecyclerView messageListView = rootView.findViewById(id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.team_notify_bar_panel;
      FrameLayout teamNotifyBarPanel = rootView.findViewById(id);
      if (teamNotifyBarPanel == null) {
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

      // The same root is passed twice, once as rootView and once as messageActivityLayout.
      return new NimMessageFragmentBinding((LinearLayout) rootView, layoutPlayAudio,
          messageActivityBackground, messageActivityLayout, messageActivityListViewContainer,
          messageListView, teamNotifyBarPanel, timer, timerTip, timerTipContainer);
    }
    // Only reached via a break; the full package:id/entry name of the missing id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
