/*
 * Looks up the seven views NamingSettingActivity needs by id and assigns them to its fields,
 * checking each view's type. unbind sets them all to null. The constructor that takes only the
 * activity searches the window's decor view, so the layout must already be set, because a required
 * lookup fails when its view is missing.
 */
package com.app.pipixiong.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;

public class NamingSettingActivity_ViewBinding implements Unbinder {
  private NamingSettingActivity target;

  public NamingSettingActivity_ViewBinding(NamingSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NamingSettingActivity_ViewBinding(NamingSettingActivity target, View source) {
    this.target = target;

    target.rvNaming = Utils.findRequiredViewAsType(source, R.id.rv_naming, "field 'rvNaming'", RecyclerView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    // btnNaming is bound as a TextView, so the layout view only needs to be one.
    target.btnNaming = Utils.findRequiredViewAsType(source, R.id.btn_naming, "field 'btnNaming'", TextView.class);
    target.cbOpen = Utils.findRequiredViewAsType(source, R.id.cb_open, "field 'cbOpen'", CheckBox.class);
    target.layOpen = Utils.findRequiredViewAsType(source, R.id.lay_open, "field 'layOpen'", HnUIRoundLinearLayout.class);
    target.rvRights = Utils.findRequiredViewAsType(source, R.id.rv_rights, "field 'rvRights'", RecyclerView.class);
    target.tvRightsTitle = Utils.findRequiredViewAsType(source, R.id.tv_rights_title, "field 'tvRightsTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second call finds null and throws instead of
    // running again.
    NamingSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNaming = null;
    target.cbAgree = null;
    target.btnNaming = null;
    target.cbOpen = null;
    target.layOpen = null;
    target.rvRights = null;
    target.tvRightsTitle = null;
  }
}
