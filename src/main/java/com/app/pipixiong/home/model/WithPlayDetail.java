/*
 * Holds one record as mutable fields, each with a getter and a setter, and groups its nested data
 * into four static inner classes: a summary of three counters, a list of property entries, a list
 * of entries that each carry their own list of label entries, and a list of label-and-count pairs.
 * No method computes, validates or converts anything. Each getter returns the field as last set,
 * and each setter overwrites it. No constructor is declared, so an instance starts with every
 * reference field null and every int field 0 until a setter runs, and code reading a nested list
 * must handle null as well as an empty list.
 */
package com.app.pipixiong.home.model;

import java.util.List;

/**
 * Neither equals nor hashCode is overridden, so two instances with identical field values compare
 * unequal and act as separate keys in hash-based collections.
 */
public class WithPlayDetail {

    private String id;
    private String userId;
    private String gameId;
    private String gameJtUrl;
    private String gameDwValue;
    private String peiwanRef;
    private String voiceRefUrl;
    /**
     * Like every int field in this class, this reads as 0 until it is set, so a real 0 cannot be
     * told apart from a value that was never supplied.
     */
    private int voiceRefDuration;
    private int money;
    private String photoAlbum;
    private String waiterXuanyan;
    private PeiwanUserPjTotalVoBean peiwanUserPjTotalVo;
    /**
     * Declared as Object rather than as a number or String, so it accepts any value and a caller
     * must check its runtime type before casting. WithPlayListBean declares its distance as a
     * String, so a value cannot move between the two classes without conversion.
     */
    private Object distance;
    /**
     * Held as text rather than an int, so arithmetic or comparison needs parsing first, and
     * Integer.parseInt throws on a null or non-numeric value.
     */
    private String waiterCount;
    private String userIdCode;
    private String userNickName;
    private String userHeadImg;
    private int userOnlineStatus;
    private String accid;
    private String roomNo;
    private String gameUnit;
    private String gameName;
    private String gameDwName;
    private int userSex;
    private int btNumber;
    /**
     * Typed Object, unlike its neighbours btNumber and btMoney, which are int, so it may hold null
     * or a value of any type and needs a type check before use.
     */
    private Object btSale;
    private int btMoney;
    private int followStatus;
    private String jdTimeStr;
    /**
     * An int rather than a boolean, so nothing limits it to 0 and 1.
     */
    private int isJdbt;
    /**
     * The three lists are kept by reference: each setter stores the caller's list and each getter
     * returns that same object, so a change made through either side shows up in this record.
     */
    private List<PropertyListBean> propertyList;
    private List<PeiwanUserPjListBean> peiwanUserPjList;
    private List<PjLabelGroupListBean> pjLabelGroupList;

    public String getPhotoAlbum() {
        return photoAlbum;
    }

    public void setPhotoAlbum(String photoAlbum) {
        this.photoAlbum = photoAlbum;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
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

    public void setMoney(int money) {
        this.money = money;
    }

    public String getWaiterXuanyan() {
        return waiterXuanyan;
    }

    public void setWaiterXuanyan(String waiterXuanyan) {
        this.waiterXuanyan = waiterXuanyan;
    }

    public String getUserIdCode() {
        return userIdCode;
    }

    public void setUserIdCode(String userIdCode) {
        this.userIdCode = userIdCode;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public int getUserOnlineStatus() {
        return userOnlineStatus;
    }

    public void setUserOnlineStatus(int userOnlineStatus) {
        this.userOnlineStatus = userOnlineStatus;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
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

    public String getGameDwName() {
        return gameDwName;
    }

    public void setGameDwName(String gameDwName) {
        this.gameDwName = gameDwName;
    }

    public String getWaiterCount() {
        return waiterCount;
    }

    public void setWaiterCount(String waiterCount) {
        this.waiterCount = waiterCount;
    }

    /**
     * Returns whatever object was stored. For example, a value stored as a Double comes back as
     * that Double, and casting it to String throws ClassCastException.
     */
    public Object getDistance() {
        return distance;
    }

    public void setDistance(Object distance) {
        this.distance = distance;
    }

    public String getJdTimeStr() {
        return jdTimeStr;
    }

    public void setJdTimeStr(String jdTimeStr) {
        this.jdTimeStr = jdTimeStr;
    }

    public int getIsJdbt() {
        return isJdbt;
    }

    public void setIsJdbt(int isJdbt) {
        this.isJdbt = isJdbt;
    }

    public int getBtNumber() {
        return btNumber;
    }

    public void setBtNumber(int btNumber) {
        this.btNumber = btNumber;
    }

    public Object getBtSale() {
        return btSale;
    }

    public void setBtSale(Object btSale) {
        this.btSale = btSale;
    }

    public int getBtMoney() {
        return btMoney;
    }

    public void setBtMoney(int btMoney) {
        this.btMoney = btMoney;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    /**
     * Accepts any int; no range or set of allowed values is enforced.
     */
    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public PeiwanUserPjTotalVoBean getPeiwanUserPjTotalVo() {
        return peiwanUserPjTotalVo;
    }

    public void setPeiwanUserPjTotalVo(PeiwanUserPjTotalVoBean peiwanUserPjTotalVo) {
        this.peiwanUserPjTotalVo = peiwanUserPjTotalVo;
    }

    public List<PropertyListBean> getPropertyList() {
        return propertyList;
    }

    /**
     * Stores the given list itself, including null. After setPropertyList(null), getPropertyList
     * returns null rather than an empty list.
     */
    public void setPropertyList(List<PropertyListBean> propertyList) {
        this.propertyList = propertyList;
    }

    public List<PeiwanUserPjListBean> getPeiwanUserPjList() {
        return peiwanUserPjList;
    }

    public void setPeiwanUserPjList(List<PeiwanUserPjListBean> peiwanUserPjList) {
        this.peiwanUserPjList = peiwanUserPjList;
    }

    public List<PjLabelGroupListBean> getPjLabelGroupList() {
        return pjLabelGroupList;
    }

    public void setPjLabelGroupList(List<PjLabelGroupListBean> pjLabelGroupList) {
        this.pjLabelGroupList = pjLabelGroupList;
    }

    /**
     * Three independent int counters with no relation enforced between them. Setting pjGoodRate
     * does not change pjTotal or pjXjTotal, and all three read 0 until they are set.
     */
    public static class PeiwanUserPjTotalVoBean {

        private int pjTotal;
        /**
         * Being an int, this field can only hold a fractional value after it has been rounded,
         * truncated or scaled by the caller.
         */
        private int pjGoodRate;
        private int pjXjTotal;

        public int getPjTotal() {
            return pjTotal;
        }

        public void setPjTotal(int pjTotal) {
            this.pjTotal = pjTotal;
        }

        public int getPjGoodRate() {
            return pjGoodRate;
        }

        public void setPjGoodRate(int pjGoodRate) {
            this.pjGoodRate = pjGoodRate;
        }

        public int getPjXjTotal() {
            return pjXjTotal;
        }

        public void setPjXjTotal(int pjXjTotal) {
            this.pjXjTotal = pjXjTotal;
        }
    }

    /**
     * Describes one property entry. Its id and gameId are separate from the outer record's fields
     * of the same names, and nothing here checks that the two gameId values match.
     */
    public static class PropertyListBean {

        private String id;
        private String gameId;
        private String propertyType;
        private String propertyName;
        private String peiwanPropertyTitle;
        /**
         * Only stored. Neither this class nor the outer class orders propertyList by it, so code
         * that needs the entries in this order must sort them itself.
         */
        private int sort;
        /**
         * Typed Object rather than List, so using it as a list requires an instanceof check and a
         * cast.
         */
        private Object propertyValueList;
        /**
         * Only stored. No code here compares it with the number of values held in
         * propertyValueIds.
         */
        private int selectNumLimt;
        /**
         * The ids and the names are each held as a single String. The class neither splits them
         * nor checks that they line up, so pairing an id with its name is left to the code that
         * reads them.
         */
        private String propertyValueIds;
        private String propertyValueNames;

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

        public Object getPropertyValueList() {
            return propertyValueList;
        }

        public void setPropertyValueList(Object propertyValueList) {
            this.propertyValueList = propertyValueList;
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
    }

    /**
     * One element of the outer peiwanUserPjList. It carries its own label list, which places two
     * levels of lists under the outer record.
     */
    public static class PeiwanUserPjListBean {

        private String peiwanMessId;
        private String userId;
        private String userName;
        private String userHeadImg;
        private String userOrderId;
        private int pjType;
        private int pjXj;
        private String pjRemark;
        /**
         * Kept as text rather than a date type, so ordering entries by it is a plain string
         * comparison unless the value is parsed first.
         */
        private String createTime;
        private int isGk;
        /**
         * Follows the same rules as the outer lists: it is null until set, and it is stored and
         * returned by reference.
         */
        private List<PjLabelListBean> pjLabelList;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPeiwanMessId() {
            return peiwanMessId;
        }

        public void setPeiwanMessId(String peiwanMessId) {
            this.peiwanMessId = peiwanMessId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public void setUserHeadImg(String userHeadImg) {
            this.userHeadImg = userHeadImg;
        }

        public String getPjRemark() {
            return pjRemark;
        }

        public void setPjRemark(String pjRemark) {
            this.pjRemark = pjRemark;
        }

        public int getPjXj() {
            return pjXj;
        }

        /**
         * Accepts any int; no range is checked.
         */
        public void setPjXj(int pjXj) {
            this.pjXj = pjXj;
        }

        public String getUserOrderId() {
            return userOrderId;
        }

        public void setUserOrderId(String userOrderId) {
            this.userOrderId = userOrderId;
        }

        public int getIsGk() {
            return isGk;
        }

        public void setIsGk(int isGk) {
            this.isGk = isGk;
        }

        public int getPjType() {
            return pjType;
        }

        public void setPjType(int pjType) {
            this.pjType = pjType;
        }

        public List<PjLabelListBean> getPjLabelList() {
            return pjLabelList;
        }

        public void setPjLabelList(List<PjLabelListBean> pjLabelList) {
            this.pjLabelList = pjLabelList;
        }

        /**
         * Holds no reference to the entry that contains it. Its peiwanMessId and peiwanUserPjId
         * are plain strings, and nothing checks them against the containing entry's fields.
         */
        public static class PjLabelListBean {

            private String peiwanMessId;
            private String peiwanUserPjId;
            private String pjLabel;

            public String getPeiwanMessId() {
                return peiwanMessId;
            }

            public void setPeiwanMessId(String peiwanMessId) {
                this.peiwanMessId = peiwanMessId;
            }

            public String getPeiwanUserPjId() {
                return peiwanUserPjId;
            }

            public void setPeiwanUserPjId(String peiwanUserPjId) {
                this.peiwanUserPjId = peiwanUserPjId;
            }

            public String getPjLabel() {
                return pjLabel;
            }

            public void setPjLabel(String pjLabel) {
                this.pjLabel = pjLabel;
            }
        }
    }

    /**
     * Pairs a label string with a count. The count is stored rather than computed, so it does not
     * change when peiwanUserPjList or the label lists inside it change.
     */
    public static class PjLabelGroupListBean {

        private String pjLabel;
        private int count;

        public String getPjLabel() {
            return pjLabel;
        }

        public void setPjLabel(String pjLabel) {
            this.pjLabel = pjLabel;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
