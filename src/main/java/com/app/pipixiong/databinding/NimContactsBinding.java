/*
 * Binds the contacts screen layout: a ListView, an included loading frame, hit-letter image and
 * text, and a LetterIndexView, all under a RelativeLayout root. inflate builds the tree from
 * R.layout.nim_contacts and passes the root to bind. bind resolves each child by id in order and
 * wraps the loading frame in a NimContactLoadingFrameBinding. It also exposes the root a second
 * time as rlRoot.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.liv.LetterIndexView;

public final class NimContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView contactListView;

  /**
   * A nested binding whose getRoot() is the included frame view.
   */
  @NonNull
  public final NimContactLoadingFrameBinding contactLoadingFrame;

  @NonNull
  public final ImageView imgHitLetter;

  @NonNull
  public final LetterIndexView livIndex;

  /**
   * The same object as the root, because bind casts rootView to fill it.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvHitLetter;

  private NimContactsBinding(@NonNull RelativeLayout rootView, @NonNull ListView contactListView,
      @NonNull NimContactLoadingFrameBinding contactLoadingFrame,
      @NonNull ImageView imgHitLetter, @NonNull LetterIndexView livIndex,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvHitLetter) {
    this.rootView = rootView;
    this.contactListView = contactListView;
    this.contactLoadingFrame = contactLoadingFrame;
    this.imgHitLetter = imgHitLetter;
    this.livIndex = livIndex;
    this.rlRoot = rlRoot;
    this.tvHitLetter = tvHitLetter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView below attaches when asked; a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.nim_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.contact_list_view;
      ListView contactListView = rootView.findViewById(id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.contact_loading_frame;
      // Found first as a plain View so that its absence falls into the missing-id report with this
      // id.
      View contactLoadingFrame = rootView.findViewById(id);
      if (contactLoadingFrame == null) {
        break missingId;
      }
      // NimContactLoadingFrameBinding.bind casts the included view to RelativeLayout, so an
      // included root of any other type throws ClassCastException here instead of reaching the
      // missing-id message.
      NimContactLoadingFrameBinding binding_contactLoadingFrame = NimContactLoadingFrameBinding.bind(contactLoadingFrame);

      id = R.id.img_hit_letter;
      ImageView imgHitLetter = rootView.findViewById(id);
      if (imgHitLetter == null) {
        break missingId;
      }

      id = R.id.liv_index;
      LetterIndexView livIndex = rootView.findViewById(id);
      if (livIndex == null) {
        break missingId;
      }

      // There is no lookup and id is unchanged, so rlRoot can never cause a break; the only
      // requirement is a RelativeLayout root.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_hit_letter;
      TextView tvHitLetter = rootView.findViewById(id);
      if (tvHitLetter == null) {
        break missingId;
      }

      return new NimContactsBinding((RelativeLayout) rootView, contactListView,
          binding_contactLoadingFrame, imgHitLetter, livIndex, rlRoot, tvHitLetter);
    }
    // id is the first id not found in lookup order. For example, if liv_index is absent but every
    // earlier view exists, the message names R.id.liv_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
