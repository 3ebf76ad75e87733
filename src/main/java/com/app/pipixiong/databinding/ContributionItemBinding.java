/*
 * Binds the contribution_item layout, a LinearLayout whose single required child is the ImageView
 * iv_ranking. inflate builds the tree and passes it to bind, which throws naming iv_ranking if it
 * is absent, or else returns the holder.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class ContributionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRanking;

  /**
   * Called only from bind after iv_ranking was found.
   */
  private ContributionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRanking) {
    this.rootView = rootView;
    this.ivRanking = ivRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contribution_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributionItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_ranking;
      ImageView ivRanking = (ImageView) rootView.findViewById(id);
      if (ivRanking == null) {
        break missingId;
      }

      // Reached only when iv_ranking exists; rootView must be a LinearLayout for this cast.
      return new ContributionItemBinding((LinearLayout) rootView, ivRanking);
    }
    // Reached only if the single lookup broke out, so the message always names iv_ranking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
