/*
 * Wraps the skill_activity layout in typed references to its root LinearLayout, a RecyclerView and
 * a TextView. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each child by ID and fails fast with the missing ID's resource name. A caller that already holds
 * an inflated view can call bind directly.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class SkillActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final TextView tvApply;

  private SkillActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recommendRv,
      @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.recommendRv = recommendRv;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view. Attaching is done separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.skill_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup records its ID and leaves the block, so only the first missing view is
    // reported and later IDs are never searched.
    missingId: {
      RecyclerView recommendRv = rootView.findViewById(R.id.recommendRv);
      if (recommendRv == null) {
        id = R.id.recommendRv;
        break missingId;
      }

      TextView tvApply = rootView.findViewById(R.id.tv_apply);
      if (tvApply == null) {
        id = R.id.tv_apply;
        break missingId;
      }

      return new SkillActivityBinding((LinearLayout) rootView, recommendRv, tvApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
