/*
 * Holds typed references to the eleven named child views of the activity_with_play layout, whose
 * root is a RelativeLayout. Both inflate overloads inflate the layout, optionally add it to
 * parent, and pass the tree to bind; bind also works on an existing tree. The constructor is
 * private and reached only from bind after every lookup succeeds, so each public field is non-null
 * in every instance.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.EmptyView;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public final class ActivityWithPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final EmptyView layEmpty;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final RelativeLayout rlGamePx;

  @NonNull
  public final RelativeLayout rlGameSex;

  @NonNull
  public final RelativeLayout rlGameSx;

  @NonNull
  public final HnSwipeRefreshLayout swp;

  @NonNull
  public final TextView tvGamePx;

  @NonNull
  public final TextView tvGameSex;

  @NonNull
  public final TextView tvGameSx;

  /**
   * Takes the root and its children in the same order bind looks them up. It stores the arguments
   * as given with no checks, because bind has already verified them.
   */
  private ActivityWithPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFind,
      @NonNull EmptyView layEmpty, @NonNull LinearLayout ll1, @NonNull RecyclerView recommendRv,
      @NonNull RelativeLayout rlGamePx, @NonNull RelativeLayout rlGameSex,
      @NonNull RelativeLayout rlGameSx, @NonNull HnSwipeRefreshLayout swp,
      @NonNull TextView tvGamePx, @NonNull TextView tvGameSex, @NonNull TextView tvGameSx) {
    this.rootView = rootView;
    this.ivFind = ivFind;
    this.layEmpty = layEmpty;
    this.ll1 = ll1;
    this.recommendRv = recommendRv;
    this.rlGamePx = rlGamePx;
    this.rlGameSex = rlGameSex;
    this.rlGameSx = rlGameSx;
    this.swp = swp;
    this.tvGamePx = tvGamePx;
    this.tvGameSex = tvGameSex;
    this.tvGameSx = tvGameSx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new layout root itself rather than parent,
    // which is why root can go straight to bind.
    View root = inflater.inflate(R.layout.activity_with_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithPlayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order, each through rootView.findViewById, which searches rootView and
    // its descendants and returns the first match. Example: if the first seven views are found but
    // swp is missing, id holds the swp id when the break fires. The three text views are never
    // looked up, and the exception names swp.
    missingId: {
      id = R.id.iv_find;
      ImageView ivFind = rootView.findViewById(id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      EmptyView layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.recommendRv;
      RecyclerView recommendRv = rootView.findViewById(id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.rl_game_px;
      RelativeLayout rlGamePx = rootView.findViewById(id);
      if (rlGamePx == null) {
        break missingId;
      }

      id = R.id.rl_game_sex;
      RelativeLayout rlGameSex = rootView.findViewById(id);
      if (rlGameSex == null) {
        break missingId;
      }

      id = R.id.rl_game_sx;
      RelativeLayout rlGameSx = rootView.findViewById(id);
      if (rlGameSx == null) {
        break missingId;
      }

      id = R.id.swp;
      // Assigning to a typed local casts the returned view to HnSwipeRefreshLayout. A view of
      // another type with this id throws ClassCastException here instead of breaking out.
      HnSwipeRefreshLayout swp = rootView.findViewById(id);
      if (swp == null) {
        break missingId;
      }

      id = R.id.tv_game_px;
      TextView tvGamePx = rootView.findViewById(id);
      if (tvGamePx == null) {
        break missingId;
      }

      id = R.id.tv_game_sex;
      TextView tvGameSex = rootView.findViewById(id);
      if (tvGameSex == null) {
        break missingId;
      }

      id = R.id.tv_game_sx;
      TextView tvGameSx = rootView.findViewById(id);
      if (tvGameSx == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a RelativeLayout. A tree rooted in any other type
      // fails here even after all eleven lookups succeed.
      return new ActivityWithPlayBinding((RelativeLayout) rootView, ivFind, layEmpty, ll1,
          recommendRv, rlGamePx, rlGameSex, rlGameSx, swp, tvGamePx, tvGameSex, tvGameSx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
