/*
 * Binds the game_propertys resource, a LinearLayout root holding a TagFlowLayout and a TextView,
 * to typed fields. The inflate overloads inflate without attaching, optionally add the root to
 * parent, and delegate to bind. bind finds flowlayout and then tv_name, and constructs the binding
 * only if both exist. Otherwise it throws with the resource name of the first missing id.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class GamePropertysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TagFlowLayout taken from the flow layout library. Callers fill and configure it after
   * binding.
   */
  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final TextView tvName;

  private GamePropertysBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowlayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePropertysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePropertysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root instead of parent, which bind requires.
    // Parent still yields layout params.
    View root = inflater.inflate(R.layout.game_propertys, parent, false);
    // Requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamePropertysBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break skips the construction below and reaches the throw, with id left at the failed
    // lookup.
    missingId: {
      id = R.id.flowlayout;
      TagFlowLayout flowlayout = rootView.findViewById(R.id.flowlayout);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root throws ClassCastException after
      // both lookups succeed.
      return new GamePropertysBinding((LinearLayout) rootView, flowlayout, tvName);
    }
    // Example: if flowlayout is absent, id stays R.id.flowlayout and tv_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
