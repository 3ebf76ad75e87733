/*
 * Inflates fragment_god_skill_data_layout and exposes eighteen views beneath its LinearLayout
 * root: a CheckBox, five HnUIRoundLinearLayout containers, a RecyclerView and eleven TextViews.
 * Data flows from an inflate overload into bind, or straight into bind when the caller already
 * owns an inflated tree. bind performs eighteen lookups in the same order as the constructor
 * parameters and stops at the first one that returns null, reporting that id by name in a
 * NullPointerException. A returned instance therefore has all eighteen references set, and the
 * final fields never change.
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

public final class FragmentGodSkillDataLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbMainSkill;

    /**
     * The five container fields are declared as HnUIRoundLinearLayout. A view with a matching id
     * but a different class fails the cast in bind's assignment.
     */
    @NonNull
    public final HnUIRoundLinearLayout layPlayDes;

    @NonNull
    public final HnUIRoundLinearLayout layServiceManifesto;

    @NonNull
    public final HnUIRoundLinearLayout laySkillLevel;

    @NonNull
    public final HnUIRoundLinearLayout laySkillPic;

    @NonNull
    public final HnUIRoundLinearLayout llVoice;

    @NonNull
    public final RecyclerView recommendRv;

    @NonNull
    public final TextView tvGameHero;

    @NonNull
    public final TextView tvGameLocation;

    @NonNull
    public final TextView tvPlayDes;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvSkillLevel;

    @NonNull
    public final TextView tvSkillPic;

    @NonNull
    public final TextView tvVoiceDes;

    /**
     * tvsh1 to tvsh4 are four distinct ids, each looked up and checked on its own.
     */
    @NonNull
    public final TextView tvsh1;

    @NonNull
    public final TextView tvsh2;

    @NonNull
    public final TextView tvsh3;

    @NonNull
    public final TextView tvsh4;

    /**
     * The parameter order matches the lookup order in bind and the argument list passed at its
     * end. Most parameters share the TextView type, so swapping two of them would still compile
     * and bind a field to the wrong view; any reordering must be mirrored in all three places.
     */
    private FragmentGodSkillDataLayoutBinding(@NonNull LinearLayout rootView,
                                              @NonNull CheckBox cbMainSkill, @NonNull HnUIRoundLinearLayout layPlayDes,
                                              @NonNull HnUIRoundLinearLayout layServiceManifesto,
                                              @NonNull HnUIRoundLinearLayout laySkillLevel,
                                              @NonNull HnUIRoundLinearLayout laySkillPic,
                                              @NonNull HnUIRoundLinearLayout llVoice, @NonNull RecyclerView recommendRv,
                                              @NonNull TextView tvGameHero, @NonNull TextView tvGameLocation,
                                              @NonNull TextView tvPlayDes, @NonNull TextView tvService,
                                              @NonNull TextView tvSkillLevel, @NonNull TextView tvSkillPic,
                                              @NonNull TextView tvVoiceDes, @NonNull TextView tvsh1,
                                              @NonNull TextView tvsh2, @NonNull TextView tvsh3,
                                              @NonNull TextView tvsh4) {
        this.rootView = rootView;
        this.cbMainSkill = cbMainSkill;
        this.layPlayDes = layPlayDes;
        this.layServiceManifesto = layServiceManifesto;
        this.laySkillLevel = laySkillLevel;
        this.laySkillPic = laySkillPic;
        this.llVoice = llVoice;
        this.recommendRv = recommendRv;
        this.tvGameHero = tvGameHero;
        this.tvGameLocation = tvGameLocation;
        this.tvPlayDes = tvPlayDes;
        this.tvService = tvService;
        this.tvSkillLevel = tvSkillLevel;
        this.tvSkillPic = tvSkillPic;
        this.tvVoiceDes = tvVoiceDes;
        this.tvsh1 = tvsh1;
        this.tvsh2 = tvsh2;
        this.tvsh3 = tvsh3;
        this.tvsh4 = tvsh4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGodSkillDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and gets no LayoutParams from its layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGodSkillDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root. Attaching, when requested, is done
        // afterwards with addView.
        View root = inflater.inflate(R.layout.fragment_god_skill_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGodSkillDataLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, skipping the constructor call, and id keeps
        // the value of the failing lookup.
        missingId:
        {
            // This is the first lookup. If cb_main_skill and any later view are both missing, only
            // cb_main_skill is reported.
            id = R.id.cb_main_skill;
            CheckBox cbMainSkill = rootView.findViewById(id);
            if (cbMainSkill == null) {
                break missingId;
            }

            // From here through ll_voice, each lookup is assigned to an HnUIRoundLinearLayout
            // variable, so the found view must be of that class or a subclass of it.
            id = R.id.lay_play_des;
            HnUIRoundLinearLayout layPlayDes = rootView.findViewById(id);
            if (layPlayDes == null) {
                break missingId;
            }

            id = R.id.lay_service_manifesto;
            HnUIRoundLinearLayout layServiceManifesto = rootView.findViewById(id);
            if (layServiceManifesto == null) {
                break missingId;
            }

            id = R.id.lay_skill_level;
            HnUIRoundLinearLayout laySkillLevel = rootView.findViewById(id);
            if (laySkillLevel == null) {
                break missingId;
            }

            id = R.id.lay_skill_pic;
            HnUIRoundLinearLayout laySkillPic = rootView.findViewById(id);
            if (laySkillPic == null) {
                break missingId;
            }

            id = R.id.ll_voice;
            HnUIRoundLinearLayout llVoice = rootView.findViewById(id);
            if (llVoice == null) {
                break missingId;
            }

            // recommendRv is the same R.id constant used by the dynamic and gangup layouts. Only
            // the search scope under rootView tells them apart.
            id = R.id.recommendRv;
            RecyclerView recommendRv = rootView.findViewById(id);
            if (recommendRv == null) {
                break missingId;
            }

            // The eleven TextView lookups start here. Their order decides which name appears in
            // the error when several are missing.
            id = R.id.tv_game_hero;
            TextView tvGameHero = rootView.findViewById(id);
            if (tvGameHero == null) {
                break missingId;
            }

            id = R.id.tv_game_location;
            TextView tvGameLocation = rootView.findViewById(id);
            if (tvGameLocation == null) {
                break missingId;
            }

            id = R.id.tv_play_des;
            TextView tvPlayDes = rootView.findViewById(id);
            if (tvPlayDes == null) {
                break missingId;
            }

            id = R.id.tv_service;
            TextView tvService = rootView.findViewById(id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.tv_skill_level;
            TextView tvSkillLevel = rootView.findViewById(id);
            if (tvSkillLevel == null) {
                break missingId;
            }

            id = R.id.tv_skill_pic;
            TextView tvSkillPic = rootView.findViewById(id);
            if (tvSkillPic == null) {
                break missingId;
            }

            id = R.id.tv_voice_des;
            TextView tvVoiceDes = rootView.findViewById(id);
            if (tvVoiceDes == null) {
                break missingId;
            }

            // For example, if every view up to tv_voice_des is found but tvsh1 is absent, the
            // break leaves id equal to R.id.tvsh1, and the message becomes the prefix followed by
            // a name ending in id/tvsh1.
            id = R.id.tvsh1;
            TextView tvsh1 = rootView.findViewById(id);
            if (tvsh1 == null) {
                break missingId;
            }

            id = R.id.tvsh2;
            TextView tvsh2 = rootView.findViewById(id);
            if (tvsh2 == null) {
                break missingId;
            }

            id = R.id.tvsh3;
            TextView tvsh3 = rootView.findViewById(id);
            if (tvsh3 == null) {
                break missingId;
            }

            id = R.id.tvsh4;
            TextView tvsh4 = rootView.findViewById(id);
            if (tvsh4 == null) {
                break missingId;
            }

            // Runs only when all eighteen lookups succeeded. A ClassCastException here means
            // rootView itself is not a LinearLayout.
            return new FragmentGodSkillDataLayoutBinding((LinearLayout) rootView, cbMainSkill,
                    layPlayDes, layServiceManifesto, laySkillLevel, laySkillPic, llVoice, recommendRv,
                    tvGameHero, tvGameLocation, tvPlayDes, tvService, tvSkillLevel, tvSkillPic, tvVoiceDes,
                    tvsh1, tvsh2, tvsh3, tvsh4);
        }
        // Converts the numeric id into its package:type/entry resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
