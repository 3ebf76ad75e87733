/*
 * Attaches NamingActivity's list view to its rvNaming field by id, searching the window's decor
 * view when no root is given, and clears the field again on unbind; a second unbind throws
 * IllegalStateException.
 */
package com.app.pipixiong.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class NamingActivity_ViewBinding implements Unbinder {
  private NamingActivity target;

  public NamingActivity_ViewBinding(NamingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NamingActivity_ViewBinding(NamingActivity target, View source) {
    this.target = target;

    target.rvNaming = Utils.findRequiredViewAsType(source, R.id.rv_naming, "field 'rvNaming'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NamingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNaming = null;
  }
}
