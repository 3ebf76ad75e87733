/*
 * Holds typed references to the image list's section header: a choose-all check box and a title
 * text on a RelativeLayout root. Both inflate overloads delegate to bind. bind resolves the two
 * children by ID and either returns a binding that wraps the root or throws a NullPointerException
 * naming the first view it could not find.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;

public final class NimAdapterImageListSectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox chooseAll;

    @NonNull
    public final TextView sectionTitle;

    private NimAdapterImageListSectionBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox chooseAll, @NonNull TextView sectionTitle) {
        this.rootView = rootView;
        this.chooseAll = chooseAll;
        this.sectionTitle = sectionTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAdapterImageListSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets its layout params only from the layout file and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimAdapterImageListSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind works the same way in both cases. parent
        // only shapes the layout params here, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.nim_adapter_image_list_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAdapterImageListSectionBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in a fixed order, choose_all and then section_title. id keeps the last ID
        // tried, so if only the title is absent, the message names section_title.
        missingId: {
            id = R.id.choose_all;
            CheckBox chooseAll = rootView.findViewById(id);
            if (chooseAll == null) {
                break missingId;
            }

            id = R.id.section_title;
            TextView sectionTitle = rootView.findViewById(id);
            if (sectionTitle == null) {
                break missingId;
            }

            // rootView must be the RelativeLayout root of this layout, or the cast throws
            // ClassCastException.
            return new NimAdapterImageListSectionBinding((RelativeLayout) rootView, chooseAll,
                    sectionTitle);
        }
        // A lookup failure is reported as a NullPointerException carrying the resource name, not
        // as a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
