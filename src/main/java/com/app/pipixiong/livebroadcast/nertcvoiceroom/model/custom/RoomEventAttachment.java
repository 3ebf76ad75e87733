/*
 * Marks a room event that carries only its behavior; there is no data part, so packData returns
 * null and nothing is parsed.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom;

import org.json.JSONObject;

public class RoomEventAttachment extends CustomAttachment {


    public RoomEventAttachment(String behavior) {
        super(CustomAttachmentType.ROOM_EVENT, behavior);
    }

    @Override
    protected void parseData(JSONObject data) {
    }

    @Override
    protected JSONObject packData() {
        return null;

    }
}
