package com.app.pipixiong.message.utils;

/**
 * Online state a contact publishes, with its code in the IM online-state event.
 */
public enum OnlineStateCode {
    Online(0),
    Busy(1),
    Offline(2);

    private final int value;

    OnlineStateCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The state of a code; unknown codes read as Offline. */
    public static OnlineStateCode getOnlineStateCode(int value) {
        for (OnlineStateCode code : values()) {
            if (code.value == value) {
                return code;
            }
        }
        return Offline;
    }
}
