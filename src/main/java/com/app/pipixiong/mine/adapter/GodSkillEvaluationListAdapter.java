/*
 * Adapter over untyped items for item_god_skill_evaluation_list_layout; convert binds nothing, so
 * each row shows the layout exactly as inflated.
 */
package com.app.pipixiong.mine.adapter;

import com.app.pipixiong.R;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

public class GodSkillEvaluationListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public GodSkillEvaluationListAdapter() {
        super(R.layout.item_god_skill_evaluation_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder containerHelper, Object data) {
    }

}
