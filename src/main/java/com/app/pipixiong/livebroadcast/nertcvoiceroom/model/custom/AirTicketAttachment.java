/*
 * Holds a plane-ticket message for a room (room id, name, thumbnail and share text) as public
 * fields, read from and written back to the data object under the same keys.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom;

import org.json.JSONObject;

/**
 * 机票消息
 */
public class AirTicketAttachment  extends CustomAttachment {
    public String roomId;
    public String name;
    public String thumbnail;
    public String shareContent;


    public AirTicketAttachment(String behavior) {
        super(CustomAttachmentType.AIR_TICKET, behavior);
    }
    @Override
    protected void parseData(JSONObject data) {
        // Each key is read on its own; a missing one stays null.
        this.roomId = data.optString("roomId", null);
        this.name = data.optString("name", null);
        this.thumbnail = data.optString("thumbnail", null);
        this.shareContent = data.optString("shareContent", null);
    }
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // A field that is still null is dropped from the object by put, so parseData reads it
            // back as null.
            data.put("roomId", this.roomId);
            data.put("name", this.name);
            data.put("thumbnail", this.thumbnail);
            data.put("shareContent", this.shareContent);
        } catch (Exception e) {
        }
        return data;
    }
}
