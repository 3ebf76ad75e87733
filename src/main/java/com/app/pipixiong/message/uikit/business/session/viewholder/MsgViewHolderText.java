/*
 * Supplies the text content layout and finds its body view once after inflation. On each bind it
 * hands the message content to MoonUtil with a bottom image-span alignment.
 */
package com.app.pipixiong.message.uikit.business.session.viewholder;

import android.text.style.ImageSpan;
import android.widget.TextView;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.business.session.emoji.MoonUtil;
import com.app.pipixiong.message.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * Row of a text message.
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    private TextView body;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        // Searched from the whole row, which already holds the content layout because the base
        // class attaches it before calling this.
        body = view.findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        MoonUtil.identifyFaceExpression(context, body, message.getContent(), ImageSpan.ALIGN_BOTTOM);
    }
}
