/*
 * Carries a seat invitation (an operation code, a user id and a nickname), read from and written
 * to the message's data object.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom;

import org.json.JSONObject;

public class InviteSeatAttachment extends CustomAttachment {

    private int ope;

    private String userId;

    private String nickName;

    public InviteSeatAttachment(String behavior) {
        super(CustomAttachmentType.INVITE_SEAT, behavior);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // All three reads share one try and getInt comes first, so a missing or non-numeric
            // "ope" leaves ope at 0 and userId and nickName unset.
            this.ope = data.getInt("ope");
            this.userId = data.getString("userId");
            this.nickName = data.getString("nickName");
        } catch (Exception e) {
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // ope is a primitive and is always written, as 0 when never set; null strings are
            // dropped by put.
            data.put("ope", this.ope);
            data.put("userId", this.userId);
            data.put("nickName", this.nickName);
        } catch (Exception e) {
        }
        return data;
    }

    public int getOpe() {
        return ope;
    }

    public void setOpe(int ope) {
        this.ope = ope;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
