/*
 * Holds an order-placed message: order id, status, creation time, placing user id, description and
 * that user's head image. parseData reads the head image from a nested object, while packData
 * writes only the five flat fields.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom;

import org.json.JSONObject;

/**
 * 下单成功消息
 */
public class OrderMsgAttachment extends CustomAttachment {
    private String id;
    private int orderStatus;
    private String placeUserId;
    private long createTime;
    private String orderDesc;
    private String userHeadImg;

    public OrderMsgAttachment(String behavior) {
        super(CustomAttachmentType.ORDER_MSG, behavior);
    }

    @Override
    protected void parseData(JSONObject data) {
        // The reads share one try in this order, so a missing key stops all later ones; createTime
        // and orderStatus keep 0 when not reached.
        try {
            this.id = data.getString("id");
            this.orderDesc = data.getString("orderDesc");
            this.createTime = data.getLong("createTime");
            this.orderStatus = data.getInt("orderStatus");
            this.placeUserId = data.getString("placeUserId");
            // The head image comes from the nested placeUserVo object and is cast to String; a
            // missing object or key, or a non-string value, throws and leaves it null after the
            // five fields above are set.
            this.userHeadImg = (String) data.getJSONObject("placeUserVo").get("userHeadImg");
        } catch (Exception e) {
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // userHeadImg is not written, so an object rebuilt by toJson and parsed again has no head
        // image.
        try {
            data.put("id", this.id);
            data.put("orderStatus", this.orderStatus);
            data.put("createTime", this.createTime);
            data.put("placeUserId", this.placeUserId);
            data.put("orderDesc", this.orderDesc);
        } catch (Exception e) {
        }
        return data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPlaceUserId() {
        return placeUserId;
    }

    public void setPlaceUserId(String placeUserId) {
        this.placeUserId = placeUserId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }
}
