/*
 * Binds the activity_naming_setting_layout layout to typed fields: a button TextView, two
 * CheckBoxes, an HnUIRoundLinearLayout, two RecyclerViews and two more TextViews. inflate builds
 * the tree from R.layout.activity_naming_setting_layout and hands its root to bind. bind can also
 * be called on any existing tree with these ids. bind looks up eight ids one after another and
 * returns an instance only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;

/**
 * 命名权设置
 */
public final class ActivityNamingSettingLayoutBinding implements ViewBinding {
    /**
     * Inflated top view; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnNaming;

    /**
     * cbAgree and cbOpen are separate CheckBoxes with distinct ids; bind fails unless the layout
     * declares both.
     */
    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final CheckBox cbOpen;

    @NonNull
    public final HnUIRoundLinearLayout layOpen;

    /**
     * Two RecyclerViews are bound, rvNaming and rvRights; each is looked up under its own id, so
     * the layout must declare both.
     */
    @NonNull
    public final RecyclerView rvNaming;

    @NonNull
    public final RecyclerView rvRights;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvRightsTitle;

    private ActivityNamingSettingLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnNaming,
            @NonNull CheckBox cbAgree,
            @NonNull CheckBox cbOpen,
            @NonNull HnUIRoundLinearLayout layOpen,
            @NonNull RecyclerView rvNaming,
            @NonNull RecyclerView rvRights,
            @NonNull TextView tvAgreement,
            @NonNull TextView tvRightsTitle) {
        this.rootView = rootView;
        this.btnNaming = btnNaming;
        this.cbAgree = cbAgree;
        this.cbOpen = cbOpen;
        this.layOpen = layOpen;
        this.rvNaming = rvNaming;
        this.rvRights = rvRights;
        this.tvAgreement = tvAgreement;
        this.tvRightsTitle = tvRightsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNamingSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNamingSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params but does not attach; attaching happens
        // only through addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_naming_setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNamingSettingLayoutBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message
        int id;
        // Lookups run in the order btn_naming, cb_agree, cb_open, lay_open, rv_naming, rv_rights,
        // tv_agreement, tv_rights_title. A break leaves id at the failed one, and later ids are
        // never checked.
        missingId: {
            id = R.id.btn_naming;
            TextView btnNaming = (TextView) rootView.findViewById(id);
            if (btnNaming == null) {
                break missingId;
            }

            id = R.id.cb_agree;
            CheckBox cbAgree = (CheckBox) rootView.findViewById(id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.cb_open;
            CheckBox cbOpen = (CheckBox) rootView.findViewById(id);
            if (cbOpen == null) {
                break missingId;
            }

            id = R.id.lay_open;
            HnUIRoundLinearLayout layOpen = (HnUIRoundLinearLayout) rootView.findViewById(id);
            if (layOpen == null) {
                break missingId;
            }

            id = R.id.rv_naming;
            RecyclerView rvNaming = (RecyclerView) rootView.findViewById(id);
            if (rvNaming == null) {
                break missingId;
            }

            id = R.id.rv_rights;
            RecyclerView rvRights = (RecyclerView) rootView.findViewById(id);
            if (rvRights == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = (TextView) rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_rights_title;
            TextView tvRightsTitle = (TextView) rootView.findViewById(id);
            if (tvRightsTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, even after every child
            // lookup succeeded.
            return new ActivityNamingSettingLayoutBinding((LinearLayout) rootView, btnNaming, cbAgree,
                    cbOpen, layOpen, rvNaming, rvRights, tvAgreement, tvRightsTitle);
        }
        // If lay_open alone is missing, the first three lookups pass, id becomes R.id.lay_open,
        // and that resource name is what appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
