/*
 * Binds the recent-contacts screen layout: a FrameLayout root holding the emptyBg TextView and a
 * RecyclerView. inflate passes the new tree to bind, which finds emptyBg and recycler_view by id
 * and reuses the root itself as messagesListLayout, throwing a NullPointerException naming the
 * first id not found.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimRecentContactsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyBg;

  @NonNull
  public final FrameLayout messagesListLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private NimRecentContactsBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyBg,
      @NonNull FrameLayout messagesListLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyBg = emptyBg;
    this.messagesListLayout = messagesListLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root; parent, if given, only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.nim_recent_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimRecentContactsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.emptyBg;
      TextView emptyBg = rootView.findViewById(id);
      if (emptyBg == null) {
        break missingId;
      }

      // Taken from the root rather than searched, so it needs no check and leaves id unchanged;
      // messagesListLayout and getRoot() are the same object.
      FrameLayout messagesListLayout = (FrameLayout) rootView;

      // If emptyBg was found but the RecyclerView is not, id now holds R.id.recycler_view and the
      // message names that id.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new NimRecentContactsBinding((FrameLayout) rootView, emptyBg, messagesListLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
