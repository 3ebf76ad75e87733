/*
 * Receiver entry whose identity is fixed at construction; only the checked flag changes.
 */
package com.app.pipixiong.livebroadcast.model;

/**
 * A gift receiver on a seat (index -1 is the anchor's seat), picked or not.
 */
public class GiftSeatUserBean {
    private final int index;
    private final String account;
    private final String avatar;
    /**
     * Starts false and is the only mutable field.
     */
    private boolean checked;

    public GiftSeatUserBean(int index, String account, String avatar) {
        this.index = index;
        this.account = account;
        this.avatar = avatar;
    }

    public int getIndex() {
        return index;
    }

    public String getAccount() {
        return account;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
