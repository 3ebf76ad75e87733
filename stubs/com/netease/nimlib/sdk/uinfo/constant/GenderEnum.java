/*
 * Stand-in for NetEase IM's GenderEnum (com.netease.nimlib.sdk.uinfo.constant), which can't be had
 * here: a user's gender as saved with UserService.updateUserInfo.
 */
package com.netease.nimlib.sdk.uinfo.constant;

public enum GenderEnum {
    UNKNOWN(0), MALE(1), FEMALE(2);

    private final int value;

    GenderEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static GenderEnum genderOfValue(int value) {
        for (GenderEnum gender : values()) {
            if (gender.value == value) {
                return gender;
            }
        }
        return UNKNOWN;
    }
}
