/*
 * Marks handler methods for RxBus; runtime retention is required because RxBus finds them by
 * reflection.
 */
package com.app.widget.luckpicture.rxbus2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a one-argument method of a registered object as receiving {@link RxBus} events of the
 * argument's type, on the given thread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    /**
     * By default a handler runs on the thread that posted.
     */
    ThreadMode threadMode() default ThreadMode.CURRENT_THREAD;
}
