/*
 * Wraps the at-people dialog layout as typed fields: a RelativeLayout root with a name label, a
 * RecyclerView, and cancel and sure labels. inflate creates the tree from dialog_at_people and
 * calls bind. bind finds the four children by ID and throws for the first one absent, so a
 * returned binding has every field set.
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

public final class DialogAtPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * This binding sets no adapter or layout manager on the list; it only holds the view.
   */
  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogAtPeopleBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull RecyclerView recommendRv, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.name = name;
    this.recommendRv = recommendRv;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAtPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAtPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_at_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAtPeopleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Unlike the snake_case IDs around it, this lookup uses R.id.recommendRv exactly as named.
      id = R.id.recommendRv;
      RecyclerView recommendRv = rootView.findViewById(id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Constructed only after all four lookups returned non-null, so the @NonNull fields hold.
      return new DialogAtPeopleBinding((RelativeLayout) rootView, name, recommendRv, tvCancel,
          tvSure);
    }
    // Reached only via a break, so id names the failed view; getResourceName gives its
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
