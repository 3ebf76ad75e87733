/*
 * Holds a nested detail: a top-level int status with a String form, plus two independent
 * sub-objects. One sub-object has game fields, several Object-typed values and two property
 * descriptors, each with its own value list; the other has order and time fields and a list of
 * per-user entries, each with a nested tally object. Every class is a mutable holder whose
 * accessors read or write one field with no checks, copying or derived values, so nested objects
 * and lists are shared by reference with whoever set them. Object and list fields stay null and
 * numeric fields stay 0 until set, so code walking the tree must null-check each level.
 */
package com.app.pipixiong.home.model;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level detail. This class and all of its nested classes implement Serializable.
 */
public class OneKeyPwDetail implements Serializable {

    /**
     * The int and its String form are stored separately. Setting one never updates the other, so
     * callers must keep them consistent.
     */
    private int yjzrStatus;
    private String yjzrStatusStr;
    /**
     * Either sub-object may be null on its own, and nothing here requires exactly one of them to
     * be set.
     */
    private PeiwanYjzrSetVoBean peiwanYjzrSetVo;
    private PeiwanYjzrXrVo peiwanYjzrXrVo;

    public int getYjzrStatus() {
        return yjzrStatus;
    }

    /**
     * Stores the int as given; no range is enforced.
     */
    public void setYjzrStatus(int yjzrStatus) {
        this.yjzrStatus = yjzrStatus;
    }

    public String getYjzrStatusStr() {
        return yjzrStatusStr;
    }

    public void setYjzrStatusStr(String yjzrStatusStr) {
        this.yjzrStatusStr = yjzrStatusStr;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through it are seen by every
     * holder of this detail.
     */
    public PeiwanYjzrSetVoBean getPeiwanYjzrSetVo() {
        return peiwanYjzrSetVo;
    }

    public void setPeiwanYjzrSetVo(PeiwanYjzrSetVoBean peiwanYjzrSetVo) {
        this.peiwanYjzrSetVo = peiwanYjzrSetVo;
    }

    public PeiwanYjzrXrVo getPeiwanYjzrXrVo() {
        return peiwanYjzrXrVo;
    }

    /**
     * Replaces the reference. The previous sub-object leaves this detail but stays usable by
     * anyone still holding it.
     */
    public void setPeiwanYjzrXrVo(PeiwanYjzrXrVo peiwanYjzrXrVo) {
        this.peiwanYjzrXrVo = peiwanYjzrXrVo;
    }

    /**
     * Implements Serializable, like its sibling PeiwanYjzrXrVo.
     */
    public static class PeiwanYjzrSetVoBean implements Serializable {

        /**
         * gameId is repeated inside both property descriptors below, and nothing here checks that
         * the three values agree.
         */
        private String gameId;
        /**
         * These four fields are typed Object, so any value can be stored and readers must check
         * the runtime type before casting. Under Java serialization the stored value must itself
         * be Serializable, or writing this object throws NotSerializableException.
         */
        private Object gameQufuValue;
        private Object gameDwValue;
        private Object sex;
        private Object isVoice;
        private String yjzrMyInfo;
        /**
         * yjzrMyInfo and yjzrMatchReq also appear as Strings in PeiwanYjzrXrVo. Each copy is set
         * separately, and nothing copies one into the other.
         */
        private String yjzrMatchReq;
        /**
         * peopleNum is a primitive int that reads as 0 until set, which looks the same as an
         * explicit 0.
         */
        private int peopleNum;
        private String gameName;
        /**
         * The two descriptors have the same field layout but are distinct classes, so one cannot
         * be assigned where the other is expected.
         */
        private PropertyDqBean propertyDq;
        private PropertyDwBean propertyDw;


        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }


        /**
         * Returns whatever was stored, possibly null. The declared Object type gives callers no
         * hint of the concrete class.
         */
        public Object getGameQufuValue() {
            return gameQufuValue;
        }

        public void setGameQufuValue(Object gameQufuValue) {
            this.gameQufuValue = gameQufuValue;
        }

        public Object getGameDwValue() {
            return gameDwValue;
        }

        public void setGameDwValue(Object gameDwValue) {
            this.gameDwValue = gameDwValue;
        }

        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public Object getIsVoice() {
            return isVoice;
        }

        public void setIsVoice(Object isVoice) {
            this.isVoice = isVoice;
        }

        public String getYjzrMyInfo() {
            return yjzrMyInfo;
        }

        public void setYjzrMyInfo(String yjzrMyInfo) {
            this.yjzrMyInfo = yjzrMyInfo;
        }

        public String getYjzrMatchReq() {
            return yjzrMatchReq;
        }

        public void setYjzrMatchReq(String yjzrMatchReq) {
            this.yjzrMatchReq = yjzrMatchReq;
        }

        public int getPeopleNum() {
            return peopleNum;
        }

        public void setPeopleNum(int peopleNum) {
            this.peopleNum = peopleNum;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }


        /**
         * Returns null until setPropertyDq is called with an object, because no default descriptor
         * is ever created.
         */
        public PropertyDqBean getPropertyDq() {
            return propertyDq;
        }

        public void setPropertyDq(PropertyDqBean propertyDq) {
            this.propertyDq = propertyDq;
        }

        public PropertyDwBean getPropertyDw() {
            return propertyDw;
        }

        public void setPropertyDw(PropertyDwBean propertyDw) {
            this.propertyDw = propertyDw;
        }

        /**
         * Groups a property's String identifiers and titles, two int settings and its list of
         * values. PropertyDwBean repeats this exact layout but with its own value type.
         */
        public static class PropertyDqBean implements Serializable {

            private String id;
            private String gameId;
            private String propertyType;
            private String propertyName;
            private String peiwanPropertyTitle;
            /**
             * sort and selectNumLimt are primitive ints that default to 0. Nothing here sorts the
             * value list or limits how many entries it holds.
             */
            private int sort;
            private int selectNumLimt;
            /**
             * Holds the caller's list reference as given. For this object to serialize, both the
             * List implementation and every element must be Serializable.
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
             * Returns the live list, not a copy, so adding or removing entries through it changes
             * this descriptor's contents.
             */
            public List<PropertyValueListBean> getPropertyValueList() {
                return propertyValueList;
            }

            /**
             * Stores the reference as given, including null; no copy is made and no element is
             * checked.
             */
            public void setPropertyValueList(List<PropertyValueListBean> propertyValueList) {
                this.propertyValueList = propertyValueList;
            }

            /**
             * propertyId is a plain String, not a reference to the enclosing descriptor, so
             * nothing keeps it equal to that descriptor's id.
             */
            public static class PropertyValueListBean implements Serializable {

                private String id;
                private String propertyId;
                private String propertyValueName;
                private String propertyValueImgUrl;
                /**
                 * This sort belongs to the value alone and is separate from the descriptor's own
                 * sort field; it stays 0 until set.
                 */
                private int sort;
                /**
                 * moneyStart and moneyEnd are Object-typed, so they may hold any type. Nothing
                 * here compares the start with the end.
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

                public String getPropertyValueImgUrl() {
                    return propertyValueImgUrl;
                }

                public void setPropertyValueImgUrl(String propertyValueImgUrl) {
                    this.propertyValueImgUrl = propertyValueImgUrl;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                /**
                 * May return null or an object of any class, so callers comparing amounts must
                 * check and convert the type first.
                 */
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
         * Has the same fields and accessors as PropertyDqBean, but its list holds
         * PropertyValueListBeanX, so lists of the two value types cannot be swapped without
         * converting each element.
         */
        public static class PropertyDwBean implements Serializable {

            private String id;
            private String gameId;
            private String propertyType;
            private String propertyName;
            private String peiwanPropertyTitle;
            private int sort;
            private int selectNumLimt;
            /**
             * Null until set. The stored list is the caller's own object, so later changes made by
             * the caller show up here.
             */
            private List<PropertyValueListBeanX> propertyValueList;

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
             * Hands out the same list object it holds, so iteration here and edits elsewhere act
             * on one shared list.
             */
            public List<PropertyValueListBeanX> getPropertyValueList() {
                return propertyValueList;
            }

            public void setPropertyValueList(List<PropertyValueListBeanX> propertyValueList) {
                this.propertyValueList = propertyValueList;
            }

            /**
             * Matches PropertyValueListBean field for field, but as a separate class an instance
             * of one is never an instance of the other.
             */
            public static class PropertyValueListBeanX implements Serializable {

                private String id;
                private String propertyId;
                private String propertyValueName;
                private String propertyValueImgUrl;
                private int sort;
                /**
                 * Object-typed like the matching money fields in PropertyValueListBean. Any value
                 * stored must be Serializable for the enclosing tree to serialize.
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

                public String getPropertyValueImgUrl() {
                    return propertyValueImgUrl;
                }

                public void setPropertyValueImgUrl(String propertyValueImgUrl) {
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


    /**
     * Carries order-level String fields plus a list of per-user entries. gameId also appears in
     * each entry, and nothing keeps the copies in step.
     */
    public static class PeiwanYjzrXrVo implements Serializable {

        private String orderId;
        private String gameId;
        private String gameName;
        /**
         * gameUnit is a free-form String with no link to any numeric field in the entries.
         */
        private String gameUnit;
        /**
         * endTime is a String, so no date parsing or validation happens here; its format is
         * whatever the setter received.
         */
        private String endTime;
        private String yjzrMyInfo;
        private String yjzrMatchReq;
        /**
         * Null until set, then returned as the same list object. Callers iterating it must handle
         * null and will see any later edits.
         */
        private List<PeiwanDxrListBean> peiwanDxrList;

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public String getYjzrMyInfo() {
            return yjzrMyInfo;
        }

        public void setYjzrMyInfo(String yjzrMyInfo) {
            this.yjzrMyInfo = yjzrMyInfo;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getGameUnit() {
            return gameUnit;
        }

        public void setGameUnit(String gameUnit) {
            this.gameUnit = gameUnit;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getYjzrMatchReq() {
            return yjzrMatchReq;
        }

        public void setYjzrMatchReq(String yjzrMatchReq) {
            this.yjzrMatchReq = yjzrMatchReq;
        }

        /**
         * Null and an empty list are both possible return values and have to be handled as
         * separate cases.
         */
        public List<PeiwanDxrListBean> getPeiwanDxrList() {
            return peiwanDxrList;
        }

        public void setPeiwanDxrList(List<PeiwanDxrListBean> peiwanDxrList) {
            this.peiwanDxrList = peiwanDxrList;
        }

        /**
         * One per-user entry holds String ids and names, int counters and amounts, one double,
         * voice fields and a nested tally object.
         */
        public static class PeiwanDxrListBean implements Serializable {

            private String gameId;
            private String userId;
            private String userIdCode;
            /**
             * userAge is a primitive int, so an unset age reads as 0.
             */
            private int userAge;
            private String userNickName;
            private int userSex;
            private String userHeadImg;
            /**
             * money, btNumber and btMoney are ints, so fractional amounts cannot be stored and an
             * unset value reads as 0. btSale is the only double among them.
             */
            private int money;
            private int btNumber;
            private int btMoney;
            private String gameDwName;
            /**
             * Being a double, btSale is subject to floating-point rounding, so exact equality
             * checks on it can fail.
             */
            private double btSale;
            /**
             * This field is a String, while the field of the same name in PeiwanYjzrSetVoBean is
             * an Object, so copying from that field into this one needs a cast or conversion.
             */
            private String gameDwValue;

            /**
             * isJdbt and userOnlineStatus are ints, not booleans, so any int can be stored;
             * nothing here restricts them to 0 or 1.
             */
            private int isJdbt;
            /**
             * waiterCount is kept as a String, so arithmetic on it needs parsing first, and
             * parsing can fail on non-numeric text.
             */
            private String waiterCount;
            private int userOnlineStatus;
            /**
             * Null until set, so readers of its tallies must check for null first.
             */
            private PeiwanUserPjTotalVoBean peiwanUserPjTotalVo;
            /**
             * No unit is recorded for voiceRefDuration. It is independent of voiceRefUrl, so
             * either one can be set without the other.
             */
            private int voiceRefDuration;
            private String voiceRefUrl;
            private String peiwanMessId;
            /**
             * peiwanMessId and roomNo are Strings stored without checks, and either may be null
             * when unset.
             */
            private String roomNo;

            public String getGameId() {
                return gameId;
            }

            public void setGameId(String gameId) {
                this.gameId = gameId;
            }

            public int getUserSex() {
                return userSex;
            }

            public void setUserSex(int userSex) {
                this.userSex = userSex;
            }

            public int getVoiceRefDuration() {
                return voiceRefDuration;
            }

            public void setVoiceRefDuration(int voiceRefDuration) {
                this.voiceRefDuration = voiceRefDuration;
            }

            public String getVoiceRefUrl() {
                return voiceRefUrl;
            }

            public void setVoiceRefUrl(String voiceRefUrl) {
                this.voiceRefUrl = voiceRefUrl;
            }

            public String getRoomNo() {
                return roomNo;
            }

            public void setRoomNo(String roomNo) {
                this.roomNo = roomNo;
            }

            public String getPeiwanMessId() {
                return peiwanMessId;
            }

            public void setPeiwanMessId(String peiwanMessId) {
                this.peiwanMessId = peiwanMessId;
            }

            public int getBtMoney() {
                return btMoney;
            }

            public void setBtMoney(int btMoney) {
                this.btMoney = btMoney;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserIdCode() {
                return userIdCode;
            }

            public void setUserIdCode(String userIdCode) {
                this.userIdCode = userIdCode;
            }

            public PeiwanUserPjTotalVoBean getPeiwanUserPjTotalVo() {
                return peiwanUserPjTotalVo;
            }

            public void setPeiwanUserPjTotalVo(PeiwanUserPjTotalVoBean peiwanUserPjTotalVo) {
                this.peiwanUserPjTotalVo = peiwanUserPjTotalVo;
            }

            public int getUserAge() {
                return userAge;
            }

            public void setUserAge(int userAge) {
                this.userAge = userAge;
            }

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public void setUserHeadImg(String userHeadImg) {
                this.userHeadImg = userHeadImg;
            }

            public String getWaiterCount() {
                return waiterCount;
            }

            public void setWaiterCount(String waiterCount) {
                this.waiterCount = waiterCount;
            }

            public int getUserOnlineStatus() {
                return userOnlineStatus;
            }

            public void setUserOnlineStatus(int userOnlineStatus) {
                this.userOnlineStatus = userOnlineStatus;
            }
            /**
             * Although the name looks like a flag, the getter returns an int, and its JavaBeans
             * property name is isJdbt rather than a boolean property.
             */
            public int getIsJdbt() {
                return isJdbt;
            }

            public void setIsJdbt(int isJdbt) {
                this.isJdbt = isJdbt;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public int getBtNumber() {
                return btNumber;
            }

            public void setBtNumber(int btNumber) {
                this.btNumber = btNumber;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public String getGameDwName() {
                return gameDwName;
            }

            public void setGameDwName(String gameDwName) {
                this.gameDwName = gameDwName;
            }

            public double getBtSale() {
                return btSale;
            }

            public void setBtSale(double btSale) {
                this.btSale = btSale;
            }

            public String getGameDwValue() {
                return gameDwValue;
            }

            public void setGameDwValue(String gameDwValue) {
                this.gameDwValue = gameDwValue;
            }

            /**
             * Holds three int tallies. pjGoodRate is stored as given and is never computed from
             * pjTotal or pjXjTotal here.
             */
            public static class PeiwanUserPjTotalVoBean implements Serializable {

                /**
                 * All three default to 0, so an entry whose tally object holds zeros differs from
                 * one with no tally object only by the null check on peiwanUserPjTotalVo.
                 */
                private int pjTotal;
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
        }
    }
}
