/*
 * Binds the nim_media_item_normal layout, whose root must be a FrameLayout holding two ImageViews,
 * mediaImage and playImage. Both inflate methods inflate the layout and hand the resulting root to
 * bind. bind looks the two views up by id in order and stops at the first one missing, throwing a
 * NullPointerException with that id's resource name.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

/**
 * Holds the root and its two image views; the fields are final and set once by the private
 * constructor.
 */
public final class NimMediaItemNormalBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView mediaImage;

    @NonNull
    public final ImageView playImage;

    /**
     * Only bind calls this, after both lookups have returned non-null views.
     */
    private NimMediaItemNormalBinding(@NonNull FrameLayout rootView, @NonNull ImageView mediaImage,
                                      @NonNull ImageView playImage) {
        this.rootView = rootView;
        this.mediaImage = mediaImage;
        this.playImage = playImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimMediaItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimMediaItemNormalBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the FrameLayout root rather than the parent;
        // attaching is done separately below when requested.
        View root = inflater.inflate(R.layout.nim_media_item_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimMediaItemNormalBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // media_image is checked first, so if both views are missing the error names
            // media_image.
            id = R.id.media_image;
            ImageView mediaImage = rootView.findViewById(id);
            if (mediaImage == null) {
                break missingId;
            }

            // Overwrites id so a failure here reports play_image, not the earlier, successful
            // lookup.
            id = R.id.play_image;
            ImageView playImage = rootView.findViewById(id);
            if (playImage == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new NimMediaItemNormalBinding((FrameLayout) rootView, mediaImage, playImage);
        }
        // id holds whichever lookup failed, so the message names that exact resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
