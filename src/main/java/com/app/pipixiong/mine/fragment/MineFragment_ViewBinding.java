/*
 * Binds MineFragment's profile screen. The constructor finds ten fields by id in the given source
 * view and twelve clickable views whose listeners all forward to the fragment's onViewClick. The
 * avatar and the name are both a field and a click target, so each is found once, cast and given a
 * listener. unbind undoes all of this once, clearing the fragment's fields and then every listener
 * and stored view, and a second call throws. Only the two-argument constructor exists, so the
 * caller must supply the fragment's root view.
 */
package com.app.pipixiong.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

/**
 * Binds MineFragment's views by id and routes the profile and entry clicks to onViewClick.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; a null value marks that unbind has already run.
   */
  private MineFragment target;

  /**
   * These twelve view fields are kept only so unbind can detach their listeners.
   */
  private View ivUserImgView;

  private View tvNameView;

  private View tvNameIconView;

  private View layAttentionListView;

  private View layFansListView;

  private View layVisitorListView;

  private View layFootprintView;

  private View toPersonalLbView;

  private View ivToPersonalView;

  private View mineCoinView;

  private View mineJfView;

  private View layYhqView;

  /**
   * Every id is required: a missing one makes Utils throw here and stops the rest of the binding,
   * and the quoted text names the member involved.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_user_img, "field 'iv_header' and method 'onViewClick'");
    // castView reuses the view already found and only checks that it is an ImageView, so the
    // avatar is looked up once.
    target.iv_header = Utils.castView(view, R.id.iv_user_img, "field 'iv_header'", ImageView.class);
    ivUserImgView = view;
    // Debouncing drops rapid repeat taps, so one tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners pass the clicked view along, so the fragment tells them apart by
        // that view.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClick'");
    // The name text follows the same pattern as the avatar: it is both a fragment field and a
    // click target.
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These eight views are display-only: they are stored on the fragment and get no listener, so
    // unbind only nulls them.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvVisitorNum = Utils.findRequiredViewAsType(source, R.id.tv_visitor_num, "field 'tvVisitorNum'", TextView.class);
    target.tvFootprintNum = Utils.findRequiredViewAsType(source, R.id.tv_footprint_num, "field 'tvFootprintNum'", TextView.class);
    // Both recycler views are handed to the fragment as they are; no adapter or layout manager is
    // set on them here.
    target.rvMoreService = Utils.findRequiredViewAsType(source, R.id.rv_more_service, "field 'rvMoreService'", RecyclerView.class);
    target.rvServiceSupport = Utils.findRequiredViewAsType(source, R.id.rv_service_support, "field 'rvServiceSupport'", RecyclerView.class);
    // From here on the views are click targets only, and the fragment gets no reference to them.
    view = Utils.findRequiredView(source, R.id.tv_name_icon, "method 'onViewClick'");
    tvNameIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_attention_list, "method 'onViewClick'");
    layAttentionListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_fans_list, "method 'onViewClick'");
    layFansListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_visitor_list, "method 'onViewClick'");
    layVisitorListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_footprint, "method 'onViewClick'");
    layFootprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_personal_lb, "method 'onViewClick'");
    toPersonalLbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_personal, "method 'onViewClick'");
    ivToPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_coin, "method 'onViewClick'");
    mineCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_jf, "method 'onViewClick'");
    mineJfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_yhq, "method 'onViewClick'");
    layYhqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even a failure later in unbind leaves the binding marked as cleared.
    this.target = null;

    // Nulls exactly the ten fields the constructor set, including the avatar and name, whose
    // listeners are removed below.
    target.iv_header = null;
    target.tvName = null;
    target.tvId = null;
    target.ivLevel = null;
    target.tvFollowNum = null;
    target.tvFansNum = null;
    target.tvVisitorNum = null;
    target.tvFootprintNum = null;
    target.rvMoreService = null;
    target.rvServiceSupport = null;

    // The listeners capture the fragment, so they are cleared together with the view references.
    ivUserImgView.setOnClickListener(null);
    ivUserImgView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvNameIconView.setOnClickListener(null);
    tvNameIconView = null;
    layAttentionListView.setOnClickListener(null);
    layAttentionListView = null;
    layFansListView.setOnClickListener(null);
    layFansListView = null;
    layVisitorListView.setOnClickListener(null);
    layVisitorListView = null;
    layFootprintView.setOnClickListener(null);
    layFootprintView = null;
    toPersonalLbView.setOnClickListener(null);
    toPersonalLbView = null;
    ivToPersonalView.setOnClickListener(null);
    ivToPersonalView = null;
    mineCoinView.setOnClickListener(null);
    mineCoinView = null;
    mineJfView.setOnClickListener(null);
    mineJfView = null;
    layYhqView.setOnClickListener(null);
    layYhqView = null;
  }
}
