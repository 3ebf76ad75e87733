/*
 * Connects TopicPublishActivity to its layout. Nine views are looked up by id under a root view
 * and assigned to the activity's fields. Four clickable views get debouncing listeners that all
 * forward to onViewClick, which then switches on the view's id. The clickable views are kept in
 * fields so unbind can detach their listeners. Binding must happen after the layout is set,
 * because every lookup is required and fails on a missing id. unbind clears the fields and
 * listeners and can run only once.
 */
package com.app.pipixiong.square.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class TopicPublishActivity_ViewBinding implements Unbinder {
  private TopicPublishActivity target;

  private View tvBindView;

  private View llTopicTypeView;

  private View laySexView;

  private View llYhqView;

  public TopicPublishActivity_ViewBinding(TopicPublishActivity target) {
    // With no root given, the window's decor view is searched, so every view added by
    // setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TopicPublishActivity_ViewBinding(final TopicPublishActivity target, View source) {
    this.target = target;

    View view;
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tv_game_type, "field 'tvGameType'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvUnitTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_title, "field 'tvUnitTitle'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvYhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tvYhq'", TextView.class);
    // One local variable is reused for each clickable view, and a dedicated field keeps each view
    // so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onViewClick'");
    tvBindView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topic_type, "method 'onViewClick'");
    llTopicTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_sex, "method 'onViewClick'");
    laySexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yhq, "method 'onViewClick'");
    llYhqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicPublishActivity target = this.target;
    // A second call finds target already null and throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no bound views after unbind.
    target.etTitle = null;
    target.etContent = null;
    target.etPrice = null;
    target.etTime = null;
    target.tvGameType = null;
    target.tvSex = null;
    target.tvUnitTitle = null;
    target.tvUnit = null;
    target.tvYhq = null;

    // Removing the listeners breaks the path from each view back to the activity through its click
    // callback.
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    llTopicTypeView.setOnClickListener(null);
    llTopicTypeView = null;
    laySexView.setOnClickListener(null);
    laySexView = null;
    llYhqView.setOnClickListener(null);
    llYhqView = null;
  }
}
