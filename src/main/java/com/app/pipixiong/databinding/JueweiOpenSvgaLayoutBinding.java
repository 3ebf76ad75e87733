/*
 * Exposes the views of the juewei_open_svga_layout layout as typed fields: an image, an SVGA
 * animation view, two text views and the root RelativeLayout. The root is stored twice, as the
 * private rootView and as the public jueweiOpenSvgaLayout. Both inflate overloads end in bind,
 * which checks the four looked-up IDs before calling the private constructor. If an ID is missing,
 * binding stops with a NullPointerException naming it.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class JueweiOpenSvgaLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView jueweiOpenImageview;

  @NonNull
  public final SVGAImageView jueweiOpenSvgaImageview;

  @NonNull
  public final RelativeLayout jueweiOpenSvgaLayout;

  @NonNull
  public final TextView jueweiOpenTextview1;

  @NonNull
  public final TextView jueweiOpenTextview2;

  private JueweiOpenSvgaLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView jueweiOpenImageview, @NonNull SVGAImageView jueweiOpenSvgaImageview,
      @NonNull RelativeLayout jueweiOpenSvgaLayout, @NonNull TextView jueweiOpenTextview1,
      @NonNull TextView jueweiOpenTextview2) {
    this.rootView = rootView;
    this.jueweiOpenImageview = jueweiOpenImageview;
    this.jueweiOpenSvgaImageview = jueweiOpenSvgaImageview;
    this.jueweiOpenSvgaLayout = jueweiOpenSvgaLayout;
    this.jueweiOpenTextview1 = jueweiOpenTextview1;
    this.jueweiOpenTextview2 = jueweiOpenTextview2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JueweiOpenSvgaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and its layout attributes unapplied
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JueweiOpenSvgaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here, and addView attaches afterwards. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.juewei_open_svga_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JueweiOpenSvgaLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.juewei_open_imageview;
      ImageView jueweiOpenImageview = rootView.findViewById(id);
      if (jueweiOpenImageview == null) {
        break missingId;
      }

      id = R.id.juewei_open_svga_imageview;
      // The SVGA view is typed as SVGAImageView, so the element with this ID must be that class or
      // a subclass. Any other type throws ClassCastException on assignment.
      SVGAImageView jueweiOpenSvgaImageview = rootView.findViewById(id);
      if (jueweiOpenSvgaImageview == null) {
        break missingId;
      }

      // The root doubles as jueweiOpenSvgaLayout, so no lookup runs and id keeps the SVGA image
      // ID. This step can never trigger the missing-view exception.
      RelativeLayout jueweiOpenSvgaLayout = (RelativeLayout) rootView;

      id = R.id.juewei_open_textview1;
      TextView jueweiOpenTextview1 = rootView.findViewById(id);
      if (jueweiOpenTextview1 == null) {
        break missingId;
      }

      id = R.id.juewei_open_textview2;
      TextView jueweiOpenTextview2 = rootView.findViewById(id);
      if (jueweiOpenTextview2 == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a view that is not a RelativeLayout.
      return new JueweiOpenSvgaLayoutBinding((RelativeLayout) rootView, jueweiOpenImageview,
          jueweiOpenSvgaImageview, jueweiOpenSvgaLayout, jueweiOpenTextview1, jueweiOpenTextview2);
    }
    // If juewei_open_textview1 is the missing view, id was set to it just before the failed
    // lookup, so the message names textview1 and not anything from the earlier root step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
