/*
 * Connects the views of MyTopicDetailActivity's layout to its fields, wires click handling, and
 * undoes that wiring on unbind. The constructor looks up each view by id under a root view, casts
 * it to the field's type and stores it on the target. Four of the views also get a debounced
 * listener that forwards the click to target.onViewClick, which receives the clicked view. Those
 * four views are kept in this binder's fields so that unbind can detach their listeners after it
 * nulls the target's fields. unbind works once per binder; a second call throws.
 */
package com.app.pipixiong.square.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.misc.CircleImageView;

public class MyTopicDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind clears it, so a second unbind throws.
   */
  private MyTopicDetailActivity target;

  /**
   * Kept only so unbind can remove the listener from the sign-up view; the other ...ClickView
   * fields do the same for their views.
   */
  private View signupClickView;

  private View ivPicClickView;

  private View chooseClickView;

  private View layJoinClickView;

  public MyTopicDetailActivity_ViewBinding(MyTopicDetailActivity target) {
    // With no explicit root, views are searched from the window's decor view, so setContentView
    // must already have run on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public MyTopicDetailActivity_ViewBinding(final MyTopicDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_signup, "field 'tvSignup' and method 'onViewClick'");
    // castView throws if the found view is not a TextView.
    target.tvSignup = Utils.castView(view, R.id.tv_signup, "field 'tvSignup'", TextView.class);
    signupClickView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before its posted re-enable step
    // has run, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The et_content id is bound to a TextView-typed field, and the cast also accepts an EditText,
    // which extends TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivHeaader' and method 'onViewClick'");
    target.ivHeaader = Utils.castView(view, R.id.iv_pic, "field 'ivHeaader'", ImageView.class);
    ivPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGame = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tvGame'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvJoinCount = Utils.findRequiredViewAsType(source, R.id.tv_join_count, "field 'tvJoinCount'", TextView.class);
    // The cast fails at bind time if the layout uses a class other than CircleImageView for this
    // id.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", CircleImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", CircleImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClick'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    chooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llsexBg = Utils.findRequiredViewAsType(source, R.id.sex_bg, "field 'llsexBg'", LinearLayout.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    // lay_join only gets the click handler; the activity has no field for it, so unbind has
    // nothing to null on the target for it.
    view = Utils.findRequiredView(source, R.id.lay_join, "method 'onViewClick'");
    layJoinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTopicDetailActivity target = this.target;
    // A binder can be unbound once; the cleared field marks that it already happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the work below, so any later unbind throws even if a step
    // below fails.
    this.target = null;

    target.tvSignup = null;
    target.tvContent = null;
    target.ivHeaader = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvTime = null;
    target.tvGame = null;
    target.tvNum = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvJoinCount = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.tvChoose = null;
    target.llsexBg = null;
    target.ivSex = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity, so
    // the view tree no longer keeps the activity reachable.
    signupClickView.setOnClickListener(null);
    signupClickView = null;
    ivPicClickView.setOnClickListener(null);
    ivPicClickView = null;
    chooseClickView.setOnClickListener(null);
    chooseClickView = null;
    layJoinClickView.setOnClickListener(null);
    layJoinClickView = null;
  }
}
