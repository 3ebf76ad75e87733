/*
 * Read-only wrapper of two parts; either may be null, and a caller decides by which one is present
 * whether to show a room or a user.
 */
package com.app.pipixiong.home.model;

/**
 * A recommended entry: a live room, or a user when there is no room.
 */
public class RecommendBean {
    private BaseUserBean baseUser;
    /**
     * Null when the entry is a user rather than a room.
     */
    private LiveRoomBean liveRoom;

    public BaseUserBean getBaseUser() {
        return baseUser;
    }

    public LiveRoomBean getLiveRoom() {
        return liveRoom;
    }

    /**
     * The recommended user.
     */
    public static class BaseUserBean {
        private String userId;
        private String nickName;
        private String headImg;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }
    }

    /**
     * The recommended room; the colours are hex strings.
     */
    public static class LiveRoomBean {
        /**
         * The colours, hot type and head image are public strings read directly; the rest go
         * through getters.
         */
        public String typeColorBgRgb;
        public String typeColorRgb;
        public String hotType;
        public String headImg;
        private String roomId;
        private String roomName;
        private String roomImg;
        private String roomTypeDictText;
        private String creatorDictText;
        /**
         * A long, so a heat value too large for an int still fits; 0 when never set.
         */
        private long heatValue;

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomImg() {
            return roomImg;
        }

        public String getRoomTypeDictText() {
            return roomTypeDictText;
        }

        public String getCreatorDictText() {
            return creatorDictText;
        }

        public long getHeatValue() {
            return heatValue;
        }
    }
}
