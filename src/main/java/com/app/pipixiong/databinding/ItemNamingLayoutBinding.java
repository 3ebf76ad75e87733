/*
 * Wraps the naming item layout so callers get its amount input and labels as fields. inflate
 * builds R.layout.item_naming_layout and passes its root to bind. bind looks up each child by id
 * in order, requires the root to be a RelativeLayout, and throws a NullPointerException naming the
 * first absent id.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class ItemNamingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An EditText, so a layout that gives edt_money to a view of another type fails with
   * ClassCastException in bind, not the missing-view message.
   */
  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final LinearLayout layMoney;

  /**
   * The same object as rootView; bind casts the root into both rather than finding this by id.
   */
  @NonNull
  public final RelativeLayout layRoot;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMinMoney;

  @NonNull
  public final TextView tvNamingName;

  private ItemNamingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtMoney,
      @NonNull LinearLayout layMoney, @NonNull RelativeLayout layRoot, @NonNull TextView tvDays,
      @NonNull TextView tvMinMoney, @NonNull TextView tvNamingName) {
    this.rootView = rootView;
    this.edtMoney = edtMoney;
    this.layMoney = layMoney;
    this.layRoot = layRoot;
    this.tvDays = tvDays;
    this.tvMinMoney = tvMinMoney;
    this.tvNamingName = tvNamingName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNamingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNamingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_naming_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNamingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edt_money;
      EditText edtMoney = rootView.findViewById(id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.lay_money;
      LinearLayout layMoney = rootView.findViewById(id);
      if (layMoney == null) {
        break missingId;
      }

      // Taken from the root with no id lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException here.
      RelativeLayout layRoot = (RelativeLayout) rootView;

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_min_money;
      TextView tvMinMoney = rootView.findViewById(id);
      if (tvMinMoney == null) {
        break missingId;
      }

      id = R.id.tv_naming_name;
      TextView tvNamingName = rootView.findViewById(id);
      if (tvNamingName == null) {
        break missingId;
      }

      return new ItemNamingLayoutBinding((RelativeLayout) rootView, edtMoney, layMoney, layRoot,
          tvDays, tvMinMoney, tvNamingName);
    }
    // Only a break reaches this line, so id is the first of edt_money, lay_money, tv_days,
    // tv_min_money and tv_naming_name whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
