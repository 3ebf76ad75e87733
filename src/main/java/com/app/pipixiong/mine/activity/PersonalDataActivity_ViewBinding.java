/*
 * Binds PersonalDataActivity's annotated fields to views found under a root view and routes clicks
 * on the age label and the header area to onViewClicked. Each lookup is required and fails with
 * the quoted field or method description if the id is missing. unbind clears every field and
 * listener it set, and can run only once.
 */
package com.app.pipixiong.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;
import com.google.android.flexbox.FlexboxLayout;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  private View tvAgeView;

  private View layEditHeaderView;

  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onViewClicked'");
    target.tvAge = Utils.castView(view, R.id.tv_age, "field 'tvAge'", TextView.class);
    // Kept only so unbind can detach its click listener.
    tvAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtIntroduction = Utils.findRequiredViewAsType(source, R.id.edt_introduction, "field 'edtIntroduction'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.layTag = Utils.findRequiredViewAsType(source, R.id.lay_tag, "field 'layTag'", FlexboxLayout.class);
    target.ivAddTag = Utils.findRequiredViewAsType(source, R.id.iv_add_tag, "field 'ivAddTag'", ImageView.class);
    // This view has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.lay_edit_header, "method 'onViewClicked'");
    layEditHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.ivUserHeader = null;
    target.tvAge = null;
    target.tvMobile = null;
    target.tvConstellation = null;
    target.edtName = null;
    target.edtIntroduction = null;
    target.btnCommit = null;
    target.layTag = null;
    target.ivAddTag = null;

    // Detaching the listeners drops the views' references back to the activity through target.
    tvAgeView.setOnClickListener(null);
    tvAgeView = null;
    layEditHeaderView.setOnClickListener(null);
    layEditHeaderView = null;
  }
}
