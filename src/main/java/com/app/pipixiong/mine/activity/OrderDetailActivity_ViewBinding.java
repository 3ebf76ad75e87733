/*
 * Connects OrderDetailActivity's view fields to the views in its layout and wires ten action views
 * to the activity's onViewClick; unbind undoes both. The constructor looks each id up under a
 * source view and stores typed views into the activity's fields. It also keeps its own untyped
 * references to the clickable views so unbind can remove their listeners. Every lookup is
 * required, so a missing id or a view of the wrong class makes construction throw instead of
 * leaving a null field. unbind works only once; a second call throws.
 */
package com.app.pipixiong.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.StepIndicatorView;
import com.app.widget.misc.CircleImageView;

/**
 * Binds OrderDetailActivity's views and routes the order action clicks to onViewClick.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * This and the other View fields below exist only so unbind can remove the click listeners. The
   * activity's own fields are cleared separately.
   */
  private View tvDontView;

  private View tvYesView;

  private View tvPaynowView;

  private View tvNoView;

  private View tvChatView;

  private View tvToChatView;

  private View tvCommentView;

  private View tvFinishView;

  private View tvGameView;

  private View tvCancelView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Looks up views in the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; the one-argument constructor passes the window's
   * decor view.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped, cast into the activity's field, stored
    // for unbind and given a listener.
    View view;
    // The description string is used to describe the failed binding if tv_paynow is absent, naming
    // both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_paynow, "field 'tvPaynow' and method 'onViewClick'");
    // castView checks the class, so a tv_paynow that is not a TextView fails here rather than at
    // first use.
    target.tvPaynow = Utils.castView(view, R.id.tv_paynow, "field 'tvPaynow'", TextView.class);
    tvPaynowView = view;
    // Debouncing drops rapid repeat taps, so one tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method and pass the clicked view, so which action runs
        // depends on that view.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_chat, "field 'tvToChat' and method 'onViewClick'");
    target.tvToChat = Utils.castView(view, R.id.tv_to_chat, "field 'tvToChat'", TextView.class);
    tvToChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_game, "field 'tvGame' and method 'onViewClick'");
    target.tvGame = Utils.castView(view, R.id.tv_game, "field 'tvGame'", TextView.class);
    tvGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dont, "field 'tvDont' and method 'onViewClick'");
    target.tvDont = Utils.castView(view, R.id.tv_dont, "field 'tvDont'", TextView.class);
    tvDontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClick'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Display-only views are bound without listeners, so they need no entry among this class's
    // View fields.
    target.stepview = Utils.findRequiredViewAsType(source, R.id.stepview, "field 'stepview'", StepIndicatorView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClick'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.gameImg = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'gameImg'", CircleImageView.class);
    // tv_chat has a click handler but no activity field, so the only reference to it is
    // tvChatView.
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onViewClick'");
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above fails on any later call, even if the steps below throw.
    this.target = null;

    // Dropping the activity's view references covers every field the constructor set, including
    // the display-only ones such as stepview and gameImg.
    target.tvPaynow = null;
    target.tvToChat = null;
    target.tvComment = null;
    target.tvFinish = null;
    target.tvGame = null;
    target.tvCancel = null;
    target.tvDont = null;
    target.tvYes = null;
    target.stepview = null;
    target.tvTip = null;
    target.tvNo = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvCount = null;
    target.tvDesc = null;
    target.tvMoney = null;
    target.tvPay = null;
    target.gameImg = null;

    // The listeners capture the activity, so they are cleared together with the view references.
    tvDontView.setOnClickListener(null);
    // Each listener is removed before the reference is dropped, because the removal needs the
    // view; the two steps cannot be swapped.
    tvDontView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
    tvPaynowView.setOnClickListener(null);
    tvPaynowView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    tvToChatView.setOnClickListener(null);
    tvToChatView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvGameView.setOnClickListener(null);
    tvGameView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
