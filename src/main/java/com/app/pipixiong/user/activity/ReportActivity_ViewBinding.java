/*
 * Looks up the report screen's reason list, content field, image grid and report button in a root
 * view and assigns them to the activity's fields. unbind clears those fields and throws if called
 * a second time. No click listeners are set here; the activity wires them itself in its own setup.
 */
package com.app.pipixiong.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    target.rvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'rvReason'", RecyclerView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.btnReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'btnReport'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // The target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReason = null;
    target.edtContent = null;
    target.gridView = null;
    target.btnReport = null;
  }
}
