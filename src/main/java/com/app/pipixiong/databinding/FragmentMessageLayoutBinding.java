/*
 * Provides typed access to the fragment_message_layout resource: a NestedScrollView root holding
 * two RecyclerViews and a TextView. inflate builds the tree and passes its root to bind, which
 * checks for all three children before constructing the binding. A caller therefore gets either
 * every field set or an exception.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class FragmentMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final RecyclerView rvSysMsg;

  @NonNull
  public final TextView tvSysMsgLb;

  private FragmentMessageLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvMsg, @NonNull RecyclerView rvSysMsg, @NonNull TextView tvSysMsgLb) {
    this.rootView = rootView;
    this.rvMsg = rvMsg;
    this.rvSysMsg = rvSysMsg;
    this.tvSysMsgLb = tvSysMsgLb;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // params until it is added to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_msg;
      RecyclerView rvMsg = rootView.findViewById(id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.rv_sys_msg;
      RecyclerView rvSysMsg = rootView.findViewById(id);
      if (rvSysMsg == null) {
        break missingId;
      }

      id = R.id.tv_sys_msg_lb;
      TextView tvSysMsgLb = rootView.findViewById(id);
      if (tvSysMsgLb == null) {
        break missingId;
      }

      // The cast requires the root element to be a NestedScrollView; the child lookups above do
      // not check this.
      return new FragmentMessageLayoutBinding((NestedScrollView) rootView, rvMsg, rvSysMsg,
          tvSysMsgLb);
    }
    // id names the first child not found, such as rv_sys_msg when rv_msg exists but rv_sys_msg
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
