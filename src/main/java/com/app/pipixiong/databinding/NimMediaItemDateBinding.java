/*
 * Binds the nim_media_item_date layout, a LinearLayout root holding one TextView, dateTip. The
 * inflate methods inflate the layout and pass its root to bind. bind finds the text view by id and
 * throws a NullPointerException naming the id if it is absent.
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

/**
 * Immutable after construction; both references point into the same inflated tree.
 */
public final class NimMediaItemDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dateTip;

    private NimMediaItemDateBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTip) {
        this.rootView = rootView;
        this.dateTip = dateTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimMediaItemDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimMediaItemDateBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root, which bind
        // expects, and attaches it to the parent only afterwards when asked.
        View root = inflater.inflate(R.layout.nim_media_item_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimMediaItemDateBinding bind(@NonNull View rootView) {
        // Records the id being looked up so the error path after the labelled block can name it.
        int id;
        missingId:
        {
            id = R.id.date_tip;
            TextView dateTip = rootView.findViewById(id);
            if (dateTip == null) {
                break missingId;
            }

            // Reached only when date_tip was found; a root that is not a LinearLayout fails this
            // cast.
            return new NimMediaItemDateBinding((LinearLayout) rootView, dateTip);
        }
        // Only one lookup exists, so a failure here always reports date_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
