/*
 * Packs and parses the room invitation card as a SHARE_ROOM CustomAttachment. The sender fills the
 * four fields through the setters, and the receiver gets them back through parseData.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom;

import org.json.JSONObject;

/**
 * Room invitation card sent to a friend: title, text, room cover (icon) and room id (shareId); the
 * behavior carries the invitation line.
 */
public class ShareRoomAttachment extends CustomAttachment {
    private String title;
    private String content;
    private String icon;
    private String shareId;

    /**
     * No behavior is passed here, unlike the operation notice.
     */
    public ShareRoomAttachment() {
        super(CustomAttachmentType.SHARE_ROOM);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Absent keys stay null instead of becoming empty strings.
        title = data.optString("title", null);
        content = data.optString("content", null);
        icon = data.optString("icon", null);
        shareId = data.optString("shareId", null);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // put drops null fields from the payload, and parseData turns them back into null on
            // the other side.
            data.put("title", title);
            data.put("content", content);
            data.put("icon", icon);
            data.put("shareId", shareId);
        } catch (Exception e) {
        }
        return data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }
}
