/*
 * Wires VoiceFragment to its inflated layout. The constructor finds each required view in source
 * by id, casts it and assigns it to the matching fragment field. It also routes clicks on
 * meet_chance and ll_match to onViewClicked. unbind undoes all of this exactly once, clearing the
 * fields and the listeners.
 */
package com.app.pipixiong.square.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public class VoiceFragment_ViewBinding implements Unbinder {
  private VoiceFragment target;

  /**
   * Kept only so unbind can detach the click listeners set on these views.
   */
  private View meetChanceView;
  private View llMatchView;

  public VoiceFragment_ViewBinding(final VoiceFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception thrown when the id is absent or the view has
    // the wrong type.
    target.my_photo = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'my_photo'", CircleImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_match_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.meet_chance, "method 'onViewClicked'");
    meetChanceView = view;
    // The debouncing listener ignores a click that follows too closely on one already handled, so
    // a quick double tap does not start two activities or two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_match, "method 'onViewClicked'");
    llMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_photo = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.tvNum = null;

    // Removing the listeners drops their references to the fragment along with the view
    // references.
    meetChanceView.setOnClickListener(null);
    meetChanceView = null;
    llMatchView.setOnClickListener(null);
    llMatchView = null;
  }
}
