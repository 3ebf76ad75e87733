/*
 * Maps seventeen views of the activity_personal_data_layout layout to final fields under a
 * RelativeLayout root. The views mix platform widgets with a WrappedGridView, a CircleImageView,
 * an HnUIRoundLinearLayout and a FlexboxLayout from the Google flexbox library. inflate builds the
 * layout and hands the root to bind, which looks up every view by ID and stops at the first
 * missing one with a NullPointerException naming its resource. Only when all seventeen are found
 * does bind cast the root and call the private constructor, and getRoot then returns that
 * RelativeLayout.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;
import com.app.widget.misc.WrappedGridView;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityPersonalDataLayoutBinding implements ViewBinding {
  /**
   * bind casts the root it receives to RelativeLayout; the field is private and read only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText edtIntroduction;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final WrappedGridView gridView;

  @NonNull
  public final ImageView ivAddTag;

  @NonNull
  public final CircleImageView ivUserHeader;

  @NonNull
  public final HnUIRoundLinearLayout layEditHeader;

  @NonNull
  public final FlexboxLayout layTag;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeLb;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvConstellationLb;

  @NonNull
  public final TextView tvIntroductionLb;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileLb;

  @NonNull
  public final TextView tvNameLb;

  @NonNull
  public final TextView tvPicLb;

  /**
   * Nine parameters are TextViews and two are EditTexts, so their order must match the call in
   * bind exactly. A swapped pair compiles and silently binds the wrong view, for example edtName
   * ending up holding the view found under edt_introduction.
   */
  private ActivityPersonalDataLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommit, @NonNull EditText edtIntroduction, @NonNull EditText edtName,
      @NonNull WrappedGridView gridView, @NonNull ImageView ivAddTag,
      @NonNull CircleImageView ivUserHeader, @NonNull HnUIRoundLinearLayout layEditHeader,
      @NonNull FlexboxLayout layTag, @NonNull TextView tvAge, @NonNull TextView tvAgeLb,
      @NonNull TextView tvConstellation, @NonNull TextView tvConstellationLb,
      @NonNull TextView tvIntroductionLb, @NonNull TextView tvMobile,
      @NonNull TextView tvMobileLb, @NonNull TextView tvNameLb, @NonNull TextView tvPicLb) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.edtIntroduction = edtIntroduction;
    this.edtName = edtName;
    this.gridView = gridView;
    this.ivAddTag = ivAddTag;
    this.ivUserHeader = ivUserHeader;
    this.layEditHeader = layEditHeader;
    this.layTag = layTag;
    this.tvAge = tvAge;
    this.tvAgeLb = tvAgeLb;
    this.tvConstellation = tvConstellation;
    this.tvConstellationLb = tvConstellationLb;
    this.tvIntroductionLb = tvIntroductionLb;
    this.tvMobile = tvMobile;
    this.tvMobileLb = tvMobileLb;
    this.tvNameLb = tvNameLb;
    this.tvPicLb = tvPicLb;
  }

  /**
   * Returns the root as RelativeLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes are not turned into
   * LayoutParams during inflation.
   */
  @NonNull
  public static ActivityPersonalDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for LayoutParams, and attaching is a separate addView, so
   * the binding is always built on the inflated root. With attachToParent true and a null parent,
   * addView throws NullPointerException. Because bind runs only after attaching, a missing view
   * leaves the root already in parent.
   */
  @NonNull
  public static ActivityPersonalDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, so a break from this block leaves it naming the view that
    // was not found. The fixed order below decides which ID is reported when several are absent.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edt_introduction;
      EditText edtIntroduction = rootView.findViewById(id);
      if (edtIntroduction == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.grid_view;
      WrappedGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_add_tag;
      ImageView ivAddTag = rootView.findViewById(id);
      if (ivAddTag == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      CircleImageView ivUserHeader = rootView.findViewById(id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.lay_edit_header;
      HnUIRoundLinearLayout layEditHeader = rootView.findViewById(id);
      if (layEditHeader == null) {
        break missingId;
      }

      id = R.id.lay_tag;
      // findViewById casts its result to the declared type, so if the view under lay_tag is not a
      // FlexboxLayout, this assignment throws ClassCastException rather than reaching the null
      // check.
      FlexboxLayout layTag = rootView.findViewById(id);
      if (layTag == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_lb;
      TextView tvAgeLb = rootView.findViewById(id);
      if (tvAgeLb == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = rootView.findViewById(id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_constellation_lb;
      TextView tvConstellationLb = rootView.findViewById(id);
      if (tvConstellationLb == null) {
        break missingId;
      }

      id = R.id.tv_introduction_lb;
      TextView tvIntroductionLb = rootView.findViewById(id);
      if (tvIntroductionLb == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_lb;
      TextView tvMobileLb = rootView.findViewById(id);
      if (tvMobileLb == null) {
        break missingId;
      }

      id = R.id.tv_name_lb;
      TextView tvNameLb = rootView.findViewById(id);
      if (tvNameLb == null) {
        break missingId;
      }

      id = R.id.tv_pic_lb;
      TextView tvPicLb = rootView.findViewById(id);
      if (tvPicLb == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-view message.
      return new ActivityPersonalDataLayoutBinding((RelativeLayout) rootView, btnCommit,
          edtIntroduction, edtName, gridView, ivAddTag, ivUserHeader, layEditHeader, layTag, tvAge,
          tvAgeLb, tvConstellation, tvConstellationLb, tvIntroductionLb, tvMobile, tvMobileLb,
          tvNameLb, tvPicLb);
    }
    // Builds the message from the resource name of the failing ID, so the exception shows an entry
    // such as id/tv_pic_lb instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
