/*
 * Public rank list plus one MyRank entry; both null until set.
 */
package com.app.pipixiong.mine.model;

import java.util.List;

public class RoomHourRankBean {

    /**
     * Refers to the inner RankListBean below, which shadows the generic one.
     */
    public List<RankListBean> rankList;
    public MyRank myRank;

    /**
     * Non-static inner class: creating one needs an enclosing instance.
     */
    public class RankListBean {
        public String userId;
        public String roomId;
        public String roomImg;
        public String roomName;
        public int money;
        public String guildName;
        public int rank;

    }

    public class MyRank {
        public String userId;
        public String roomId;
        public String roomImg;
        public String roomName;
        public int money;
        public String guildName;
        public int rank;
    }
}
