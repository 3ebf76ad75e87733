/*
 * Binds nim_easy_alert_dialog_default_layout, a ScrollView with two message TextViews and an
 * embedded title section. bind finds the title section's root by id and hands it to
 * NimEasyAlertDialogTitleBinding.bind, so the title's button and text are checked as well. A
 * missing view in either this layout or the title section ends in a NullPointerException that
 * names the id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimEasyAlertDialogDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as the root; bind takes it from a cast, not a lookup.
   */
  @NonNull
  public final ScrollView easyAlertDialogLayout;

  @NonNull
  public final TextView easyDialogMessage2;

  @NonNull
  public final TextView easyDialogMessageTextView;

  /**
   * A nested binding. Reach the title root through its getRoot() and the title views through its
   * own fields.
   */
  @NonNull
  public final NimEasyAlertDialogTitleBinding easyDialogTitleView;

  private NimEasyAlertDialogDefaultLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView easyAlertDialogLayout, @NonNull TextView easyDialogMessage2,
      @NonNull TextView easyDialogMessageTextView,
      @NonNull NimEasyAlertDialogTitleBinding easyDialogTitleView) {
    this.rootView = rootView;
    this.easyAlertDialogLayout = easyAlertDialogLayout;
    this.easyDialogMessage2 = easyDialogMessage2;
    this.easyDialogMessageTextView = easyDialogMessageTextView;
    this.easyDialogTitleView = easyDialogTitleView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyAlertDialogDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_easy_alert_dialog_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyAlertDialogDefaultLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // The cast comes before any id is assigned and cannot break out of the block, so every break
      // below follows an assignment to id. A root that is not a ScrollView throws
      // ClassCastException.
      ScrollView easyAlertDialogLayout = (ScrollView) rootView;

      id = R.id.easy_dialog_message_2;
      TextView easyDialogMessage2 = rootView.findViewById(id);
      if (easyDialogMessage2 == null) {
        break missingId;
      }

      id = R.id.easy_dialog_message_text_view;
      TextView easyDialogMessageTextView = rootView.findViewById(id);
      if (easyDialogMessageTextView == null) {
        break missingId;
      }

      id = R.id.easy_dialog_title_view;
      // Looked up as a plain View because it only serves as the root handed to the nested bind.
      View easyDialogTitleView = rootView.findViewById(id);
      if (easyDialogTitleView == null) {
        break missingId;
      }
      // The nested bind can throw for its own children. In that case the message names a
      // title-layout id such as easy_dialog_title_button, not easy_dialog_title_view.
      NimEasyAlertDialogTitleBinding binding_easyDialogTitleView = NimEasyAlertDialogTitleBinding.bind(easyDialogTitleView);

      return new NimEasyAlertDialogDefaultLayoutBinding((ScrollView) rootView, easyAlertDialogLayout,
          easyDialogMessage2, easyDialogMessageTextView, binding_easyDialogTitleView);
    }
    // id names the first view found missing in this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
