/*
 * Holds four public String fields, read and written directly, and implements Serializable.
 */
package com.app.pipixiong.home.model;

import java.io.Serializable;

public class GongHuiBean implements Serializable {

    public String guliId;
    public String nickId;
    public String guildId;
    public String name;
}
