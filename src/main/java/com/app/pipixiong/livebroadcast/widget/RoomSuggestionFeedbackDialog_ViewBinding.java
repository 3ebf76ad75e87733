/*
 * Binds the feedback dialog's text field and routes both the cancel and send buttons to its single
 * onViewClicked(View), releasing all of it in unbind.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class RoomSuggestionFeedbackDialog_ViewBinding implements Unbinder {
  private RoomSuggestionFeedbackDialog target;

  private View viewTvCancel;

  private View viewTSend;

  public RoomSuggestionFeedbackDialog_ViewBinding(RoomSuggestionFeedbackDialog target,
      View source) {
    this.target = target;

    // Throws if edt_content is missing or is not an EditText.
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view along so onViewClicked can tell the two buttons apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_send, "method 'onViewClicked'");
    viewTSend = view;
    // Debounced like cancel, so a quick double tap on send starts only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSuggestionFeedbackDialog target = this.target;
    // A second unbind throws because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtContent = null;

    // Both listeners are removed so the views stop referring to the dialog.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTSend.setOnClickListener(null);
    viewTSend = null;
  }
}
