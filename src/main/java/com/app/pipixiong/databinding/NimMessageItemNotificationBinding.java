/*
 * Binds the notification message row, whose only required view is a label TextView. The layout is
 * inflated straight into a caller-supplied parent and then looked up there, so the binding's root
 * is that parent rather than a view of its own.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

import java.util.Objects;

public final class NimMessageItemNotificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView messageItemNotificationLabel;

  private NimMessageItemNotificationBinding(@NonNull View rootView,
      @NonNull TextView messageItemNotificationLabel) {
    this.rootView = rootView;
    this.messageItemNotificationLabel = messageItemNotificationLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent, and requireNonNull rejects null up front. The two-argument
   * LayoutInflater.inflate attaches the inflated views to the parent, and bind then searches the
   * parent's descendants for the label.
   */
  @NonNull
  public static NimMessageItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.nim_message_item_notification, parent);
    return bind(parent);
  }

  @NonNull
  public static NimMessageItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block to one shared error path, with id still
    // naming the view that was missing.
    missingId: {
      id = R.id.message_item_notification_label;
      TextView messageItemNotificationLabel = rootView.findViewById(id);
      if (messageItemNotificationLabel == null) {
        break missingId;
      }

      return new NimMessageItemNotificationBinding(rootView, messageItemNotificationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
