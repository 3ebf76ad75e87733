/*
 * Public code, message, boolean data, success flag and timestamp; no accessors.
 */
package com.app.pipixiong.mine.model;

public class YoungBean {

    public int code;
    public String msg;
    public boolean data;
    public boolean success;
    public long timestamp;
}
