/*
 * Binds the nim_msg_select layout, whose RelativeLayout root holds top and bottom bars, a
 * RecyclerView selector and several text views. Both inflate overloads build the root and delegate
 * to bind. bind resolves eight children by ID in a fixed order and throws on the first one
 * missing, so any constructed instance carries non-null references for every field.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimMsgSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root by cast rather than by
   * looking up a separate child.
   */
  @NonNull
  public final RelativeLayout messageFragmentContainer;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvMsgSelector;

  @NonNull
  public final TextView tvDeleteSelf;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSessionName;

  @NonNull
  public final TextView txtBack;

  private NimMsgSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageFragmentContainer, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvMsgSelector,
      @NonNull TextView tvDeleteSelf, @NonNull TextView tvOnlineState, @NonNull TextView tvSend,
      @NonNull TextView tvSessionName, @NonNull TextView txtBack) {
    this.rootView = rootView;
    this.messageFragmentContainer = messageFragmentContainer;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.rvMsgSelector = rvMsgSelector;
    this.tvDeleteSelf = tvDeleteSelf;
    this.tvOnlineState = tvOnlineState;
    this.tvSend = tvSend;
    this.tvSessionName = tvSessionName;
    this.txtBack = txtBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMsgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMsgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the explicit addView
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nim_msg_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMsgSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No findViewById is done for this step, so it can never take the missing-ID path. A root
      // that is not a RelativeLayout fails here with ClassCastException before any child is
      // checked.
      RelativeLayout messageFragmentContainer = (RelativeLayout) rootView;

      // From here on, id records the ID being searched, so a break reports the first absent child
      // in this order. For example, if rl_bottom is present but rl_top is absent, the message
      // names rl_top.
      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_msg_selector;
      RecyclerView rvMsgSelector = rootView.findViewById(id);
      if (rvMsgSelector == null) {
        break missingId;
      }

      id = R.id.tv_delete_self;
      TextView tvDeleteSelf = rootView.findViewById(id);
      if (tvDeleteSelf == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = rootView.findViewById(id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_session_name;
      TextView tvSessionName = rootView.findViewById(id);
      if (tvSessionName == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextView txtBack = rootView.findViewById(id);
      if (txtBack == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as messageFragmentContainer, so getRoot and that
      // field return one and the same view.
      return new NimMsgSelectBinding((RelativeLayout) rootView, messageFragmentContainer, rlBottom,
          rlTop, rvMsgSelector, tvDeleteSelf, tvOnlineState, tvSend, tvSessionName, txtBack);
    }
    // id is always assigned before any break, so it names the lookup that failed. getResourceName
    // gives its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
