/*
 * Serializable pair of a category's type name and type value strings.
 */
package com.app.pipixiong.livebroadcast.model;

import java.io.Serializable;

public class LiveCateBean implements Serializable {

    public String typeName;
    public String typeValue;
}
