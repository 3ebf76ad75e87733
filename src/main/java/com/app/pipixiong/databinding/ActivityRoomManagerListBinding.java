/*
 * Binds the room manager list layout, a list view and a swipe-refresh container, under a
 * LinearLayout root. The inflate methods inflate without attaching, add the root to the parent
 * when asked, and then call bind. bind either returns a binding holding both views or throws with
 * the resource name of the first missing one.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public final class ActivityRoomManagerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final HnSwipeRefreshLayout swp;

  private ActivityRoomManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUser, @NonNull HnSwipeRefreshLayout swp) {
    this.rootView = rootView;
    this.rvUser = rvUser;
    this.swp = swp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root; when attaching is
    // requested, the add is done manually just below.
    View root = inflater.inflate(R.layout.activity_room_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomManagerListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // rv_user is checked before swp, so if both are absent, the message names rv_user.
    missingId: {
      id = R.id.rv_user;
      RecyclerView rvUser = rootView.findViewById(id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.swp;
      HnSwipeRefreshLayout swp = rootView.findViewById(id);
      if (swp == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws even though both children were
      // found.
      return new ActivityRoomManagerListBinding((LinearLayout) rootView, rvUser, swp);
    }
    // Reached only through a break, when id still holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
