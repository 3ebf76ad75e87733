/*
 * Wraps the preview page layout, whose FrameLayout root holds a zoomable PhotoView and a
 * GLBusyIndicatorView loading indicator. inflate builds the view tree and hands it to bind. bind
 * finds both children and builds the binding, or throws a NullPointerException naming the first
 * absent ID. Code that holds this object can therefore use both fields without null checks.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.common.media.imagepicker.view.GLBusyIndicatorView;
import com.github.chrisbanes.photoview.PhotoView;

public final class NimAdapterPreviewItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final GLBusyIndicatorView pbLoading;

    @NonNull
    public final PhotoView pvPreview;

    private NimAdapterPreviewItemBinding(@NonNull FrameLayout rootView,
            @NonNull GLBusyIndicatorView pbLoading, @NonNull PhotoView pvPreview) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.pvPreview = pvPreview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAdapterPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the frame is not attached and uses only the layout params
        // declared in the layout file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimAdapterPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand, so the root passed to
        // bind is the inflated frame itself. If attachToParent is true, parent has to be non-null.
        View root = inflater.inflate(R.layout.nim_adapter_preview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAdapterPreviewItemBinding bind(@NonNull View rootView) {
        int id;
        // pb_loading is checked before pv_preview, so a layout that lacks both reports pb_loading.
        missingId: {
            id = R.id.pb_loading;
            GLBusyIndicatorView pbLoading = rootView.findViewById(id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.pv_preview;
            PhotoView pvPreview = rootView.findViewById(id);
            if (pvPreview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a FrameLayout.
            return new NimAdapterPreviewItemBinding((FrameLayout) rootView, pbLoading, pvPreview);
        }
        // getResourceName can itself throw Resources.NotFoundException if the ID has no resource
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
