/*
 * Holds a sent-gift message: gift image, name, count, sender and receiver nicknames, and
 * animation. It is built without a behavior, so CustomAttachParser leaves its behavior null.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom;

import org.json.JSONObject;

/**
 * @Description 发送礼物消息
 */

public class SendGiftMsgAttachment extends CustomAttachment {
    private String img;
    /**
     * name is public and has no getter or setter, so callers read the field directly.
     */
    public String name;
    private int giftNum;
    private String sendNickName;
    private String reNickName;
    private String giftAnimation;

    public SendGiftMsgAttachment() {
        super(CustomAttachmentType.SEND_GIFT);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // The six reads share one try in this order; the first missing key, or a non-numeric
            // giftNum, stops the rest, so a missing img leaves only sendNickName set.
            this.sendNickName = data.getString("sendNickName");
            this.img = data.getString("img");
            this.giftNum = data.getInt("giftNum");
            this.reNickName = data.getString("reNickName");
            this.giftAnimation = data.getString("giftAnimation");
            this.name = data.getString("name");
        } catch (Exception e) {
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put("img", this.img);
            // giftNum is an int and is always written, as 0 when unset; null strings are dropped
            // by put.
            data.put("giftNum", this.giftNum);
            data.put("sendNickName", this.sendNickName);
            data.put("reNickName", this.reNickName);
            data.put("giftAnimation", this.giftAnimation);
            data.put("name", this.name);
        } catch (Exception e) {
        }
        return data;

    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }


    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getSendNickName() {
        return sendNickName;
    }

    public void setSendNickName(String sendNickName) {
        this.sendNickName = sendNickName;
    }

    public String getReNickName() {
        return reNickName;
    }

    public void setReNickName(String reNickName) {
        this.reNickName = reNickName;
    }

    public String getGiftAnimation() {
        return giftAnimation;
    }

    public void setGiftAnimation(String giftAnimation) {
        this.giftAnimation = giftAnimation;
    }
}
