/*
 * Binds the nim_menu_dialog_item layout, a RelativeLayout root with a divider view, a TextView and
 * an ImageView. The inflate methods end in bind. bind looks up three children by id in order,
 * stopping with a NullPointerException that names the first missing id. The field
 * menuButtonClickLayout is not looked up; it is the root itself.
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

/**
 * rootView and menuButtonClickLayout refer to the same object, so changes through either field
 * affect the same view.
 */
public final class NimMenuDialogItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Held as a plain View, so any view type under divider_line satisfies the lookup.
     */
    @NonNull
    public final View dividerLine;

    @NonNull
    public final TextView menuButton;

    @NonNull
    public final RelativeLayout menuButtonClickLayout;

    @NonNull
    public final ImageView menuSelectIcon;

    /**
     * Only reachable from bind, after every lookup has succeeded.
     */
    private NimMenuDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull View dividerLine,
                                     @NonNull TextView menuButton, @NonNull RelativeLayout menuButtonClickLayout,
                                     @NonNull ImageView menuSelectIcon) {
        this.rootView = rootView;
        this.dividerLine = dividerLine;
        this.menuButton = menuButton;
        this.menuButtonClickLayout = menuButtonClickLayout;
        this.menuSelectIcon = menuSelectIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimMenuDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimMenuDialogItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the item's own root as the returned view; it is added to the
        // parent separately when requested.
        View root = inflater.inflate(R.layout.nim_menu_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimMenuDialogItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.divider_line;
            View dividerLine = rootView.findViewById(id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.menu_button;
            TextView menuButton = rootView.findViewById(id);
            if (menuButton == null) {
                break missingId;
            }

            // Taken directly from the root without a lookup, so id is not updated and this step
            // cannot trigger the missing-view error.
            RelativeLayout menuButtonClickLayout = (RelativeLayout) rootView;

            // Checked last, so it is reported only if divider_line and menu_button were both
            // found.
            id = R.id.menu_select_icon;
            ImageView menuSelectIcon = rootView.findViewById(id);
            if (menuSelectIcon == null) {
                break missingId;
            }

            // The root is cast twice, once for the field above and once here; both casts require a
            // RelativeLayout root.
            return new NimMenuDialogItemBinding((RelativeLayout) rootView, dividerLine, menuButton,
                    menuButtonClickLayout, menuSelectIcon);
        }
        // id still holds the failing lookup's id, because the root assignment above leaves it
        // untouched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
