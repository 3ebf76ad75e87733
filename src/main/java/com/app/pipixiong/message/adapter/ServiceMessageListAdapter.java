package com.app.pipixiong.message.adapter;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.message.model.ServiceMessageBean;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

/**
 * 服务消息列表适配器
 */
public class ServiceMessageListAdapter extends BaseQuickAdapter<ServiceMessageBean, BaseViewHolder> {

    public ServiceMessageListAdapter() {
        super(R.layout.item_service_message_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ServiceMessageBean item) {
        if (item == null) {
            return;
        }

        helper.setText(R.id.name, StringUtil.getString(item.getMsgName()));
        helper.setImageResource(R.id.iv_user_header, item.getMsgIcon());
        helper.setText(R.id.tv_content, StringUtil.getString(item.getMsgContent()));
        helper.setText(R.id.tv_time, StringUtil.getString(item.getTime()));

        helper.setVisible(R.id.tv_unread_msg, item.getUnReadCount() > 0);
        helper.setText(R.id.tv_unread_msg, String.valueOf(item.getUnReadCount()));

        //此处是代表条目的点击
        helper.addOnClickListener(R.id.ll_item_root);


    }

}
