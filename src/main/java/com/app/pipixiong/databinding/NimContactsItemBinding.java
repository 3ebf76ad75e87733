/*
 * Binds the nim_contacts_item layout, a contact row with a head image, a name, a description and a
 * time. Callers either use inflate, which builds the row and hands its root to bind, or pass an
 * already inflated row straight to bind. bind looks up six child views by id and stops at the
 * first absent one, so every public field of a returned binding holds a view.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.imageview.HeadImageView;

public final class NimContactsItemBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactsItemDesc;

  @NonNull
  public final HeadImageView contactsItemHead;

  @NonNull
  public final TextView contactsItemName;

  @NonNull
  public final LinearLayout contactsItemNameLayout;

  @NonNull
  public final TextView contactsItemTime;

  @NonNull
  public final RelativeLayout headLayout;

  /**
   * Private, so instances come only from bind, after every lookup has found its view.
   */
  private NimContactsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactsItemDesc, @NonNull HeadImageView contactsItemHead,
      @NonNull TextView contactsItemName, @NonNull LinearLayout contactsItemNameLayout,
      @NonNull TextView contactsItemTime, @NonNull RelativeLayout headLayout) {
    this.rootView = rootView;
    this.contactsItemDesc = contactsItemDesc;
    this.contactsItemHead = contactsItemHead;
    this.contactsItemName = contactsItemName;
    this.contactsItemNameLayout = contactsItemNameLayout;
    this.contactsItemTime = contactsItemTime;
    this.headLayout = headLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row: with no parent, the inflater has no parent to take layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while the next step handles attaching. parent must be non-null whenever
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.nim_contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.contacts_item_desc;
      // findViewById searches the root and its whole subtree, so these views may sit at any depth.
      TextView contactsItemDesc = rootView.findViewById(id);
      if (contactsItemDesc == null) {
        break missingId;
      }

      id = R.id.contacts_item_head;
      HeadImageView contactsItemHead = rootView.findViewById(id);
      if (contactsItemHead == null) {
        break missingId;
      }

      id = R.id.contacts_item_name;
      TextView contactsItemName = rootView.findViewById(id);
      if (contactsItemName == null) {
        break missingId;
      }

      id = R.id.contacts_item_name_layout;
      LinearLayout contactsItemNameLayout = rootView.findViewById(id);
      if (contactsItemNameLayout == null) {
        break missingId;
      }

      id = R.id.contacts_item_time;
      TextView contactsItemTime = rootView.findViewById(id);
      if (contactsItemTime == null) {
        break missingId;
      }

      id = R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new NimContactsItemBinding((RelativeLayout) rootView, contactsItemDesc,
          contactsItemHead, contactsItemName, contactsItemNameLayout, contactsItemTime,
          headLayout);
    }
    // id still holds the first lookup that failed. If contacts_item_name is missing, the message
    // names that id and the later checks never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
