package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom;

import org.json.JSONObject;

/**
 * Activity push message. All four text fields travel in the data object under keys matching their
 * field names.
 */
public class ActivityMsgAttachment extends CustomAttachment {
    //活动消息体
    private String activityImg;
    private String activityIntro;
    private String activityName;
    private String activityUrl;


    public ActivityMsgAttachment(String behavior) {
        super(CustomAttachmentType.ACTIVITY_MSG, behavior);
    }

    @Override
    protected void parseData(JSONObject data) {
        // One catch covers all four reads, so a missing key leaves that field and every later
        // field unset. A key absent here skips activityName, activityUrl and activityImg.
        try {
            this.activityIntro = data.getString("activityIntro");
            this.activityName = data.getString("activityName");
            this.activityUrl = data.getString("activityUrl");
            this.activityImg = data.getString("activityImg");
        } catch (Exception e) {
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // org.json drops a key whose value is null, so an unset field is left out of the packed
        // data.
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
