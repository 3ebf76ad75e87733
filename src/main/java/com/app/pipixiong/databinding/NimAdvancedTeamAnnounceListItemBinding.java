/*
 * Binds one announcement row: four TextViews for content, creation time, title and team name,
 * under a LinearLayout root. A ListView adapter can inflate a row with inflate, or call bind on a
 * recycled view, and then fill the four texts. bind checks every child in turn and builds the
 * binding only when all of them are present. Otherwise it throws a NullPointerException with the
 * name of the first absent ID.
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

public final class NimAdvancedTeamAnnounceListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView announceContent;

    @NonNull
    public final TextView announceCreateTime;

    @NonNull
    public final TextView announceTitle;

    @NonNull
    public final TextView teamName;

    private NimAdvancedTeamAnnounceListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView announceContent, @NonNull TextView announceCreateTime,
            @NonNull TextView announceTitle, @NonNull TextView teamName) {
        this.rootView = rootView;
        this.announceContent = announceContent;
        this.announceCreateTime = announceCreateTime;
        this.announceTitle = announceTitle;
        this.teamName = teamName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAdvancedTeamAnnounceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload gives the row no parent, so a list adapter would normally use the
        // three-argument form instead, passing the list and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimAdvancedTeamAnnounceListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached even when attachToParent is true, and then added with
        // addView. In that case parent must not be null.
        View root = inflater.inflate(R.layout.nim_advanced_team_announce_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAdvancedTeamAnnounceListItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID that is being looked up, so the code after the block reports
        // exactly the view that stopped binding. For example, if announce_create_time is absent,
        // the message names announce_create_time.
        missingId: {
            id = R.id.announce_content;
            TextView announceContent = rootView.findViewById(id);
            if (announceContent == null) {
                break missingId;
            }

            id = R.id.announce_create_time;
            TextView announceCreateTime = rootView.findViewById(id);
            if (announceCreateTime == null) {
                break missingId;
            }

            id = R.id.announce_title;
            TextView announceTitle = rootView.findViewById(id);
            if (announceTitle == null) {
                break missingId;
            }

            id = R.id.team_name;
            TextView teamName = rootView.findViewById(id);
            if (teamName == null) {
                break missingId;
            }

            // The cast expects the root to be a LinearLayout. A layout whose root is some other
            // view throws ClassCastException.
            return new NimAdvancedTeamAnnounceListItemBinding((LinearLayout) rootView,
                    announceContent, announceCreateTime, announceTitle, teamName);
        }
        // The exception is thrown while binding, not later on, so a broken layout shows up as soon
        // as the view is first bound.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
