/*
 * Binds the image-list item layout to typed references: a check label, a RatioImage thumbnail, a
 * mask view, a time label and a video icon. Callers either inflate the layout with one of the
 * inflate overloads or pass an already inflated view to bind, and both paths end in bind. bind
 * looks up each child by ID and stops at the first one it cannot find. The finished object only
 * holds the root and the five views, so a list adapter can keep it for each row instead of
 * repeating the lookups.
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
import com.app.pipixiong.message.uikit.common.ui.widget.RatioImage;

public final class NimAdapterImageListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cbCheck;

    @NonNull
    public final RatioImage ivThumb;

    @NonNull
    public final View mask;

    @NonNull
    public final TextView timeMask;

    @NonNull
    public final ImageView videoIcon;

    private NimAdapterImageListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView cbCheck,
            @NonNull RatioImage ivThumb, @NonNull View mask, @NonNull TextView timeMask,
            @NonNull ImageView videoIcon) {
        this.rootView = rootView;
        this.cbCheck = cbCheck;
        this.ivThumb = ivThumb;
        this.mask = mask;
        this.timeMask = timeMask;
        this.videoIcon = videoIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params come only from the layout file, and the view is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimAdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can build layout params
        // that suit the parent while the adding is left to the next step. If attachToParent is
        // true, parent must not be null, or addView fails.
        View root = inflater.inflate(R.layout.nim_adapter_image_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAdapterImageListItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reset before each lookup. When a check breaks out of this labeled block, id still
        // holds the ID of the first absent view, and the code after the block turns it into the
        // error message.
        missingId: {
            id = R.id.cb_check;
            // findViewById searches the root and its descendants. If the view with this ID has
            // another type, the assignment throws ClassCastException.
            TextView cbCheck = rootView.findViewById(id);
            if (cbCheck == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            RatioImage ivThumb = rootView.findViewById(id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.mask;
            View mask = rootView.findViewById(id);
            if (mask == null) {
                break missingId;
            }

            id = R.id.time_mask;
            TextView timeMask = rootView.findViewById(id);
            if (timeMask == null) {
                break missingId;
            }

            id = R.id.video_icon;
            ImageView videoIcon = rootView.findViewById(id);
            if (videoIcon == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout. A root of any other type
            // throws ClassCastException here.
            return new NimAdapterImageListItemBinding((RelativeLayout) rootView, cbCheck, ivThumb,
                    mask, timeMask, videoIcon);
        }
        // getResourceName returns the full "package:id/name" form. For example, a layout without
        // the thumbnail produces a message ending in ":id/iv_thumb".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
