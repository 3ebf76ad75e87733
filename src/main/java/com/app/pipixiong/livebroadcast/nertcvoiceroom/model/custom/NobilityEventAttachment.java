/*
 * Holds a nobility event for one user: nickname, user id, nobility and head image as public
 * strings, mapped one-to-one onto the data object's keys.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom;

import org.json.JSONObject;

public class NobilityEventAttachment  extends CustomAttachment {

    public String nickName;
    public String userId;
    public String nobility;
    public String headImg;

    public NobilityEventAttachment(String behavior) {
        super(CustomAttachmentType.NOBILITY_EVENT, behavior);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // The four reads share one try in this order, so a missing userId keeps nickName but
            // leaves nobility and headImg null.
            this.nickName = data.getString("nickName");
            this.userId = data.getString("userId");
            this.nobility = data.getString("nobility");
            this.headImg = data.getString("headImg");
        } catch (Exception e) {
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put("nickName", this.nickName);
            data.put("userId", this.userId);
            data.put("nobility", this.nobility);
            data.put("headImg", this.headImg);
        } catch (Exception e) {
        }
        return data;
    }
}
