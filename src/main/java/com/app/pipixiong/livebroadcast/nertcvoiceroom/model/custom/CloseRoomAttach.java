/*
 * Signals that a room was closed; it has no payload, so packData returns null and the packed
 * message carries only its type.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom;

import org.json.JSONObject;

public class CloseRoomAttach extends CustomAttachment {


    public CloseRoomAttach() {
        super(CustomAttachmentType.CLOSER_ROOM);
    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    @Override
    protected void parseData(JSONObject data) {

    }
}
