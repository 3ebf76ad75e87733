/*
 * Gives typed access to the team announcement screen: an AppBarLayout with a Toolbar, a ListView
 * of announcements and a tips TextView, all under a RelativeLayout root. A screen either inflates
 * the layout with inflate, which passes the new root to bind, or binds an existing root directly.
 * bind resolves the four children in a fixed order. After that, the binding only exposes them and
 * the root.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.google.android.material.appbar.AppBarLayout;

public final class NimAdvancedTeamAnnounceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ListView teamAnnounceListview;

    @NonNull
    public final TextView teamAnnounceTips;

    @NonNull
    public final Toolbar toolbar;

    private NimAdvancedTeamAnnounceBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ListView teamAnnounceListview,
            @NonNull TextView teamAnnounceTips, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.teamAnnounceListview = teamAnnounceListview;
        this.teamAnnounceTips = teamAnnounceTips;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAdvancedTeamAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the caller is expected to install the returned root
        // itself, for example as an activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimAdvancedTeamAnnounceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, if one is given, only decides the root's layout params at this point.
        // Attaching happens separately, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.nim_advanced_team_announce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAdvancedTeamAnnounceBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order app_bar_layout, team_announce_listview, team_announce_tips,
        // toolbar. The first one that returns null ends the block with id still set to that view's
        // ID.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.team_announce_listview;
            ListView teamAnnounceListview = rootView.findViewById(id);
            if (teamAnnounceListview == null) {
                break missingId;
            }

            id = R.id.team_announce_tips;
            TextView teamAnnounceTips = rootView.findViewById(id);
            if (teamAnnounceTips == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // This is the AndroidX Toolbar. If the view with this ID is a platform Toolbar
            // instead, the assignment throws ClassCastException.
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout. Any other root type
            // throws ClassCastException.
            return new NimAdvancedTeamAnnounceBinding((RelativeLayout) rootView, appBarLayout,
                    teamAnnounceListview, teamAnnounceTips, toolbar);
        }
        // For example, a layout that has no tips text fails here with a message ending in
        // ":id/team_announce_tips".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
