/*
 * Connects PKRoomListDialog's recycler_view field to the recycler_view view found in the given
 * root, and clears that field on unbind. findRequiredViewAsType fails if the view is missing or
 * has another type.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class PKRoomListDialog_ViewBinding implements Unbinder {
  private PKRoomListDialog target;

  @UiThread
  public PKRoomListDialog_ViewBinding(PKRoomListDialog target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PKRoomListDialog target = this.target;
    // Unbinding a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
