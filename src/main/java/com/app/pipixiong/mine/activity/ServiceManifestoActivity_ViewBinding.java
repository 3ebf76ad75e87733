/*
 * Connects ServiceManifestoActivity's text field and counter label to its fields by view id, and
 * sets both back to null on unbind.
 */
package com.app.pipixiong.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class ServiceManifestoActivity_ViewBinding implements Unbinder {
  private ServiceManifestoActivity target;

  public ServiceManifestoActivity_ViewBinding(ServiceManifestoActivity target) {
    // With no view given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceManifestoActivity_ViewBinding(ServiceManifestoActivity target, View source) {
    this.target = target;

    target.edtManifesto = Utils.findRequiredViewAsType(source, R.id.edt_manifesto, "field 'edtManifesto'", EditText.class);
    target.tvNumberOfWords = Utils.findRequiredViewAsType(source, R.id.tv_number_of_words, "field 'tvNumberOfWords'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceManifestoActivity target = this.target;
    // The target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtManifesto = null;
    target.tvNumberOfWords = null;
  }
}
