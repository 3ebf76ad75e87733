/*
 * Runtime-kept method annotation, found by reflection at run time; its mandatory int value
 * distinguishes methods that carry the same marker.
 */
package com.app.pipixiong.message.uikit.support.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 勾选了一下次不有不要提醒后调
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnMPermissionNeverAskAgain {
    int value();
}
