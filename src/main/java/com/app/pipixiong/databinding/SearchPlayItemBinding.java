/*
 * Binds the search_play_item row: a LinearLayout root with a ratio-rounded picture, a sex icon,
 * and age, id, level and name texts. Both inflate overloads delegate to bind, which finds the six
 * children in order. The holder is constructed only when all six are present; otherwise the first
 * absent id is named in a NullPointerException.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.RatioRoundImageView;

public final class SearchPlayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioRoundImageView ivPic;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  private SearchPlayItemBinding(@NonNull LinearLayout rootView,
      @NonNull RatioRoundImageView ivPic, @NonNull ImageView ivSex, @NonNull TextView tvAge,
      @NonNull TextView tvId, @NonNull TextView tvLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the row root itself, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.search_play_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPlayItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // The assignment casts the found view to RatioRoundImageView. A view of another type under
      // iv_pic throws ClassCastException instead of the missing-id error.
      RatioRoundImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All six children exist, but the root still has to be a LinearLayout for the cast to
      // succeed.
      return new SearchPlayItemBinding((LinearLayout) rootView, ivPic, ivSex, tvAge, tvId, tvLevel,
          tvName);
    }
    // For example, with iv_pic, iv_sex and tv_age present but tv_id absent, id holds tv_id when
    // break runs, so the message names tv_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
