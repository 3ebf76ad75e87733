/*
 * Binds the alphabetical contact item layout, with a divider view and a nickname TextView under a
 * RelativeLayout root. inflate builds it from R.layout.nim_contacts_abc_item and passes the root
 * to bind. bind finds both children by id in order and stops at the first one that is missing.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimContactsAbcItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView tvNickname;

  private NimContactsAbcItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsAbcItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsAbcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params; attaching happens next and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_contacts_abc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsAbcItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Both children were found; the cast still throws ClassCastException if the item root is not
      // a RelativeLayout.
      return new NimContactsAbcItemBinding((RelativeLayout) rootView, bottomLine, tvNickname);
    }
    // Since bottomLine is checked first, a row missing both views reports R.id.bottomLine, and a
    // row missing only the nickname reports R.id.tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
