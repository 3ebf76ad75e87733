/*
 * Holds a shared game card (title, icon and share id), built without a behavior and mapped onto
 * the data object's three keys.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom;

import org.json.JSONObject;

public class ShareGameAttachment extends CustomAttachment {
    private String title;
    private String icon;
    private String shareId;

    public ShareGameAttachment() {
        super(CustomAttachmentType.SHARE_GAME);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // The reads share one try in this order, so a missing title leaves all three fields
            // null and a missing shareId keeps only title and icon.
            this.title = data.getString("title");
            this.icon = data.getString("icon");
            this.shareId = data.getString("shareId");
        } catch (Exception e) {
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // put drops null values, so an unset field is left out of the packed object.
            data.put("title", this.title);
            data.put("icon", this.icon);
            data.put("shareId", this.shareId);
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
