/*
 * Binds the five LinearLayout children of dialog_share_action_layout, together with its rounded
 * root, into one holder. The inflate overloads create the tree and forward the root to bind. bind
 * resolves each child by ID in a fixed order and builds the holder only if every child is present.
 * Otherwise it throws a NullPointerException whose message names the first absent ID.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;

public final class DialogShareActionLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as HnUIRoundLinearLayout so callers need no cast.
   */
  @NonNull
  private final HnUIRoundLinearLayout rootView;

  @NonNull
  public final LinearLayout layAirTicket;

  @NonNull
  public final LinearLayout layFriend;

  @NonNull
  public final LinearLayout layQq;

  @NonNull
  public final LinearLayout layWx;

  @NonNull
  public final LinearLayout layWxCircle;

  /**
   * Callers cannot invoke this directly. bind is the sole path, which guarantees that all five
   * layouts are non-null.
   */
  private DialogShareActionLayoutBinding(@NonNull HnUIRoundLinearLayout rootView,
      @NonNull LinearLayout layAirTicket, @NonNull LinearLayout layFriend,
      @NonNull LinearLayout layQq, @NonNull LinearLayout layWx, @NonNull LinearLayout layWxCircle) {
    this.rootView = rootView;
    this.layAirTicket = layAirTicket;
    this.layFriend = layFriend;
    this.layQq = layQq;
    this.layWx = layWx;
    this.layWxCircle = layWxCircle;
  }

  @Override
  @NonNull
  public HnUIRoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent with attachToParent false, so the root is left unattached
   * and without parent layout parameters.
   */
  @NonNull
  public static DialogShareActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true, the root is added by addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareActionLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress. After a break, it identifies the view that was
    // missing.
    int id;
    // The order of checks is lay_air_ticket, lay_friend, lay_qq, lay_wx, lay_wx_circle. If both
    // lay_qq and lay_wx are missing, only lay_qq is reported.
    missingId: {
      id = R.id.lay_air_ticket;
      // The declared type sets the expected class. A child with this ID of another class causes a
      // ClassCastException.
      LinearLayout layAirTicket = rootView.findViewById(id);
      if (layAirTicket == null) {
        break missingId;
      }

      id = R.id.lay_friend;
      LinearLayout layFriend = rootView.findViewById(id);
      if (layFriend == null) {
        break missingId;
      }

      id = R.id.lay_qq;
      LinearLayout layQq = rootView.findViewById(id);
      if (layQq == null) {
        break missingId;
      }

      id = R.id.lay_wx;
      LinearLayout layWx = rootView.findViewById(id);
      if (layWx == null) {
        break missingId;
      }

      id = R.id.lay_wx_circle;
      LinearLayout layWxCircle = rootView.findViewById(id);
      if (layWxCircle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view that is not an
      // HnUIRoundLinearLayout.
      return new DialogShareActionLayoutBinding((HnUIRoundLinearLayout) rootView, layAirTicket,
          layFriend, layQq, layWx, layWxCircle);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
