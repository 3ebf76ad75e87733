/*
 * Holds typed references to the twelve child views of the activity_search layout under a
 * LinearLayout root. Both inflate overloads inflate the layout and hand its root to bind, and
 * callers that already have an inflated root can call bind directly. bind finds each view by id in
 * a fixed order and builds the object only when all are found, so every public field is non-null
 * once an instance exists. All fields are final, so a binding stays tied to one inflated tree.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.view.ClearableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root given to bind and returned unchanged by getRoot; bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by the implicit cast in bind, so a layout element of another class under et_search
   * throws ClassCastException there.
   */
  @NonNull
  public final ClearableEditText etSearch;

  /**
   * flowlayout and flowlayout1 share a type and differ only by id, so swapping the ids in the
   * layout would swap these fields without any error.
   */
  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final TagFlowLayout flowlayout1;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final NestedScrollView view2;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ClearableEditText etSearch,
      @NonNull TagFlowLayout flowlayout, @NonNull TagFlowLayout flowlayout1,
      @NonNull ImageView ivDel, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RelativeLayout rlBack,
      @NonNull LinearLayout search, @NonNull LinearLayout title, @NonNull TextView tvPublish,
      @NonNull LinearLayout view1, @NonNull NestedScrollView view2) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flowlayout = flowlayout;
    this.flowlayout1 = flowlayout1;
    this.ivDel = ivDel;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.rlBack = rlBack;
    this.search = search;
    this.title = title;
    this.tvPublish = tvPublish;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the root passed to bind, which is not the parent even when attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which is the view bind must search and cast; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws even after the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Looks up ids in field order; the first view not found ends the walk, and later ids are not
   * looked up.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // id is set before each lookup, so after a break it still holds the failing id; e.g. with
    // et_search present but flowlayout absent, id equals R.id.flowlayout when the block is left.
    missingId: {
      id = R.id.et_search;
      ClearableEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      TagFlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.flowlayout1;
      TagFlowLayout flowlayout1 = rootView.findViewById(id);
      if (flowlayout1 == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      NestedScrollView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast is the last check and needs the
      // root itself to be a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, flowlayout, flowlayout1,
          ivDel, recyclerView1, recyclerView2, rlBack, search, title, tvPublish, view1, view2);
    }
    // Turns the numeric id into its resource name so the message names the missing view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException instead of returning an object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
