/*
 * Holds a gift notice with sender, receiver, gift and room details as public string fields.
 * parseData and packData work on the same thirteen keys with the same grouping into try blocks.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom;

import org.json.JSONObject;

public class GlobalNoticeEventAttachment extends CustomAttachment {
    public String sendUserName;
    public String recvUserName;
    public String name;
    public String img;
    public String num;
    public String roomId;
    public String giftNum;
    public String giftDesc;
    public String sendHeadImg;
    public String sendName;
    public String receiveHeadImg;
    public String receiveName;
    public String titleOfNobility;


    public GlobalNoticeEventAttachment(String behavior) {
        super(CustomAttachmentType.GLOBAL_NOTICE_EVENT, behavior);
    }
    @Override
    protected void parseData(JSONObject data) {

        // getString throws when a key is missing, so each of these four keys has its own try and
        // one absent key leaves only its field null.
        try {
            this.sendUserName = data.getString("sendUserName");
        } catch (Exception e) {
        }
        try {
            this.recvUserName = data.getString("recvUserName");
        } catch (Exception e) {
        }
        try {
            this.num = data.getString("num");
        } catch (Exception e) {
        }
        try {
            this.titleOfNobility = data.getString("titleOfNobility");
        } catch (Exception e) {
        }
        // These nine keys share one try, so reading stops at the first missing key: if "img" is
        // absent, name and roomId are set but img and the six after it stay null.
        try {
            this.name = data.getString("name");
            this.roomId = data.getString("roomId");
            this.img = data.getString("img");
            this.giftDesc = data.getString("giftDesc");
            this.giftNum = data.getString("giftNum");
            this.sendHeadImg = data.getString("sendHeadImg");
            this.sendName = data.getString("sendName");
            this.receiveName = data.getString("receiveName");
            this.receiveHeadImg = data.getString("receiveHeadImg");
        } catch (Exception e) {
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // put drops a key whose value is null, so an unset field is left out of the object
            // rather than written as null.
            data.put("sendUserName", this.sendUserName);
        } catch (Exception e) {
        }
        try {
            data.put("recvUserName", this.recvUserName);
        } catch (Exception e) {
        }
        try {
            data.put("num", this.num);
        } catch (Exception e) {
        }

        try {
            data.put("titleOfNobility", this.titleOfNobility);
        } catch (Exception e) {
        }

        try {
            data.put("name", this.name);
            data.put("roomId", this.roomId);
            data.put("img", this.img);
            data.put("giftDesc", this.giftDesc);
            data.put("giftNum", this.giftNum);
            data.put("sendHeadImg", this.sendHeadImg);
            data.put("sendName", this.sendName);
            data.put("receiveName", this.receiveName);
            data.put("receiveHeadImg", this.receiveHeadImg);
        } catch (Exception e) {
        }
        return data;

    }

}
