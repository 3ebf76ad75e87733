/*
 * Carries one order's data as a plain mutable bean: every field is private and reached only
 * through a getter and setter that read or write it directly, with no validation, conversion or
 * derived values. The two nested beans hold the user on each side of the order and are reached
 * through placeUserVo and takUserVo. No field has an initializer, so ints read 0, doubles 0.0 and
 * every reference field null until its setter runs. No serialVersionUID is declared, so the
 * serialization runtime derives one from the class shape, and adding, removing or retyping a field
 * makes earlier serialized copies fail to read back with InvalidClassException.
 */
package com.app.pipixiong.mine.model;

import java.io.Serializable;

/**
 * Serializable so it can travel in Intent extras or Bundles; the nested PlaceUserVoBean and
 * TakUserVoBean implement Serializable as well.
 */
public class OrderListBean implements Serializable {

    /**
     * Stored as given: nothing here limits it to 0 or 1, and this setter does not touch
     * miniGameUrl, so the caller must set the two together.
     */
    private int isMiniGame;  //0: 不是跳转小程序游戏  1: 跳转到小程序游戏
    private String miniGameUrl;
    private String cancelCause;
    /**
     * createTime and endTime are kept as raw text; no parsing or ordering check happens here, so
     * endTime may be null or earlier than createTime.
     */
    private String createTime;
    private String endTime;
    /**
     * id and orderId are separate fields with separate setters; nothing here keeps them in step or
     * decides which one identifies the order.
     */
    private String id;
    private int number;
    private double money;
    private int orderSourceType;
    private String orderId;
    private String orderDesc;
    private String orderNo;
    /**
     * An int with no sentinel, so an unset status reads as 0 and cannot be told apart from a
     * status that was set to 0.
     */
    private int orderStatus;
    /**
     * placeUserId and takUserId are stored apart from placeUserVo and takUserVo; the nested beans'
     * userId fields are never compared with them or copied into them here.
     */
    private String placeUserId;
    private String takUserId;
    private double shouldMoney;
    /**
     * pjStatusPlace and pjStatusTak are independent ints, one per side named like placeUserVo and
     * takUserVo; setting one leaves the other as it was.
     */
    private int pjStatusPlace;
    private int pjStatusTak;
    private String peiwanMessId;
    private String gameId;
    private int payType;
    private String icon;
    /**
     * Typed as Object, so any value fits; for this bean to serialize, the value held at run time
     * must itself be Serializable, or writeObject throws NotSerializableException.
     */
    private Object yhjId;
    private int afterSaleStatus;
    /**
     * Same as yhjId: Object-typed, so both the cast on read and serializability depend on the
     * runtime value.
     */
    private Object yjzrMyInfo;
    private Object yjzrMatchReq;

    /**
     * The money fields are binary doubles: for example 0.1 + 0.2 gives 0.30000000000000004, so
     * sums or comparisons callers make from them need rounding. realMoneySum is not derived from
     * realMoney and realMoneyIce here; each is set on its own.
     */
    private double realMoney;
    private double realMoneyIce;
    private double realMoneySum;
    private double yhjMoney;
    private double realityMoney;

    private String gameName;
    private String gameImgUrl;
    private String gameUnit;

    /**
     * Both user beans are null until set, so getPlaceUserVo().getUserNickName() throws
     * NullPointerException on an order whose user bean was never filled.
     */
    private PlaceUserVoBean placeUserVo;
    private TakUserVoBean takUserVo;

    public int getIsMiniGame() {
        return isMiniGame;
    }

    public void setIsMiniGame(int isMiniGame) {
        this.isMiniGame = isMiniGame;
    }

    public String getMiniGameUrl() {
        return miniGameUrl;
    }

    public void setMiniGameUrl(String miniGameUrl) {
        this.miniGameUrl = miniGameUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPlaceUserId() {
        return placeUserId;
    }

    public void setPlaceUserId(String placeUserId) {
        this.placeUserId = placeUserId;
    }

    public String getTakUserId() {
        return takUserId;
    }

    public void setTakUserId(String takUserId) {
        this.takUserId = takUserId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getShouldMoney() {
        return shouldMoney;
    }

    public void setShouldMoney(double shouldMoney) {
        this.shouldMoney = shouldMoney;
    }

    public int getOrderSourceType() {
        return orderSourceType;
    }

    public void setOrderSourceType(int orderSourceType) {
        this.orderSourceType = orderSourceType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Returns the raw Object; a caller casting it to a concrete type gets ClassCastException if
     * the stored value is of another type.
     */
    public Object getYhjId() {
        return yhjId;
    }

    public void setYhjId(Object yhjId) {
        this.yhjId = yhjId;
    }

    public String getPeiwanMessId() {
        return peiwanMessId;
    }

    public void setPeiwanMessId(String peiwanMessId) {
        this.peiwanMessId = peiwanMessId;
    }

    public int getPjStatusPlace() {
        return pjStatusPlace;
    }

    public void setPjStatusPlace(int pjStatusPlace) {
        this.pjStatusPlace = pjStatusPlace;
    }

    public int getPjStatusTak() {
        return pjStatusTak;
    }

    public void setPjStatusTak(int pjStatusTak) {
        this.pjStatusTak = pjStatusTak;
    }

    public String getCancelCause() {
        return cancelCause;
    }

    public void setCancelCause(String cancelCause) {
        this.cancelCause = cancelCause;
    }

    public int getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public void setAfterSaleStatus(int afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public Object getYjzrMyInfo() {
        return yjzrMyInfo;
    }

    public void setYjzrMyInfo(Object yjzrMyInfo) {
        this.yjzrMyInfo = yjzrMyInfo;
    }

    public Object getYjzrMatchReq() {
        return yjzrMatchReq;
    }

    public void setYjzrMatchReq(Object yjzrMatchReq) {
        this.yjzrMatchReq = yjzrMatchReq;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(double realMoney) {
        this.realMoney = realMoney;
    }

    public double getRealMoneyIce() {
        return realMoneyIce;
    }

    public void setRealMoneyIce(double realMoneyIce) {
        this.realMoneyIce = realMoneyIce;
    }

    public double getRealMoneySum() {
        return realMoneySum;
    }

    public void setRealMoneySum(double realMoneySum) {
        this.realMoneySum = realMoneySum;
    }

    public double getYhjMoney() {
        return yhjMoney;
    }

    public void setYhjMoney(double yhjMoney) {
        this.yhjMoney = yhjMoney;
    }

    public double getRealityMoney() {
        return realityMoney;
    }

    public void setRealityMoney(double realityMoney) {
        this.realityMoney = realityMoney;
    }

    /**
     * Returns the held reference itself, so changes made through it show up in this order too.
     */
    public PlaceUserVoBean getPlaceUserVo() {
        return placeUserVo;
    }

    /**
     * Accepts null, which clears the user bean.
     */
    public void setPlaceUserVo(PlaceUserVoBean placeUserVo) {
        this.placeUserVo = placeUserVo;
    }

    public TakUserVoBean getTakUserVo() {
        return takUserVo;
    }

    public void setTakUserVo(TakUserVoBean takUserVo) {
        this.takUserVo = takUserVo;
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

    public String getGameUnit() {
        return gameUnit;
    }

    public void setGameUnit(String gameUnit) {
        this.gameUnit = gameUnit;
    }

    /**
     * Static nested, so it can be created without an OrderListBean instance. Its fields and
     * accessors match TakUserVoBean one for one, but the two are distinct types and neither can be
     * assigned to the other.
     */
    public static class PlaceUserVoBean implements Serializable {

        private String userId;
        /**
         * An int with no range check; unset reads as 0.
         */
        private int userSex;
        private String userIdCode;
        private String userNickName;
        private String userHeadImg;
        /**
         * waiterCount and waiterByCount are Strings here, not numbers, so any arithmetic needs
         * parsing by the caller, which must handle null or non-numeric text.
         */
        private String waiterCount;
        private String waiterByCount;
        /**
         * Stored as given with no range check; unset reads as 0.
         */
        private int userOnlineStatus;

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

        public String getWaiterCount() {
            return waiterCount;
        }

        public void setWaiterCount(String waiterCount) {
            this.waiterCount = waiterCount;
        }

        public String getWaiterByCount() {
            return waiterByCount;
        }

        public void setWaiterByCount(String waiterByCount) {
            this.waiterByCount = waiterByCount;
        }
    }

    /**
     * Static nested counterpart of PlaceUserVoBean with the same eight fields; an edit to one
     * class is not carried over to the other.
     */
    public static class TakUserVoBean implements Serializable {

        private String userId;
        private int userSex;
        private String userIdCode;
        private String userNickName;
        private String userHeadImg;
        /**
         * Also Strings, as in PlaceUserVoBean.
         */
        private String waiterCount;
        private String waiterByCount;
        private int userOnlineStatus;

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

        public String getWaiterCount() {
            return waiterCount;
        }

        public void setWaiterCount(String waiterCount) {
            this.waiterCount = waiterCount;
        }

        public String getWaiterByCount() {
            return waiterByCount;
        }

        public void setWaiterByCount(String waiterByCount) {
            this.waiterByCount = waiterByCount;
        }
    }
}
