/*
 * Binds the child views of the voice_comment layout: a TagFlowLayout, three HnUIRoundLinearLayouts
 * and a TextView under a LinearLayout root. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the five views in a fixed order and builds the binding only when all
 * are found. A missing view produces a NullPointerException naming the first absent ID, so a
 * layout that lacks any of them fails as soon as it is bound.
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
import com.app.widget.roundwidget.HnUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class VoiceCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final HnUIRoundLinearLayout ll1;

  @NonNull
  public final HnUIRoundLinearLayout ll2;

  @NonNull
  public final HnUIRoundLinearLayout ll3;

  @NonNull
  public final TextView tvSure;

  /**
   * Private so that bind, which checks every view for null first, is the only way to create an
   * instance.
   */
  private VoiceCommentBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flowlayout,
      @NonNull HnUIRoundLinearLayout ll1, @NonNull HnUIRoundLinearLayout ll2,
      @NonNull HnUIRoundLinearLayout ll3, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attach, returning a detached root that the caller must
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflated root itself is returned; a non-null parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.voice_comment, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceCommentBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so after a break it holds the ID of the view that was missing.
    int id;
    missingId: {
      // findViewById searches the whole tree under rootView, not only its direct children.
      id = R.id.flowlayout;
      TagFlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.ll1;
      HnUIRoundLinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      HnUIRoundLinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      // Example: if flowlayout, ll1 and ll2 resolve but ll3 does not, id is R.id.ll3 at the break.
      // tv_sure is never looked up, and the exception names ll3.
      id = R.id.ll3;
      HnUIRoundLinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Constructed only after all five lookups succeed; a root that is not a LinearLayout fails
      // at this cast.
      return new VoiceCommentBinding((LinearLayout) rootView, flowlayout, ll1, ll2, ll3, tvSure);
    }
    // Reached only by a break out of the block above; the resource name is inserted into the
    // message in place of the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
