/*
 * Base of the custom message attachments here: a subclass fixes type in its constructor and
 * supplies parseData and packData for its own data part. fromJson skips a null data object, so
 * parseData reached through it gets a non-null one. toJson wraps packData's result with type and
 * behavior through CustomAttachParser.packData and ignores the send flag.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONObject;

public abstract class CustomAttachment implements MsgAttachment {

    protected int type;//类型

    protected String behavior;//行为

    /**
     * 子类需要实现的两个方法
     * <p>
     * 1、解析数据，如果有的话
     * 2、打包数据，如果有的话
     */
    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();

    CustomAttachment(int type) {
        this.type = type;
    }

    CustomAttachment(int type,String behavior) {
        this.type = type;
        this.behavior = behavior;
    }

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, behavior, packData());
    }

    public int getType() {
        return type;
    }

    public String getBehavior() {
        return behavior;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }
}
