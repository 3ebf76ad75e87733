/*
 * Binds report-reason dictionary entries to list rows. Each row shows the entry's title and a
 * checked or unchecked icon, chosen from the entry's own checked flag.
 */
package com.app.pipixiong.user.adapter;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.mine.model.DictionariesBean;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

public  class  ReportReasonListAdapter extends BaseQuickAdapter<DictionariesBean, BaseViewHolder> {

    public ReportReasonListAdapter() {
        super(R.layout.item_report_reason_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, final DictionariesBean bean) {
        // A null item returns early and leaves the row's views as they were.
        if (bean == null) {
            return;
        }
        holder.setText(R.id.tv_reason,StringUtil.getString(bean.getTitle()));
        // Selection lives in the bean, so flipping isChecked and rebinding the row swaps the icon.
        holder.setImageResource(R.id.iv_checked,bean.isChecked() ? R.drawable.check_checked : R.drawable.check_normal);
    }
}
