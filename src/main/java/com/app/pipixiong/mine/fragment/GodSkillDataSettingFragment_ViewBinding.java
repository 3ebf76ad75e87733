/*
 * Connects GodSkillDataSettingFragment to its inflated layout for ButterKnife. The constructor
 * looks up each required view by id and casts it into the matching fragment field. It then
 * attaches debounced click listeners to five rows, and all of them forward to onViewClicked. The
 * view7f… fields exist only so that unbind can detach those listeners later. unbind nulls every
 * injected field and listener and works once per binding; a second call throws
 * IllegalStateException.
 */
package com.app.pipixiong.mine.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;

public class GodSkillDataSettingFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private GodSkillDataSettingFragment target;

    /**
     * Click-target views kept only so that unbind can remove their listeners.
     */
    private View view7f0902e8;
    private View view7f0902e5;
    private View view7f0902da;
    private View view7f0902e9;
    private View view7f09035e;

    @UiThread
    public GodSkillDataSettingFragment_ViewBinding(final GodSkillDataSettingFragment target, View source) {
        this.target = target;

        View view;
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        target.tvPlayDes = Utils.findRequiredViewAsType(source, R.id.tv_play_des, "field 'tvPlayDes'", TextView.class);
        target.tvVoiceDes = Utils.findRequiredViewAsType(source, R.id.tv_voice_des, "field 'tvVoiceDes'", TextView.class);
        target.tvSkillPic = Utils.findRequiredViewAsType(source, R.id.tv_skill_pic, "field 'tvSkillPic'", TextView.class);
        target.tvSkillLevel = Utils.findRequiredViewAsType(source, R.id.tv_skill_level, "field 'tvSkillLevel'", TextView.class);
        target.tvGameLocation = Utils.findRequiredViewAsType(source, R.id.tv_game_location, "field 'tvGameLocation'", TextView.class);
        target.tvGameHero = Utils.findRequiredViewAsType(source, R.id.tv_game_hero, "field 'tvGameHero'", TextView.class);
        target.cbMainSkill = Utils.findRequiredViewAsType(source, R.id.cb_main_skill, "field 'cbMainSkill'", CheckBox.class);
        target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRv, "field 'recommendRecyclerView'", RecyclerView.class);
        target.tvSh1 = Utils.findRequiredViewAsType(source, R.id.tvsh1, "field 'tvSh1'", TextView.class);
        target.tvSh2 = Utils.findRequiredViewAsType(source, R.id.tvsh2, "field 'tvSh2'", TextView.class);
        target.tvSh3 = Utils.findRequiredViewAsType(source, R.id.tvsh3, "field 'tvSh3'", TextView.class);
        target.tvSh4 = Utils.findRequiredViewAsType(source, R.id.tvsh4, "field 'tvSh4'", TextView.class);
        // lay_skill_level is looked up once and serves both as the layDw field and as a click
        // target.
        view = Utils.findRequiredView(source, R.id.lay_skill_level, "field 'layDw' and method 'onViewClicked'");
        target.layDw = Utils.castView(view, R.id.lay_skill_level, "field 'layDw'", HnUIRoundLinearLayout.class);
        view7f0902e8 = view;
        // DebouncingOnClickListener is the ButterKnife listener that suppresses rapid repeat
        // clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_service_manifesto, "method 'onViewClicked'");
        view7f0902e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_play_des, "method 'onViewClicked'");
        view7f0902da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_skill_pic, "method 'onViewClicked'");
        view7f0902e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_voice, "method 'onViewClicked'");
        view7f09035e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GodSkillDataSettingFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its references to the destroyed view
        // hierarchy.
        target.tvService = null;
        target.tvPlayDes = null;
        target.tvVoiceDes = null;
        target.tvSkillPic = null;
        target.tvSkillLevel = null;
        target.tvGameLocation = null;
        target.tvGameHero = null;
        target.cbMainSkill = null;
        target.recommendRecyclerView = null;
        target.tvSh1 = null;
        target.tvSh2 = null;
        target.tvSh3 = null;
        target.tvSh4 = null;
        target.layDw = null;

        // Removing the listeners drops their captured references to the fragment, since each
        // anonymous listener holds target.
        view7f0902e8.setOnClickListener(null);
        view7f0902e8 = null;
        view7f0902e5.setOnClickListener(null);
        view7f0902e5 = null;
        view7f0902da.setOnClickListener(null);
        view7f0902da = null;
        view7f0902e9.setOnClickListener(null);
        view7f0902e9 = null;
        view7f09035e.setOnClickListener(null);
        view7f09035e = null;
    }
}
