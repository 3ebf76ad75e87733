/*
 * Binds the contacts count item layout, a RelativeLayout root holding the count TextView, to typed
 * fields. inflate builds it from R.layout.nim_contacts_count_item and passes the root to bind.
 * bind finds the text by id and throws a NullPointerException naming that id if it is missing.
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

public final class NimContactsCountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactCountText;

  private NimContactsCountItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactCountText) {
    this.rootView = rootView;
    this.contactCountText = contactCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the item is neither given layout params by a container nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the item root as the return value; the parent only supplies layout params, and
    // attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_contacts_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsCountItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.contactCountText;
      TextView contactCountText = rootView.findViewById(id);
      if (contactCountText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item root is not a RelativeLayout.
      return new NimContactsCountItemBinding((RelativeLayout) rootView, contactCountText);
    }
    // With a single lookup, the reported id is always R.id.contactCountText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
