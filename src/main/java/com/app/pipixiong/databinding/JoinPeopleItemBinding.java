/*
 * Binds the join_people_item layout, a RelativeLayout holding an attention button text, a circular
 * user header, a description and a name, to typed final fields. inflate builds the view tree and
 * passes it to bind. bind looks up the four IDs in order and constructs the binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first ID it could not find.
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
import com.app.widget.misc.CircleImageView;

public final class JoinPeopleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAttention;

  @NonNull
  public final CircleImageView ivUserHeader;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  private JoinPeopleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAttention,
      @NonNull CircleImageView ivUserHeader, @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.ivUserHeader = ivUserHeader;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached, and its layout attributes are not
    // resolved until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself, and addView does it when attachToParent is
    // true. That path needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.join_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinPeopleItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookup order sets which ID is reported. For example, with btn_attention present but both
      // iv_user_header and tv_name absent, the exception names iv_user_header.
      id = R.id.btn_attention;
      TextView btnAttention = rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      CircleImageView ivUserHeader = rootView.findViewById(id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new JoinPeopleItemBinding((RelativeLayout) rootView, btnAttention, ivUserHeader, tvDes,
          tvName);
    }
    // Only a break reaches here, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
