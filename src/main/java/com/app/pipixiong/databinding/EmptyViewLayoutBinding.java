/*
 * Binds the image and text views of empty_view_layout, but instead of returning a fresh root it
 * inflates the layout straight into a required parent and then searches that parent, so the
 * binding's root is the container passed in.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

import java.util.Objects;

public final class EmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvContent;

  private EmptyViewLayoutBinding(@NonNull View rootView, @NonNull ImageView ivEmpty,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the two-argument inflate attaches the layout to it and bind
    // then uses it as the root; a null parent fails here with a message naming it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.empty_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new EmptyViewLayoutBinding(rootView, ivEmpty, tvContent);
    }
    // id holds whichever of iv_empty or tv_content was not found, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
