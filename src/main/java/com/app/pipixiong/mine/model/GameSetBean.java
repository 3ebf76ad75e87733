/*
 * Carries one game setting row as a mutable serializable record, with each field read and written
 * through a get/set pair that does no checks or conversion. Many fields are typed Object, so
 * whatever value was assigned comes back as is, and callers must test its runtime type before
 * using it as a string or number. No method reads another field, so the fields hold no invariant
 * between them, and any consistency is up to whoever fills the object.
 */
package com.app.pipixiong.mine.model;

import java.io.Serializable;

public class GameSetBean implements Serializable {

    private String id;
    private String userId;
    private String gameId;
    private String gameName;
    private String gameImgUrl;
    private String gameUnit;
    /**
     * Plain int, so when unset it reads as 0, which cannot be told apart from an explicit zero.
     */
    private int money;
    /**
     * Typed Object here although GetOrderSetBean keeps a field of the same name as int, so a value
     * cannot be copied across without a cast or conversion.
     */
    private Object isJdbt;
    private Object btNumber;
    private Object btSale;
    private Object btMoney;
    private String gameDwValue;
    /**
     * Object here, while GameSetDetailBean stores gameDwName as String, so a value read from this
     * field needs an instanceof check before being treated as text.
     */
    private Object gameDwName;
    private String gameJtUrl;
    /**
     * This field and the ones after it through userOrderId are all Object and stay null until a
     * setter runs, so every read needs a null check.
     */
    private Object userIdCode;
    private Object userNickName;
    private Object userHeadImg;
    private Object userOnlineStatus;
    private Object waiterCount;
    private Object orderStatus;
    private Object userOrderId;
    /**
     * Unlike the Object fields above, this int defaults to 0 rather than null when it is never
     * assigned.
     */
    private int pwSetIsDWs;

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

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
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

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public Object getIsJdbt() {
        return isJdbt;
    }

    /**
     * Accepts any object, including null, and keeps the reference; nothing here narrows it to a
     * number.
     */
    public void setIsJdbt(Object isJdbt) {
        this.isJdbt = isJdbt;
    }

    public Object getBtNumber() {
        return btNumber;
    }

    public void setBtNumber(Object btNumber) {
        this.btNumber = btNumber;
    }

    public Object getBtSale() {
        return btSale;
    }

    public void setBtSale(Object btSale) {
        this.btSale = btSale;
    }

    public Object getBtMoney() {
        return btMoney;
    }

    public void setBtMoney(Object btMoney) {
        this.btMoney = btMoney;
    }

    public String getGameDwValue() {
        return gameDwValue;
    }

    public void setGameDwValue(String gameDwValue) {
        this.gameDwValue = gameDwValue;
    }

    public Object getGameDwName() {
        return gameDwName;
    }

    public void setGameDwName(Object gameDwName) {
        this.gameDwName = gameDwName;
    }

    public String getGameJtUrl() {
        return gameJtUrl;
    }

    public void setGameJtUrl(String gameJtUrl) {
        this.gameJtUrl = gameJtUrl;
    }

    public Object getUserIdCode() {
        return userIdCode;
    }

    public void setUserIdCode(Object userIdCode) {
        this.userIdCode = userIdCode;
    }

    public Object getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(Object userNickName) {
        this.userNickName = userNickName;
    }

    public Object getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(Object userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public Object getUserOnlineStatus() {
        return userOnlineStatus;
    }

    public void setUserOnlineStatus(Object userOnlineStatus) {
        this.userOnlineStatus = userOnlineStatus;
    }

    public Object getWaiterCount() {
        return waiterCount;
    }

    public void setWaiterCount(Object waiterCount) {
        this.waiterCount = waiterCount;
    }

    public Object getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Object orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Object getUserOrderId() {
        return userOrderId;
    }

    public void setUserOrderId(Object userOrderId) {
        this.userOrderId = userOrderId;
    }

    public int getPwSetIsDWs() {
        return pwSetIsDWs;
    }

    public void setPwSetIsDWs(int pwSetIsDWs) {
        this.pwSetIsDWs = pwSetIsDWs;
    }
}
