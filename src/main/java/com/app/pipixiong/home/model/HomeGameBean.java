/*
 * Wraps the list of grid entries; getRecords returns it as stored, null when never set.
 */
package com.app.pipixiong.home.model;

import java.util.List;

/**
 * The home menu grid: server entries, each a game (or a local entry with a drawable icon).
 */
public class HomeGameBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * A menu entry; local entries have a drawable and no icon address.
     */
    public static class RecordsBean {
        /**
         * Settable so local entries can be built in code alongside server ones.
         */
        private String id;
        private String menuName;
        /**
         * Drawable resource id for local entries; an int, so 0 for server entries that never set
         * it.
         */
        private int localIcon;
        /**
         * Server icon address, spelled as declared; null for local entries.
         */
        private String iconAdress;
        /**
         * Read-only; local entries have no way to set it here, so it is null for them.
         */
        private String gameId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public int getLocalIcon() {
            return localIcon;
        }

        public void setLocalIcon(int localIcon) {
            this.localIcon = localIcon;
        }

        public String getIconAdress() {
            return iconAdress;
        }

        public String getGameId() {
            return gameId;
        }
    }
}
