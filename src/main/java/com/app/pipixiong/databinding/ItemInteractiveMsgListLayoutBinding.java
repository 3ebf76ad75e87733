/*
 * Inflates item_interactive_msg_list_layout, or binds an existing copy, and exposes its
 * HnUIRoundRelativeLayout root together with iv_content, lay_to_detail, line, tv_content and
 * tv_title. inflate always ends in bind, which searches the five IDs in that order, stops at the
 * first one absent and reports it by resource name. getRoot returns the root typed as
 * HnUIRoundRelativeLayout rather than a plain View, so callers get that type without casting.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.roundedimageview.RoundedImageView;
import com.app.widget.roundwidget.HnUIRoundRelativeLayout;

public final class ItemInteractiveMsgListLayoutBinding implements ViewBinding {
  /**
   * This holds the same view that was passed to bind, cast once; getRoot hands it back unchanged.
   */
  @NonNull
  private final HnUIRoundRelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivContent;

  @NonNull
  public final LinearLayout layToDetail;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemInteractiveMsgListLayoutBinding(@NonNull HnUIRoundRelativeLayout rootView,
      @NonNull RoundedImageView ivContent, @NonNull LinearLayout layToDetail, @NonNull View line,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.layToDetail = layToDetail;
    this.line = line;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public HnUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractiveMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractiveMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root. Attaching is done by hand when
    // asked for and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_interactive_msg_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractiveMsgListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_content;
      RoundedImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.lay_to_detail;
      LinearLayout layToDetail = rootView.findViewById(id);
      if (layToDetail == null) {
        break missingId;
      }

      id = R.id.line;
      // line is kept as a plain View, so only its absence, not its type, can stop binding here.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than HnUIRoundRelativeLayout fails this cast with
      // ClassCastException, even after all five lookups pass.
      return new ItemInteractiveMsgListLayoutBinding((HnUIRoundRelativeLayout) rootView, ivContent,
          layToDetail, line, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
