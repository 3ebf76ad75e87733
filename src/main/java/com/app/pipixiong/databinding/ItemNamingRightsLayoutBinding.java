/*
 * Wraps the naming-rights item, a LinearLayout root holding a single text view. inflate builds the
 * tree and passes its root to bind, which looks up that text view and throws a
 * NullPointerException naming its id if it is absent.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class ItemNamingRightsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRightsContent;

  private ItemNamingRightsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRightsContent) {
    this.rootView = rootView;
    this.tvRightsContent = tvRightsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNamingRightsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNamingRightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater never attaches, so addView does it on
    // request.
    View root = inflater.inflate(R.layout.item_naming_rights_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNamingRightsLayoutBinding bind(@NonNull View rootView) {
    // The id is recorded first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_rights_content;
      TextView tvRightsContent = rootView.findViewById(id);
      if (tvRightsContent == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException only when the text view exists.
      return new ItemNamingRightsLayoutBinding((LinearLayout) rootView, tvRightsContent);
    }
    // With one lookup, id here is always R.id.tv_rights_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
