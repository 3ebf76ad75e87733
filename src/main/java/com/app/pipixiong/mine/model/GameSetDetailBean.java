/*
 * Models the detail of one game setting as a tree of serializable records. The top-level object
 * keeps its own fields plus a money audit part, a change audit part, a single property entry and a
 * list of property entries, and each property entry may hold its own list of value entries. Every
 * accessor only stores or returns a field, so nothing keeps the nested parts in step with
 * top-level values of the same name. Lists and nested objects are handed over by reference, so
 * changing one after a getter call changes what this object holds.
 */
package com.app.pipixiong.mine.model;

import java.io.Serializable;
import java.util.List;

public class GameSetDetailBean implements Serializable {


    /**
     * Groups the fields of a change audit. Several of them repeat top-level fields of
     * GameSetDetailBean with the same names, but they are separate storage, and a setter on one
     * side leaves the other side as it was.
     */
    public static class ChangeAuditVoBean implements Serializable {

        private String gameJtUrl;
        private String gameDwValue;
        private String gameDwName;
        private String peiwanRef;
        private String voiceRefUrl;
        /**
         * Plain int duration whose unit this class does not fix; 0 is both the default and a
         * possible real value.
         */
        private int voiceRefDuration;
        /**
         * Status code held as an int; this class gives its values no meaning and leaves it at 0
         * when absent.
         */
        private int changeAuditStatus;
        /**
         * Typed Object, so the remark may hold any type or null and needs a type check before it
         * is used as text.
         */
        private Object changeAuditRemark;

        public String getGameJtUrl() {
            return gameJtUrl;
        }

        public void setGameJtUrl(String gameJtUrl) {
            this.gameJtUrl = gameJtUrl;
        }

        public String getGameDwValue() {
            return gameDwValue;
        }

        public void setGameDwValue(String gameDwValue) {
            this.gameDwValue = gameDwValue;
        }

        public String getGameDwName() {
            return gameDwName;
        }

        public void setGameDwName(String gameDwName) {
            this.gameDwName = gameDwName;
        }

        public String getPeiwanRef() {
            return peiwanRef;
        }

        public void setPeiwanRef(String peiwanRef) {
            this.peiwanRef = peiwanRef;
        }

        public String getVoiceRefUrl() {
            return voiceRefUrl;
        }

        public void setVoiceRefUrl(String voiceRefUrl) {
            this.voiceRefUrl = voiceRefUrl;
        }

        public int getVoiceRefDuration() {
            return voiceRefDuration;
        }

        public void setVoiceRefDuration(int voiceRefDuration) {
            this.voiceRefDuration = voiceRefDuration;
        }

        public int getChangeAuditStatus() {
            return changeAuditStatus;
        }

        public void setChangeAuditStatus(int changeAuditStatus) {
            this.changeAuditStatus = changeAuditStatus;
        }

        public Object getChangeAuditRemark() {
            return changeAuditRemark;
        }

        public void setChangeAuditRemark(Object changeAuditRemark) {
            this.changeAuditRemark = changeAuditRemark;
        }
    }

    /**
     * Keeps the fields of a money audit: an amount, a status code and a remark. Its money field is
     * separate from the top-level money field, so the two can differ.
     */
    public static class MoneyAuditVoBean implements Serializable {

        private int money;
        /**
         * Defaults to 0 when not set, which looks the same as an explicit status of 0.
         */
        private int moneyAuditStatus;
        private Object moneyAuditRemark;

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public int getMoneyAuditStatus() {
            return moneyAuditStatus;
        }

        public void setMoneyAuditStatus(int moneyAuditStatus) {
            this.moneyAuditStatus = moneyAuditStatus;
        }

        public Object getMoneyAuditRemark() {
            return moneyAuditRemark;
        }

        public void setMoneyAuditRemark(Object moneyAuditRemark) {
            this.moneyAuditRemark = moneyAuditRemark;
        }
    }

    /**
     * Describes the single property entry kept in propertyDw, with its own list of value entries.
     * Its fields match PropertyListBean except that it has no propertyValueIds or
     * propertyValueNames strings.
     */
    public static class PropertyDwBean implements Serializable {

        private String id;
        private String gameId;
        private String propertyType;
        private String propertyName;
        private String peiwanPropertyTitle;
        private int sort;
        /**
         * Kept as given; nothing in this class compares it with the size of propertyValueList or
         * with any selection.
         */
        private int selectNumLimt;
        /**
         * Null until set and stored by reference, so adding to the list after setPropertyValueList
         * also changes this entry.
         */
        private List<PropertyValueListBean> propertyValueList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public String getPropertyType() {
            return propertyType;
        }

        public void setPropertyType(String propertyType) {
            this.propertyType = propertyType;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getPeiwanPropertyTitle() {
            return peiwanPropertyTitle;
        }

        public void setPeiwanPropertyTitle(String peiwanPropertyTitle) {
            this.peiwanPropertyTitle = peiwanPropertyTitle;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSelectNumLimt() {
            return selectNumLimt;
        }

        public void setSelectNumLimt(int selectNumLimt) {
            this.selectNumLimt = selectNumLimt;
        }

        /**
         * Returns the stored list itself, not a copy; it may be null, so check for null before
         * iterating.
         */
        public List<PropertyValueListBean> getPropertyValueList() {
            return propertyValueList;
        }

        public void setPropertyValueList(List<PropertyValueListBean> propertyValueList) {
            this.propertyValueList = propertyValueList;
        }

        /**
         * Holds one value choice under PropertyDwBean. It is a different type from
         * PropertyListBean.PropertyValueListBean even though the fields are the same, so instances
         * cannot go into a list of the other type without being copied field by field.
         */
        public static class PropertyValueListBean implements Serializable {

            private String id;
            private String propertyId;
            private String propertyValueName;
            /**
             * Object rather than String, so the value may be of any type or null and needs a check
             * before use as text.
             */
            private Object propertyValueImgUrl;
            private int sort;
            /**
             * Both bounds are Object and may be null, so a numeric range check needs a type test
             * and a conversion first; nothing here keeps start before end.
             */
            private Object moneyStart;
            private Object moneyEnd;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPropertyId() {
                return propertyId;
            }

            public void setPropertyId(String propertyId) {
                this.propertyId = propertyId;
            }

            public String getPropertyValueName() {
                return propertyValueName;
            }

            public void setPropertyValueName(String propertyValueName) {
                this.propertyValueName = propertyValueName;
            }

            public Object getPropertyValueImgUrl() {
                return propertyValueImgUrl;
            }

            public void setPropertyValueImgUrl(Object propertyValueImgUrl) {
                this.propertyValueImgUrl = propertyValueImgUrl;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public Object getMoneyStart() {
                return moneyStart;
            }

            public void setMoneyStart(Object moneyStart) {
                this.moneyStart = moneyStart;
            }

            public Object getMoneyEnd() {
                return moneyEnd;
            }

            public void setMoneyEnd(Object moneyEnd) {
                this.moneyEnd = moneyEnd;
            }
        }
    }

    /**
     * The top-level fields below start at null or 0. Several of them (gameJtUrl, gameDwValue,
     * gameDwName, peiwanRef, voiceRefUrl, voiceRefDuration) share names with ChangeAuditVoBean
     * fields but are kept apart from them.
     */
    private  String id;
    private  String gameId;
    private  String gameJtUrl;
    private  String gameDwValue;
    private  String gameDwName;
    private String peiwanRef;
    private  String voiceRefUrl;
    private  int voiceRefDuration;
    private  String gameSljtUrl;
    private  String gameName;
    private  String gameImgUrl;
    /**
     * waiterXuanyanSl and waiterXuanyan are two separate strings, and neither setter touches the
     * other.
     */
    private  String waiterXuanyanSl;
    private  String gameUnit;
    /**
     * Null until set, so callers must check it before reading money audit fields through it.
     */
    private  MoneyAuditVoBean moneyAuditVo;
    private  ChangeAuditVoBean changeAuditVo;
    private  String waiterXuanyan;
    /**
     * A single entry, unlike propertyList. It uses PropertyDwBean and its own value type, so its
     * values cannot go straight into a PropertyListBean list.
     */
    private  PropertyDwBean propertyDw;
    /**
     * The top-level amount, independent of moneyAuditVo.money; updating one leaves the other as it
     * was.
     */
    private  int money;
    /**
     * Null until set; its entries are PropertyListBean, each with its own value list.
     */
    private  List<PropertyListBean> propertyList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }


    public String getGameJtUrl() {
        return gameJtUrl;
    }

    public void setGameJtUrl(String gameJtUrl) {
        this.gameJtUrl = gameJtUrl;
    }

    public String getGameDwValue() {
        return gameDwValue;
    }

    public void setGameDwValue(String gameDwValue) {
        this.gameDwValue = gameDwValue;
    }

    public String getGameDwName() {
        return gameDwName;
    }

    public void setGameDwName(String gameDwName) {
        this.gameDwName = gameDwName;
    }

    public String getPeiwanRef() {
        return peiwanRef;
    }

    public void setPeiwanRef(String peiwanRef) {
        this.peiwanRef = peiwanRef;
    }

    public String getVoiceRefUrl() {
        return voiceRefUrl;
    }

    public void setVoiceRefUrl(String voiceRefUrl) {
        this.voiceRefUrl = voiceRefUrl;
    }

    public int getVoiceRefDuration() {
        return voiceRefDuration;
    }

    public void setVoiceRefDuration(int voiceRefDuration) {
        this.voiceRefDuration = voiceRefDuration;
    }

    public int getMoney() {
        return money;
    }

    /**
     * Stores the value as given; negative amounts are not rejected.
     */
    public void setMoney(int money) {
        this.money = money;
    }


    public String getWaiterXuanyan() {
        return waiterXuanyan;
    }

    public void setWaiterXuanyan(String waiterXuanyan) {
        this.waiterXuanyan = waiterXuanyan;
    }

    public String getGameUnit() {
        return gameUnit;
    }

    public void setGameUnit(String gameUnit) {
        this.gameUnit = gameUnit;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameImgUrl() {
        return gameImgUrl;
    }

    public void setGameImgUrl(String gameImgUrl) {
        this.gameImgUrl = gameImgUrl;
    }

    public String getGameSljtUrl() {
        return gameSljtUrl;
    }

    public void setGameSljtUrl(String gameSljtUrl) {
        this.gameSljtUrl = gameSljtUrl;
    }

    /**
     * Returns the stored entry, or null when none was set.
     */
    public PropertyDwBean getPropertyDw() {
        return propertyDw;
    }

    public void setPropertyDw(PropertyDwBean propertyDw) {
        this.propertyDw = propertyDw;
    }

    public String getWaiterXuanyanSl() {
        return waiterXuanyanSl;
    }

    public void setWaiterXuanyanSl(String waiterXuanyanSl) {
        this.waiterXuanyanSl = waiterXuanyanSl;
    }

    /**
     * May return null when no money audit part was set.
     */
    public MoneyAuditVoBean getMoneyAuditVo() {
        return moneyAuditVo;
    }

    public void setMoneyAuditVo(MoneyAuditVoBean moneyAuditVo) {
        this.moneyAuditVo = moneyAuditVo;
    }

    public ChangeAuditVoBean getChangeAuditVo() {
        return changeAuditVo;
    }

    public void setChangeAuditVo(ChangeAuditVoBean changeAuditVo) {
        this.changeAuditVo = changeAuditVo;
    }

    /**
     * Returns the live list, so changes made through it are seen by every holder of this object.
     */
    public List<PropertyListBean> getPropertyList() {
        return propertyList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list appear here too.
     */
    public void setPropertyList(List<PropertyListBean> propertyList) {
        this.propertyList = propertyList;
    }

    /**
     * Describes one property entry in propertyList. Besides the fields it shares with
     * PropertyDwBean, it carries propertyValueIds and propertyValueNames as plain strings, which
     * this class never derives from propertyValueList or checks against it.
     */
    public static class PropertyListBean implements Serializable {

        private String id;
        private String gameId;
        private String propertyType;
        private String propertyName;
        private String peiwanPropertyTitle;
        /**
         * Stored as one string; nothing here splits it or keeps it in step with
         * propertyValueNames.
         */
        private String propertyValueIds;
        private String propertyValueNames;
        private int sort;
        /**
         * Kept as given; nothing compares it with how many ids appear in propertyValueIds.
         */
        private int selectNumLimt;
        private List<PropertyValueListBean> propertyValueList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public String getPropertyType() {
            return propertyType;
        }

        public void setPropertyType(String propertyType) {
            this.propertyType = propertyType;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getPeiwanPropertyTitle() {
            return peiwanPropertyTitle;
        }

        public void setPeiwanPropertyTitle(String peiwanPropertyTitle) {
            this.peiwanPropertyTitle = peiwanPropertyTitle;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSelectNumLimt() {
            return selectNumLimt;
        }

        public void setSelectNumLimt(int selectNumLimt) {
            this.selectNumLimt = selectNumLimt;
        }

        public String getPropertyValueIds() {
            return propertyValueIds;
        }

        public void setPropertyValueIds(String propertyValueIds) {
            this.propertyValueIds = propertyValueIds;
        }

        public String getPropertyValueNames() {
            return propertyValueNames;
        }

        public void setPropertyValueNames(String propertyValueNames) {
            this.propertyValueNames = propertyValueNames;
        }

        /**
         * Returns the stored list or null; it is not copied.
         */
        public List<PropertyValueListBean> getPropertyValueList() {
            return propertyValueList;
        }

        public void setPropertyValueList(List<PropertyValueListBean> propertyValueList) {
            this.propertyValueList = propertyValueList;
        }

        /**
         * Same fields as PropertyDwBean.PropertyValueListBean but a distinct type, so values from
         * one list must be copied field by field to go into the other.
         */
        public static class PropertyValueListBean implements Serializable {

            private String id;
            private String propertyId;
            private String propertyValueName;
            /**
             * Object-typed, so it needs a type check before use as text.
             */
            private Object propertyValueImgUrl;
            private int sort;
            /**
             * Object bounds that may be null, so convert and test them before any numeric
             * comparison.
             */
            private Object moneyStart;
            private Object moneyEnd;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPropertyId() {
                return propertyId;
            }

            public void setPropertyId(String propertyId) {
                this.propertyId = propertyId;
            }

            public String getPropertyValueName() {
                return propertyValueName;
            }

            public void setPropertyValueName(String propertyValueName) {
                this.propertyValueName = propertyValueName;
            }

            public Object getPropertyValueImgUrl() {
                return propertyValueImgUrl;
            }

            public void setPropertyValueImgUrl(Object propertyValueImgUrl) {
                this.propertyValueImgUrl = propertyValueImgUrl;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public Object getMoneyStart() {
                return moneyStart;
            }

            public void setMoneyStart(Object moneyStart) {
                this.moneyStart = moneyStart;
            }

            public Object getMoneyEnd() {
                return moneyEnd;
            }

            public void setMoneyEnd(Object moneyEnd) {
                this.moneyEnd = moneyEnd;
            }
        }
    }
}
