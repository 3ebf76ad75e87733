/*
 * Carries an activity push message's image, intro, name and link between the message's JSON data
 * object and these fields. CustomAttachParser builds it with the message's behavior and calls
 * fromJson, which hands the data object to parseData. toJson calls packData to rebuild that object
 * under the same four keys.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom;

import org.json.JSONObject;

public class ActivityMsgAttachment extends CustomAttachment {
    //活动消息体
    private String activityImg;
    private String activityIntro;
    private String activityName;
    private String activityUrl;


    /**
     * The type is fixed to ACTIVITY_MSG here; only the behavior comes from the caller, which in
     * CustomAttachParser is the outer message's behavior string.
     */
    public ActivityMsgAttachment(String behavior) {
        super(CustomAttachmentType.ACTIVITY_MSG, behavior);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Each key is read on its own, so a missing key leaves only that field
        // unset.
        try {
            // Passing null as the fallback keeps an absent key as null rather than an empty
            // string, which matches packData, where org.json's put drops a key whose value is
            // null.
            this.activityIntro = data.optString("activityIntro", null);
            this.activityName = data.optString("activityName", null);
            this.activityUrl = data.optString("activityUrl", null);
            this.activityImg = data.optString("activityImg", null);
        } catch (Exception e) {
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put("activityIntro", this.activityIntro);
            data.put("activityName", this.activityName);
            data.put("activityUrl", this.activityUrl);
            data.put("activityImg", this.activityImg);
        } catch (Exception e) {
        }
        return data;
    }


    public String getActivityImg() {
        return activityImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public String getActivityIntro() {
        return activityIntro;
    }

    public void setActivityIntro(String activityIntro) {
        this.activityIntro = activityIntro;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }
}
