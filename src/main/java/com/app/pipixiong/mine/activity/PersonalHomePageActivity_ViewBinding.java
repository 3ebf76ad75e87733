/*
 * Connects PersonalHomePageActivity's view fields to its layout and routes ten clickable views to
 * onViewClicked; unbind reverses both. Lookups start from a source view. Views the activity
 * changes are cast into its fields, and the clickable ones are also held here so unbind can take
 * their listeners off. Four clickable views (back, comment, copy id and naming) have no activity
 * field and exist only in this object. A missing or wrongly typed view makes the constructor
 * throw, and unbind works only once.
 */
package com.app.pipixiong.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.banner.Banner;
import com.app.widget.refresh.HnSwipeRefreshLayout;
import com.app.widget.roundwidget.HnUIRoundButton;

/**
 * Binds PersonalHomePageActivity's views and routes the header and bottom bar clicks to
 * onViewClicked.
 */
public class PersonalHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; the null check in unbind depends on this.
   */
  private PersonalHomePageActivity target;

  /**
   * Kept only so unbind can remove the listener, since the activity has no field for the back
   * view.
   */
  private View ivBackView;

  /**
   * The same view as the activity's btnTopMare field, held again here so its listener can be
   * removed after the activity field is cleared.
   */
  private View btnTopMareView;

  private View tvCommentView;

  private View btnCopyIdView;

  private View ivPublishView;

  private View tvPublishView;

  private View llRoomView;

  private View btnChatView;

  private View btnAttentionView;

  private View btnNamingView;

  public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target) {
    // Looks up views in the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains these ids; the one-argument constructor passes the
   * decor view.
   */
  public PersonalHomePageActivity_ViewBinding(final PersonalHomePageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and cast for views that need no listener, such as the
    // banner and the text fields below.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // btn_top_mare is cast to ImageView, so a different view class in the layout makes this throw.
    view = Utils.findRequiredView(source, R.id.btn_top_mare, "field 'btnTopMare' and method 'onViewClicked'");
    target.btnTopMare = Utils.castView(view, R.id.btn_top_mare, "field 'btnTopMare'", ImageView.class);
    btnTopMareView = view;
    // Debouncing drops rapid repeat taps, so one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
    target.rvSkill = Utils.findRequiredViewAsType(source, R.id.rv_skill, "field 'rvSkill'", RecyclerView.class);
    target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rvDynamic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_attention, "field 'btnAttention' and method 'onViewClicked'");
    // The follow button is stored as HnUIRoundButton, so the layout must use that class for
    // btn_attention.
    target.btnAttention = Utils.castView(view, R.id.btn_attention, "field 'btnAttention'", HnUIRoundButton.class);
    btnAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btnChat' and method 'onViewClicked'");
    // btn_chat is a LinearLayout, not a button, so a click anywhere inside it reaches
    // onViewClicked unless a child consumes it.
    target.btnChat = Utils.castView(view, R.id.btn_chat, "field 'btnChat'", LinearLayout.class);
    btnChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", HnSwipeRefreshLayout.class);
    target.tvTitleMan = Utils.findRequiredViewAsType(source, R.id.tv_title_man, "field 'tvTitleMan'", TextView.class);
    // Id sex_bg is bound to the field llsexBg; the names differ, so search by id when renaming
    // either one.
    target.llsexBg = Utils.findRequiredViewAsType(source, R.id.sex_bg, "field 'llsexBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'ivPublish' and method 'onViewClicked'");
    target.ivPublish = Utils.castView(view, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    ivPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room, "field 'llRoom' and method 'onViewClicked'");
    target.llRoom = Utils.castView(view, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
    llRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views have no activity field, so the description names only the method and
    // nothing is cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_id, "method 'onViewClicked'");
    btnCopyIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // As with every other clickable view here, the clicked view is passed on, and
        // onViewClicked decides the action from it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_naming, "method 'onViewClicked'");
    btnNamingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalHomePageActivity target = this.target;
    // A second call throws, so unbind must be called exactly once per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind fails the check above.
    this.target = null;

    // All twenty fields the constructor set are cleared, including display-only ones such as
    // banner, swp and tvTitleMan.
    target.banner = null;
    target.btnTopMare = null;
    target.ivSex = null;
    target.ivLevel = null;
    target.tvAge = null;
    target.tvName = null;
    target.tvFans = null;
    target.tvSign = null;
    target.tvId = null;
    target.tvConstellation = null;
    target.rvSkill = null;
    target.rvDynamic = null;
    target.btnAttention = null;
    target.btnChat = null;
    target.swp = null;
    target.tvTitleMan = null;
    target.llsexBg = null;
    target.ivPublish = null;
    target.tvPublish = null;
    target.llRoom = null;

    // The listeners capture the activity, so they are cleared together with the view references.
    ivBackView.setOnClickListener(null);
    // Listener first, then reference: removing the listener needs the view, so the two steps
    // cannot be swapped.
    ivBackView = null;
    btnTopMareView.setOnClickListener(null);
    btnTopMareView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    btnCopyIdView.setOnClickListener(null);
    btnCopyIdView = null;
    ivPublishView.setOnClickListener(null);
    ivPublishView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    llRoomView.setOnClickListener(null);
    llRoomView = null;
    btnChatView.setOnClickListener(null);
    btnChatView = null;
    btnAttentionView.setOnClickListener(null);
    btnAttentionView = null;
    btnNamingView.setOnClickListener(null);
    btnNamingView = null;
  }
}
