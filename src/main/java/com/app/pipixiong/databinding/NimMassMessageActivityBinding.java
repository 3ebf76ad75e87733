/*
 * Holds typed references to the twelve child views of the nim_mass_message_activity layout, whose
 * root must be a LinearLayout. Callers either use one of the two inflate methods, which both end
 * in bind, or pass an already inflated root straight to bind. bind looks up each child by id in a
 * fixed order. On the first id it cannot find it throws a NullPointerException naming that id;
 * otherwise it builds the object once, and the final fields never change afterwards.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * 群发消息界面
 */
public final class NimMassMessageActivityBinding implements ViewBinding {
    /**
     * The layout root handed to bind and returned by getRoot; every other field is a descendant
     * found under it by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountLog;

    @NonNull
    public final Button addBtn;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button clearBtn;

    @NonNull
    public final Button deleteBtn;

    @NonNull
    public final EditText numberEdit;

    @NonNull
    public final Button saveToLocalBtn;

    @NonNull
    public final Button sendToOthersBtn;

    @NonNull
    public final EditText sessionId;

    @NonNull
    public final Button stopBtn;

    @NonNull
    public final EditText timeEdit;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances only come from bind, which has already checked that each argument was
     * found.
     */
    private NimMassMessageActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView accountLog,
                                          @NonNull Button addBtn, @NonNull AppBarLayout appBarLayout, @NonNull Button clearBtn,
                                          @NonNull Button deleteBtn, @NonNull EditText numberEdit, @NonNull Button saveToLocalBtn,
                                          @NonNull Button sendToOthersBtn, @NonNull EditText sessionId, @NonNull Button stopBtn,
                                          @NonNull EditText timeEdit, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.accountLog = accountLog;
        this.addBtn = addBtn;
        this.appBarLayout = appBarLayout;
        this.clearBtn = clearBtn;
        this.deleteBtn = deleteBtn;
        this.numberEdit = numberEdit;
        this.saveToLocalBtn = saveToLocalBtn;
        this.sendToOthersBtn = sendToOthersBtn;
        this.sessionId = sessionId;
        this.stopBtn = stopBtn;
        this.timeEdit = timeEdit;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimMassMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimMassMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when the caller wants to attach, because with true
        // LayoutInflater returns the parent instead of the layout's own root, and bind needs that
        // root; the parent is still passed so the root's layout params are built for it.
        View root = inflater.inflate(R.layout.nim_mass_message_activity, parent, false);
        if (attachToParent) {
            // Adding the root by hand gives the same tree as inflating with attachToRoot true,
            // while keeping the returned view as the layout root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimMassMessageActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it identifies exactly the view
        // that was not found.
        int id;
        // Breaking out of this labelled block is the only way to reach the error path; success
        // returns from inside the block.
        missingId:
        {
            // Lookups run in this order, so if several views are missing only the first, starting
            // with account_log, is reported.
            id = R.id.account_log;
            TextView accountLog = rootView.findViewById(id);
            if (accountLog == null) {
                break missingId;
            }

            id = R.id.add_btn;
            Button addBtn = rootView.findViewById(id);
            if (addBtn == null) {
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.clear_btn;
            Button clearBtn = rootView.findViewById(id);
            if (clearBtn == null) {
                break missingId;
            }

            id = R.id.delete_btn;
            Button deleteBtn = rootView.findViewById(id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.number_edit;
            EditText numberEdit = rootView.findViewById(id);
            if (numberEdit == null) {
                break missingId;
            }

            id = R.id.save_to_local_btn;
            Button saveToLocalBtn = rootView.findViewById(id);
            if (saveToLocalBtn == null) {
                break missingId;
            }

            id = R.id.send_to_others_btn;
            Button sendToOthersBtn = rootView.findViewById(id);
            if (sendToOthersBtn == null) {
                break missingId;
            }

            id = R.id.session_id;
            EditText sessionId = rootView.findViewById(id);
            if (sessionId == null) {
                break missingId;
            }

            id = R.id.stop_btn;
            Button stopBtn = rootView.findViewById(id);
            if (stopBtn == null) {
                break missingId;
            }

            id = R.id.time_edit;
            EditText timeEdit = rootView.findViewById(id);
            if (timeEdit == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast to LinearLayout comes only after all twelve lookups succeed; a root of
            // another type fails here with ClassCastException rather than the missing-view error.
            return new NimMassMessageActivityBinding((LinearLayout) rootView, accountLog, addBtn, appBarLayout,
                    clearBtn, deleteBtn, numberEdit, saveToLocalBtn, sendToOthersBtn, sessionId, stopBtn, timeEdit,
                    toolbar);
        }
        // getResourceName turns the numeric id left by the last lookup into its full resource name
        // so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
