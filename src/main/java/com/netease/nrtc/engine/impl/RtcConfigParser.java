/*
 * Turns a server JSON reply into an RtcConfig plus a result code and description. The content
 * constructor performs a full parse: the code, then channel, token and addresses, then optional
 * tuning settings. parse reads only the code and addresses into the same config object, so it can
 * refresh addresses on an earlier result. Any reply whose code is not 200 stores the code and
 * description and leaves the config unchanged. Required fields raise JSONException, while most
 * optional sections fall back to the values already in the config.
 */
package com.netease.nrtc.engine.impl;

import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.yunxin.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RtcConfigParser {
    private String desc = "";
    private int code;
    /**
     * Created up front, so getConfig never returns null, even when parsing stopped early.
     */
    private RtcConfig config = new RtcConfig();
    private boolean isRecord = false;

    public RtcConfigParser() {
    }

    /**
     * Null or empty content is rejected before any JSON parsing.
     */
    public RtcConfigParser(String content) throws Exception {
        if (StringUtils.isEmpty(content)) {
            throw new IllegalArgumentException("config json is empty!");
        }
        parseConfig(content);
    }

    public boolean isRecord() {
        return isRecord;
    }

    public RtcConfig getConfig() {
        return config;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    private void parseConfig(String content) throws Exception {
        JSONObject jsonObject = new JSONObject(content);
        code = jsonObject.getInt("code");
        if (code != 200) {
            if (!jsonObject.isNull("desc")) {
                desc = jsonObject.getString("desc");
            }
            return;
        }

        config.appKeyChannel = jsonObject.optInt("source", 0);
        // The cid, token and ips fields are required; a missing one throws and ends the parse
        // after the earlier fields are set.
        config.channel = jsonObject.getLong("cid");
        config.encryptToken = jsonObject.getString("token").getBytes();
        parseIps(jsonObject.getJSONObject("ips"));

        if (!jsonObject.isNull("config")) {
            parseConfigObject(jsonObject.getJSONObject("config"));
        }
    }

    public void parse(String content) throws Exception {
        JSONObject jsonObject = new JSONObject(content);
        code = jsonObject.getInt("code");
        if (code != 200) {
            if (!jsonObject.isNull("desc")) {
                desc = jsonObject.getString("desc");
            }
            return;
        }
        parseIps(jsonObject.getJSONObject("ips"));
    }

    private void parseIps(JSONObject jsonObject) throws Exception {
        // turn
        JSONArray array = jsonObject.getJSONArray("turnaddrs");
        List<List<String>> turnList = new ArrayList<>();
        // Each inner array is one group of addresses, and empty groups are dropped, e.g.
        // [["a","b"],[]] becomes [["a","b"]].
        for (int i = 0; i < array.length(); ++i) {
            List<String> addressList = new ArrayList<>();
            JSONArray subArray = array.getJSONArray(i);
            for (int j = 0; j < subArray.length(); ++j) {
                addressList.add(subArray.getString(j));
            }
            if (addressList.size() > 0) {
                turnList.add(addressList);
            }
        }

        // The existing turn list is replaced only when at least one non-empty group was read.
        if (turnList.size() > 0) {
            config.turn = turnList;
        }

        // proxy
        try {
            if (!jsonObject.isNull("proxyaddrs")) {
                List<String> addressList = new ArrayList<>();
                array = jsonObject.getJSONArray("proxyaddrs");
                for (int i = 0; i < array.length(); ++i) {
                    addressList.add(array.getString(i));
                }
                if (addressList.size() > 0) {
                    config.proxy = addressList;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // detect
        try {
            if (!jsonObject.isNull("detectTurnAddrs")) {
                List<String> addressList = new ArrayList<>();
                array = jsonObject.getJSONArray("detectTurnAddrs");
                for (int i = 0; i < array.length(); ++i) {
                    addressList.add(array.getString(i));
                }
                if (addressList.size() > 0) {
                    config.detect = addressList;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // reproxy
        try {
            if (!jsonObject.isNull("reproxyaddrs")) {
                List<String> addressList = new ArrayList<>();
                array = jsonObject.getJSONArray("reproxyaddrs");
                for (int i = 0; i < array.length(); ++i) {
                    addressList.add(array.getString(i));
                }
                if (addressList.size() > 0) {
                    config.reproxy = addressList;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject logTrace = jsonObject.optJSONObject("logtrace");
        if (logTrace != null) {
            config.logTrace = LogTraceParser.parse(logTrace);
        }
        // Grey and token are applied only when present and non-null, keeping earlier values
        // otherwise.
        if (!jsonObject.isNull("grey")) {
            config.grayReleased = jsonObject.getBoolean("grey");
        }
        if (!jsonObject.isNull("token")) {
            config.roomServerToken = jsonObject.getString("token");
        }
    }

    private void parseConfigObject(JSONObject object) {
        if (object != null) {
            try {
                if (!object.isNull("net")) {
                    JSONObject subObject = object.getJSONObject("net");
                    if (!subObject.isNull("p2p")) {
                        // Using the current value as the fallback keeps it when the field is
                        // present but not a boolean.
                        config.p2p = subObject.optBoolean("p2p", config.p2p);
                    }
                    if (!subObject.isNull("dtunnel")) {
                        config.dTunnel = subObject.optBoolean("dtunnel", config.dTunnel);
                    }
                    if (!subObject.isNull("record")) {
                        isRecord = subObject.optBoolean("record", isRecord);
                    }
                }

                if (!object.isNull("sdk")) {
                    JSONObject subObject = object.getJSONObject("sdk");
                    if (!subObject.isNull("gpl")) {
                        config.gpl = subObject.optBoolean("gpl", config.gpl);
                    }
                }

                if (!object.isNull("quality_level_limit")) {
                    // optInt yields 0 for a non-numeric value, which the mapping treats as keep
                    // the current limit.
                    config.limitVideoQuality = mapQualityLevel(object.optInt("quality_level_limit"), config.limitVideoQuality);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // server levels 5 and 6 map crosswise to the local quality levels
    private int mapQualityLevel(int response, int defaultResult) {
        // Zero and any value outside 0 to 7 return the supplied default, e.g. 9 keeps the current
        // limit; every other value in range maps to itself except 5 and 6.
        switch (response) {
            default:
            case 0:
                return defaultResult;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 6;
            case 6:
                return 5;
            case 7:
                return 7;
        }
    }
}
