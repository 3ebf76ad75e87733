/*
 * Both this class and DataBean are Serializable, so a category with its games can go through Java
 * serialization as one object graph. The getters return stored values as they are, null when never
 * set.
 */
package com.app.pipixiong.home.model;

import java.io.Serializable;
import java.util.List;

/**
 * A category of companion games: its title and games.
 */
public class GameListBean implements Serializable {
    private String text;
    private List<DataBean> data;

    public String getText() {
        return text;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A game; peiWanStatus is the user's companion status for it (0 none, 2 approved).
     */
    public static class DataBean implements Serializable {
        /**
         * Public with no getter, read and written directly; kept as a string.
         */
        public String gameMoney;
        private String id;
        private String name;
        private String imgUrl;
        private String unit;
        private String sljtUrl;
        /**
         * An int, so it reads 0, meaning none, when the value was never set.
         */
        private int peiWanStatus;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getUnit() {
            return unit;
        }

        public String getSljtUrl() {
            return sljtUrl;
        }

        public int getPeiWanStatus() {
            return peiWanStatus;
        }
    }
}
