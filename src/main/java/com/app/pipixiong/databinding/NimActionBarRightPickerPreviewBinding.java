/*
 * Binds the nim_action_bar_right_picker_preview layout, exposing its LinearLayout root and one
 * required ImageButton. inflate builds the tree and passes its root to bind. bind returns a
 * binding holding both views, or throws naming the id when the button cannot be found.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimActionBarRightPickerPreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton pickerImagePreviewPhotosSelect;

    private NimActionBarRightPickerPreviewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton pickerImagePreviewPhotosSelect) {
        this.rootView = rootView;
        this.pickerImagePreviewPhotosSelect = pickerImagePreviewPhotosSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimActionBarRightPickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimActionBarRightPickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step so the inflater returns the inflated root rather than
        // the parent; that step needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.nim_action_bar_right_picker_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimActionBarRightPickerPreviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.picker_image_preview_photos_select;
            // The found view is assigned to an ImageButton, so a view with this id of another type
            // makes the lookup throw a ClassCastException.
            ImageButton pickerImagePreviewPhotosSelect = rootView.findViewById(id);
            if (pickerImagePreviewPhotosSelect == null) {
                break missingId;
            }

            return new NimActionBarRightPickerPreviewBinding((LinearLayout) rootView,
                    pickerImagePreviewPhotosSelect);
        }
        // Turns the numeric id into its resource name for the message; throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
