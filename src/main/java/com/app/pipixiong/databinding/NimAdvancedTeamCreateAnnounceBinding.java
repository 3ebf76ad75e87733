/*
 * Binds the form for creating a team announcement: EditTexts for the title and content, plus an
 * AppBarLayout and a Toolbar, on a LinearLayout root. The screen inflates the form with inflate,
 * or binds an existing root, and later reads the entered text straight from the two EditText
 * fields. bind resolves all four children by ID in a fixed order and fails on the first one it
 * cannot find.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.google.android.material.appbar.AppBarLayout;

public final class NimAdvancedTeamCreateAnnounceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final EditText teamAnnounceContent;

    @NonNull
    public final EditText teamAnnounceTitle;

    @NonNull
    public final Toolbar toolbar;

    private NimAdvancedTeamCreateAnnounceBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull EditText teamAnnounceContent,
            @NonNull EditText teamAnnounceTitle, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.teamAnnounceContent = teamAnnounceContent;
        this.teamAnnounceTitle = teamAnnounceTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAdvancedTeamCreateAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root keeps only the layout params
        // declared in the layout file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimAdvancedTeamCreateAnnounceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added only if attachToParent is true. That step
        // requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.nim_advanced_team_create_announce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAdvancedTeamCreateAnnounceBinding bind(@NonNull View rootView) {
        int id;
        // The order is app_bar_layout, team_announce_content, team_announce_title, toolbar. id
        // always holds the last ID tried, which is the one the error names.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.team_announce_content;
            // The view with this ID must be an EditText or one of its subclasses, or the
            // assignment throws ClassCastException.
            EditText teamAnnounceContent = rootView.findViewById(id);
            if (teamAnnounceContent == null) {
                break missingId;
            }

            id = R.id.team_announce_title;
            EditText teamAnnounceTitle = rootView.findViewById(id);
            if (teamAnnounceTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be the LinearLayout from this layout, or the cast throws
            // ClassCastException.
            return new NimAdvancedTeamCreateAnnounceBinding((LinearLayout) rootView, appBarLayout,
                    teamAnnounceContent, teamAnnounceTitle, toolbar);
        }
        // For example, a layout with no title field produces a message ending in
        // ":id/team_announce_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
