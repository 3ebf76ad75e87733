/*
 * Inflates fragment_topic_layout and binds eight required views under a LinearLayout root: a
 * Banner, an EmptyView, a RecyclerView, two RelativeLayouts, an HnSwipeRefreshLayout and two
 * TextViews. inflate produces the tree, and bind resolves each id in the order the fields are
 * declared. bind returns a complete binding or throws a NullPointerException that names the first
 * id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.EmptyView;
import com.app.widget.banner.Banner;
import com.app.widget.refresh.HnSwipeRefreshLayout;

public final class FragmentTopicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final EmptyView layEmpty;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final HnSwipeRefreshLayout swp;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvSex;

  /**
   * Private so that only bind can create an instance, which guarantees every argument was found
   * before the fields are set.
   */
  private FragmentTopicLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner homeBanner,
      @NonNull EmptyView layEmpty, @NonNull RecyclerView recommendRv, @NonNull RelativeLayout rlSex,
      @NonNull RelativeLayout rlType, @NonNull HnSwipeRefreshLayout swp,
      @NonNull TextView tvClass, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
    this.layEmpty = layEmpty;
    this.recommendRv = recommendRv;
    this.rlSex = rlSex;
    this.rlType = rlType;
    this.swp = swp;
    this.tvClass = tvClass;
    this.tvSex = tvSex;
  }

  /**
   * Returns the same root object given to bind, not a copy, so changes made through it affect the
   * bound tree directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. If attachToParent is true, the following addView needs a
    // non-null parent; otherwise NullPointerException is thrown before bind runs.
    View root = inflater.inflate(R.layout.fragment_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicLayoutBinding bind(@NonNull View rootView) {
    // The id of each required view is recorded before lookup so a missing one can be named.
    int id;
    // Lookups run top to bottom. For example, a tree that has home_banner and lay_empty but no
    // recommendRv breaks out on the third check with id equal to R.id.recommendRv, and the later
    // ids are never searched.
    missingId: {
      id = R.id.home_banner;
      Banner homeBanner = rootView.findViewById(R.id.home_banner);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      EmptyView layEmpty = rootView.findViewById(R.id.lay_empty);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.recommendRv;
      RecyclerView recommendRv = rootView.findViewById(R.id.recommendRv);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = rootView.findViewById(R.id.rl_sex);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = rootView.findViewById(R.id.rl_type);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.swp;
      HnSwipeRefreshLayout swp = rootView.findViewById(R.id.swp);
      if (swp == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(R.id.tv_class);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root itself. A root of another class throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentTopicLayoutBinding((LinearLayout) rootView, homeBanner, layEmpty,
          recommendRv, rlSex, rlType, swp, tvClass, tvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
