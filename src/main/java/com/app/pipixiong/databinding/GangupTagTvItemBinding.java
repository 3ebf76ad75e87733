/*
 * Binds the gangup_tag_tv_item resource, whose whole layout is one TextView. That view serves as
 * both the root and tagTv. bind rejects a null root and casts it, with no id lookups.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class GangupTagTvItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Identical to rootView, since bind casts the root instead of finding a child by id.
   */
  @NonNull
  public final TextView tagTv;

  private GangupTagTvItemBinding(@NonNull TextView rootView, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GangupTagTvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GangupTagTvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the TextView rather than parent. A non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.gangup_tag_tv_item, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GangupTagTvItemBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this is the one null check, and it names the parameter in its
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tagTv = (TextView) rootView;

    // Both constructor arguments are the same view. The cast above throws ClassCastException for a
    // root of another type.
    return new GangupTagTvItemBinding((TextView) rootView, tagTv);
  }
}
