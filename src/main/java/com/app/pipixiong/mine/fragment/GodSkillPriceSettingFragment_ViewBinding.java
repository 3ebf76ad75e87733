/*
 * Connects GodSkillPriceSettingFragment's three text views to its layout and routes clicks on the
 * lay_price row to onViewClicked. The constructor fills the fragment's fields from the inflated
 * view and keeps the row view, so that unbind can remove the click listener. unbind then nulls
 * every field and throws if called a second time.
 */
package com.app.pipixiong.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

/**
 * @ProjectName: pipixiong
 * @Package: com.app.pipixiong.mine.fragment
 * @Description: 大神技能页价格设置
 */

public class GodSkillPriceSettingFragment_ViewBinding implements Unbinder {
    private GodSkillPriceSettingFragment target;

    /**
     * Kept only so unbind can detach the click listener set on this view.
     */
    private View view7f0902db;

    public GodSkillPriceSettingFragment_ViewBinding(final GodSkillPriceSettingFragment target, View source) {
        this.target = target;

        View view;
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvApproval = Utils.findRequiredViewAsType(source, R.id.tv_approval, "field 'tvApproval'", TextView.class);
        target.tvsh1 = Utils.findRequiredViewAsType(source, R.id.tvsh1, "field 'tvsh1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_price, "method 'onViewClicked'");
        view7f0902db = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap opens a single popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GodSkillPriceSettingFragment target = this.target;
        // A second unbind call throws, because the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvPrice = null;
        target.tvApproval = null;
        target.tvsh1 = null;

        // Removing the listener drops the reference that the anonymous listener holds from the
        // view back to the fragment.
        view7f0902db.setOnClickListener(null);
        view7f0902db = null;
    }
}
