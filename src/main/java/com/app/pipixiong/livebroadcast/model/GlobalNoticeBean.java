/*
 * Serializable wrapper that pairs a behavior string with a notice attachment.
 */
package com.app.pipixiong.livebroadcast.model;

import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.GlobalNoticeEventAttachment;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GlobalNoticeBean implements Serializable {

    public String behavior;
    /**
     * Gson reads and writes this field under the JSON key "data".
     */
    @SerializedName("data")
    public GlobalNoticeEventAttachment mGlobalNoticeEventAttachment;

}
