/*
 * Holds one entry's data as plain fields, each with a getter and a setter that only read or write
 * that field. There are no checks, no derived values and no links between fields, so Java's
 * defaults of 0, false and null apply until a setter is called.
 */
package com.app.pipixiong.home.model;

public class FunctionBean {

    /**
     * id is an int, unlike the String ids in GanUpListBean and OneKeyPwDetail, so an unset id
     * reads as 0 rather than null.
     */
    private int id;
    private String name;
    private String icon;
    private String jumpLink;
    private String extraInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    private String subTitle;

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    private String menuDesc;

    public String getMenuDesc() {
        return menuDesc;
    }

    public void setMenuDesc(String menuDesc) {
        this.menuDesc = menuDesc;
    }

    /**
     * Nothing in this class ties num to redPoint. Setting a nonzero count leaves the flag false
     * until setRedPoint(true) is called, so callers must keep the two consistent.
     */
    private int num; //红点显示数字

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    private boolean redPoint; //显示红点

    /**
     * The boolean getter uses the is prefix, so its JavaBeans property name is redPoint.
     */
    public boolean isRedPoint() {
        return redPoint;
    }

    public void setRedPoint(boolean redPoint) {
        this.redPoint = redPoint;
    }

    private String showText;

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }
}
