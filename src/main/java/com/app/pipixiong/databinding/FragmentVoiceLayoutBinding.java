/*
 * Binds the fragment_voice_layout resource to typed fields: a RelativeLayout root holding six
 * CircleImageViews, two LinearLayouts and one TextView. Both inflate overloads end in bind, and
 * bind can also be called directly on a root that was inflated elsewhere. bind looks up all nine
 * children by id in a fixed order and builds the binding only when every one is found. Otherwise
 * it throws, naming the first id that was not found. Every field is final and is set once in the
 * private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public final class FragmentVoiceLayoutBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts it to RelativeLayout only after all nine
   * lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView iv1;

  @NonNull
  public final CircleImageView iv2;

  @NonNull
  public final CircleImageView iv3;

  @NonNull
  public final CircleImageView iv4;

  @NonNull
  public final CircleImageView iv5;

  @NonNull
  public final CircleImageView ivCenter;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final LinearLayout meetChance;

  @NonNull
  public final TextView tvMatchNum;

  /**
   * Private, so instances come only from bind, which passes this constructor only views it has
   * already checked for null.
   */
  private FragmentVoiceLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView iv1,
      @NonNull CircleImageView iv2, @NonNull CircleImageView iv3, @NonNull CircleImageView iv4,
      @NonNull CircleImageView iv5, @NonNull CircleImageView ivCenter,
      @NonNull LinearLayout llMatch, @NonNull LinearLayout meetChance,
      @NonNull TextView tvMatchNum) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivCenter = ivCenter;
    this.llMatch = llMatch;
    this.meetChance = meetChance;
    this.tvMatchNum = tvMatchNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied as layout params,
   * and the view is left detached for the caller to add.
   */
  @NonNull
  public static FragmentVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets parent supply layout params for the root. It
    // also returns the root itself rather than parent, which is the view bind needs. Attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.fragment_voice_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break skips the return and lands on the throw, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.iv1;
      CircleImageView iv1 = rootView.findViewById(R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      CircleImageView iv2 = rootView.findViewById(R.id.iv2);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      CircleImageView iv3 = rootView.findViewById(R.id.iv3);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      CircleImageView iv4 = rootView.findViewById(R.id.iv4);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      CircleImageView iv5 = rootView.findViewById(R.id.iv5);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_center;
      CircleImageView ivCenter = rootView.findViewById(R.id.iv_center);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ll_match;
      LinearLayout llMatch = rootView.findViewById(R.id.ll_match);
      if (llMatch == null) {
        break missingId;
      }

      id = R.id.meet_chance;
      LinearLayout meetChance = rootView.findViewById(R.id.meet_chance);
      if (meetChance == null) {
        break missingId;
      }

      id = R.id.tv_match_num;
      TextView tvMatchNum = rootView.findViewById(R.id.tv_match_num);
      if (tvMatchNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs only after
      // all nine children have been found.
      return new FragmentVoiceLayoutBinding((RelativeLayout) rootView, iv1, iv2, iv3, iv4, iv5,
          ivCenter, llMatch, meetChance, tvMatchNum);
    }
    // Example: if iv3 is absent, id was last set to R.id.iv3, and the message ends with that id's
    // full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
