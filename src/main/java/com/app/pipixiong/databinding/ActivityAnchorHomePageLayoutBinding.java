/*
 * Binds the anchor home page layout to typed view references. inflate builds the tree from
 * R.layout.activity_anchor_home_page_layout and hands its root to bind, which looks up thirteen
 * child views by ID and passes them to the private constructor. bind can also be called on its own
 * for a root that was inflated elsewhere. The result is all-or-nothing: either every view is found
 * and stored in a final public field, or a NullPointerException naming the first missing ID is
 * thrown.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.banner.Banner;
import com.app.widget.misc.CircleImageView;

/**
 * Holds one final reference per looked-up view plus the root; instances come only from bind, since
 * the constructor is private.
 */
public final class ActivityAnchorHomePageLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given root to FrameLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as CircleImageView, so the view under R.id.iv_header must be that class or a subclass; a
   * plain ImageView there fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout layMyEarnings;

  @NonNull
  public final LinearLayout layMySpace;

  @NonNull
  public final LinearLayout layRanking;

  /**
   * The binding only holds this RecyclerView, so the caller must set its adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final LinearLayout sexBg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleMan;

  /**
   * Only stores the references; all lookups and null checks happen in bind, so every argument is
   * already non-null here.
   */
  private ActivityAnchorHomePageLayoutBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull CircleImageView ivHeader, @NonNull ImageView ivSex,
      @NonNull LinearLayout layMyEarnings, @NonNull LinearLayout layMySpace,
      @NonNull LinearLayout layRanking, @NonNull RecyclerView rvUser, @NonNull LinearLayout sexBg,
      @NonNull TextView tvAge, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvTitleMan) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivSex = ivSex;
    this.layMyEarnings = layMyEarnings;
    this.layMySpace = layMySpace;
    this.layRanking = layRanking;
    this.rvUser = rvUser;
    this.sexBg = sexBg;
    this.tvAge = tvAge;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTitleMan = tvTitleMan;
  }

  /**
   * Returns the same root that was passed to bind, typed as FrameLayout so callers need no cast,
   * for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent turns the root's layout_* attributes into LayoutParams,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityAnchorHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams for the root even when attachToParent is false;
   * attachToParent true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityAnchorHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the returned view is the
    // layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_anchor_home_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in field order and stops at the first one that is absent; for example, if iv_back
   * is missing, banner has already been found, and the break skips every later lookup so the error
   * names iv_back.
   */
  @NonNull
  public static ActivityAnchorHomePageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.lay_my_earnings;
      LinearLayout layMyEarnings = rootView.findViewById(id);
      if (layMyEarnings == null) {
        break missingId;
      }

      id = R.id.lay_my_space;
      LinearLayout layMySpace = rootView.findViewById(id);
      if (layMySpace == null) {
        break missingId;
      }

      id = R.id.lay_ranking;
      LinearLayout layRanking = rootView.findViewById(id);
      if (layRanking == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = rootView.findViewById(id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.sex_bg;
      LinearLayout sexBg = rootView.findViewById(id);
      if (sexBg == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title_man;
      TextView tvTitleMan = rootView.findViewById(id);
      if (tvTitleMan == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast ties this binding to a layout
      // whose root is a FrameLayout.
      return new ActivityAnchorHomePageLayoutBinding((FrameLayout) rootView, banner, ivBack,
          ivHeader, ivSex, layMyEarnings, layMySpace, layRanking, rvUser, sexBg, tvAge, tvId,
          tvName, tvTitleMan);
    }
    // Turns the failing integer ID into its resource name, so the message shows a readable name
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
