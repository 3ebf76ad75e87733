/*
 * Binds the activity_help_suggest layout, whose LinearLayout root holds a suggest TextView and six
 * HnUIRoundLinearLayout views found by ID. Either inflate overload creates the view tree and
 * delegates to bind. bind resolves the seven views in a fixed order and stops at the first absent
 * one, throwing with that ID's resource name. Fields are final and set once in the private
 * constructor, so instances only come from bind.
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

public final class ActivityHelpSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSuggest;

  @NonNull
  public final HnUIRoundLinearLayout layCjgf;

  @NonNull
  public final HnUIRoundLinearLayout layFjtk;

  @NonNull
  public final HnUIRoundLinearLayout layPtgf;

  @NonNull
  public final HnUIRoundLinearLayout layXy;

  @NonNull
  public final HnUIRoundLinearLayout layYszc;

  @NonNull
  public final HnUIRoundLinearLayout layZplx;

  private ActivityHelpSuggestBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSuggest,
      @NonNull HnUIRoundLinearLayout layCjgf, @NonNull HnUIRoundLinearLayout layFjtk,
      @NonNull HnUIRoundLinearLayout layPtgf, @NonNull HnUIRoundLinearLayout layXy,
      @NonNull HnUIRoundLinearLayout layYszc, @NonNull HnUIRoundLinearLayout layZplx) {
    this.rootView = rootView;
    this.btnSuggest = btnSuggest;
    this.layCjgf = layCjgf;
    this.layFjtk = layFjtk;
    this.layPtgf = layPtgf;
    this.layXy = layXy;
    this.layYszc = layYszc;
    this.layZplx = layZplx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here; inflating with parent only supplies layout params, and
    // the root is added below only on request.
    View root = inflater.inflate(R.layout.activity_help_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpSuggestBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names the view that was missing; e.g.
    // if lay_ptgf is absent, btn_suggest, lay_cjgf and lay_fjtk were found and the exception
    // reports lay_ptgf.
    missingId: {
      id = R.id.btn_suggest;
      TextView btnSuggest = (TextView) rootView.findViewById(id);
      if (btnSuggest == null) {
        break missingId;
      }

      id = R.id.lay_cjgf;
      // The cast throws ClassCastException if the view with this ID exists but is not an
      // HnUIRoundLinearLayout.
      HnUIRoundLinearLayout layCjgf = (HnUIRoundLinearLayout) rootView.findViewById(id);
      if (layCjgf == null) {
        break missingId;
      }

      id = R.id.lay_fjtk;
      HnUIRoundLinearLayout layFjtk = (HnUIRoundLinearLayout) rootView.findViewById(id);
      if (layFjtk == null) {
        break missingId;
      }

      id = R.id.lay_ptgf;
      HnUIRoundLinearLayout layPtgf = (HnUIRoundLinearLayout) rootView.findViewById(id);
      if (layPtgf == null) {
        break missingId;
      }

      id = R.id.lay_xy;
      HnUIRoundLinearLayout layXy = (HnUIRoundLinearLayout) rootView.findViewById(id);
      if (layXy == null) {
        break missingId;
      }

      id = R.id.lay_yszc;
      HnUIRoundLinearLayout layYszc = (HnUIRoundLinearLayout) rootView.findViewById(id);
      if (layYszc == null) {
        break missingId;
      }

      id = R.id.lay_zplx;
      HnUIRoundLinearLayout layZplx = (HnUIRoundLinearLayout) rootView.findViewById(id);
      if (layZplx == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind fails with ClassCastException if given a root of
      // another type.
      return new ActivityHelpSuggestBinding((LinearLayout) rootView, btnSuggest, layCjgf, layFjtk,
          layPtgf, layXy, layYszc, layZplx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
