/*
 * Connects GodSkillEvaluationFragment's list field to its layout. The constructor looks up
 * rv_evaluation in the inflated view and stores it in the fragment, and unbind clears it.
 */
package com.app.pipixiong.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

/**
 * @ProjectName: pipixiong
 * @Package: com.app.pipixiong.mine.fragment
 * @Description: 大神技能评论页面
 */

public class GodSkillEvaluationFragment_ViewBinding implements Unbinder {
    private GodSkillEvaluationFragment target;

    public GodSkillEvaluationFragment_ViewBinding(GodSkillEvaluationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field if the view is missing or
        // has another type.
        target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_evaluation, "field 'recommendRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GodSkillEvaluationFragment target = this.target;
        // A second unbind call throws, because the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recommendRecyclerView = null;
    }
}
