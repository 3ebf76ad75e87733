package com.app.pipixiong.message.utils;

/**
 * Network a contact's online client uses, with its code in the IM online-state event.
 */
public enum NetStateCode {
    Unknown(-1),
    Wifi(0),
    _2G(1),
    _3G(2),
    _4G(3);

    private final int value;

    NetStateCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The network of a code; unknown codes read as Unknown. */
    public static NetStateCode getNetStateCode(int value) {
        for (NetStateCode code : values()) {
            if (code.value == value) {
                return code;
            }
        }
        return Unknown;
    }
}
