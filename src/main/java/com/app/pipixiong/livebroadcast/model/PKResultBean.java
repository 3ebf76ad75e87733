/*
 * Serializable PK result message made of a type, a behavior and a contribution payload.
 */
package com.app.pipixiong.livebroadcast.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * pk结果
 */

public class PKResultBean implements Serializable {

    public int type;
    public String behavior;
    /**
     * Gson maps this field to the JSON key "data".
     */
    @SerializedName("data")
    public PKResultDataBean pkResultDataBean;

}
