/*
 * Static front for the default EventBus instance. register and unregister check the current
 * registration first, and the other methods pass straight through to EventBus.
 */
package com.app.pipixiong.tools;

import com.app.common.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class EventManager {

    private static final String TAG = "EventManager";

    private EventManager() {

    }

    //注册事件
    public static void register(Object object) {
        // EventBus throws if an already registered subscriber registers again, so this check turns
        // a duplicate call into a logged no-op.
        if (!EventBus.getDefault().isRegistered(object)) {
            LogUtil.e(TAG, "register: 注册成功");
            EventBus.getDefault().register(object);
        } else {
            LogUtil.e(TAG, "register: 注册失败");
        }
    }

    //取消注册
    public static void unregister(Object object) {
        // In the same way, an object that is not registered is only logged and never passed to
        // unregister.
        if (EventBus.getDefault().isRegistered(object)) {
            LogUtil.e(TAG, "unregister: 取消注册成功");
            EventBus.getDefault().unregister(object);
        } else {
            LogUtil.e(TAG, "unregister: 取消注册失败");
        }
    }

    //发送普通事件
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    //发送粘性事件
    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    //移除指定的粘性事件
    public static <T> void removeStickyEvent(Class<T> eventType) {
        // Fetches the current sticky event of this type and removes that exact instance; nothing
        // happens if none is stored.
        Object stickyEvent = EventBus.getDefault().getStickyEvent(eventType);
        if (stickyEvent != null) {
            // 如果event不为null，则移除指定的事件
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    //移除所有的粘性事件
    public static void removeAllStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    //取消事件传送
    public static void cancelEventDelivery(Object event) {

        /**
         * 必须在onEvent方法（即事件处理方法）中调用，否则会抛出异常。
         * 并且要注意同一种事件的多个方法的执行顺序，如果在该事件的前面的方法里面调用了这个方法后，
         * 那么后面的方法里面将不再接收这个事件。感觉上此方法有点类似View的事件机制中的事件拦截。
         **/
        EventBus.getDefault().cancelEventDelivery(event);
    }
}
