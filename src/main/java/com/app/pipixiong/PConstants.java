/*
 * Compile-time String constants, which get inlined into the code that reads them. The private
 * constructor keeps the class from being instantiated.
 */
package com.app.pipixiong;

/**
 * App-wide constants: the NIM accounts of the system message senders and the WeChat app keys.
 */
public final class PConstants {
    /** NIM account that sends order notices. */
    public static final String ORDER_MSG_ID = "order_msg";
    /** NIM account that sends activity notices. */
    public static final String ACTIVITY_MSG_ID = "activity_msg";
    /** NIM account that sends the hall-wide big-gift notices. */
    public static final String GIFT_BIG_ID = "gift_big";

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    private PConstants() {
    }
}
