/*
 * Parses and packs the payload of an operation notice as an OPERATE_MSG CustomAttachment. The
 * fields have no setters; only parseData fills them.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom;

import org.json.JSONObject;

/**
 * Operation notice (likes and comments on dynamics, follows, nobility, ...): title, text, time in
 * epoch milliseconds, the id or address it points to (url), and its kind (101-104 dynamic, 201
 * user, 401-404/501 nobility page).
 */
public class OperateMsgAttachment extends CustomAttachment {
    private String title;
    private String content;
    private long timeStamp;
    private String url;
    private int operateType;

    public OperateMsgAttachment(String behavior) {
        super(CustomAttachmentType.OPERATE_MSG, behavior);
    }

    @Override
    protected void parseData(JSONObject data) {
        // A null fallback keeps absent keys null rather than turning them into empty strings.
        title = data.optString("title", null);
        content = data.optString("content", null);
        // A missing timeStamp or type reads as 0.
        timeStamp = data.optLong("timeStamp");
        url = data.optString("url", null);
        // The payload key is type; the value goes into operateType so it is kept apart from the
        // attachment type.
        operateType = data.optInt("type");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // put removes a key whose value is null, so unset strings are left out of the payload.
            data.put("title", title);
            data.put("content", content);
            data.put("timeStamp", timeStamp);
            data.put("url", url);
            data.put("type", operateType);
        } catch (Exception e) {
        }
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The kind of notice, not the attachment type (which stays OPERATE_MSG on the wire).
     */
    @Override
    public int getType() {
        // Callers that read the attachment's type through this object get the notice kind instead,
        // for example 201.
        return operateType;
    }
}
