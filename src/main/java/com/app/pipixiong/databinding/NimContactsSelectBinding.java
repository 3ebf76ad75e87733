/*
 * Binds the nim_contacts_select screen, a FrameLayout holding a toolbar, a contact list, a
 * horizontal selection area with a grid, a letter index, hit-letter views, a select button and
 * surrounding layouts. inflate creates the view tree and passes its root to bind. bind resolves
 * twelve child views by id in a fixed order and builds the binding only when all twelve are found.
 * Callers then reach the views through public final fields that never change after construction.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.ui.liv.LetterIndexView;
import com.google.android.material.appbar.AppBarLayout;

public final class NimContactsSelectBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ListView contactListView;

  @NonNull
  public final HorizontalScrollView contactSelectArea;

  @NonNull
  public final GridView contactSelectAreaGrid;

  @NonNull
  public final RelativeLayout contactsLayout;

  @NonNull
  public final ImageView imgHitLetter;

  /**
   * Typed as the app's LetterIndexView. If a view of another class carries this id, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LetterIndexView livIndex;

  @NonNull
  public final RelativeLayout rlCtrl;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHitLetter;

  /**
   * Private; its only caller is bind, after all twelve lookups have succeeded.
   */
  private NimContactsSelectBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Button btnSelect, @NonNull ListView contactListView,
      @NonNull HorizontalScrollView contactSelectArea, @NonNull GridView contactSelectAreaGrid,
      @NonNull RelativeLayout contactsLayout, @NonNull ImageView imgHitLetter,
      @NonNull LetterIndexView livIndex, @NonNull RelativeLayout rlCtrl,
      @NonNull RelativeLayout rlRoot, @NonNull Toolbar toolbar, @NonNull TextView tvHitLetter) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSelect = btnSelect;
    this.contactListView = contactListView;
    this.contactSelectArea = contactSelectArea;
    this.contactSelectAreaGrid = contactSelectAreaGrid;
    this.contactsLayout = contactsLayout;
    this.imgHitLetter = imgHitLetter;
    this.livIndex = livIndex;
    this.rlCtrl = rlCtrl;
    this.rlRoot = rlRoot;
    this.toolbar = toolbar;
    this.tvHitLetter = tvHitLetter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nim_contacts_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsSelectBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order below. The first absent id ends the chain, and later ids are not
      // checked.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      Button btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.contact_list_view;
      ListView contactListView = rootView.findViewById(id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.contact_select_area;
      HorizontalScrollView contactSelectArea = rootView.findViewById(id);
      if (contactSelectArea == null) {
        break missingId;
      }

      id = R.id.contact_select_area_grid;
      GridView contactSelectAreaGrid = rootView.findViewById(id);
      if (contactSelectAreaGrid == null) {
        break missingId;
      }

      id = R.id.contactsLayout;
      RelativeLayout contactsLayout = rootView.findViewById(id);
      if (contactsLayout == null) {
        break missingId;
      }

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

      id = R.id.rlCtrl;
      RelativeLayout rlCtrl = rootView.findViewById(id);
      if (rlCtrl == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hit_letter;
      TextView tvHitLetter = rootView.findViewById(id);
      if (tvHitLetter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new NimContactsSelectBinding((FrameLayout) rootView, appBarLayout, btnSelect,
          contactListView, contactSelectArea, contactSelectAreaGrid, contactsLayout,
          imgHitLetter, livIndex, rlCtrl, rlRoot, toolbar, tvHitLetter);
    }
    // Converts the numeric id into its package:type/name resource name, so a missing tv_hit_letter
    // is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
