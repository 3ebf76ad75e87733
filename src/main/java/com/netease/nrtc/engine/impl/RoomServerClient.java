/*
 * Sends a single command to a room server over HTTP and reports the outcome through a callback.
 * The base address is static and can be overridden once a usable URL is supplied. sendCommand
 * builds the request URL, token header and JSON body, then fires an asynchronous request. Its
 * result reaches the handler on error, on a success code, on a failure code or on an unparseable
 * reply.
 */
package com.netease.nrtc.engine.impl;

import android.text.TextUtils;

import com.netease.nrtc.engine.rawapi.IRtcRoomServerHandler;
import com.netease.yunxin.base.http.AsyncHttpURLConnection;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomServerClient {
    private static String roomServerUrl = "https://roomserver.netease.im/v1/sdk/command/rooms";

    public RoomServerClient() {
    }

    /**
     * Empty values and values not starting with http are ignored, leaving the previous base
     * address in place.
     */
    public static void setRoomServerUrl(String url) {
        if (!TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"))) {
            roomServerUrl = url;
        }
    }

    /**
     * 发送命令到Roomserver
     */
    public static void sendCommand(long uid, long channelId, String roomServerToken, long suid, final IRtcRoomServerHandler handler) throws Exception {
        // The channel id becomes the last path segment, e.g. base ".../rooms" and channel 42 give
        // ".../rooms/42"; Locale.US keeps the digits in ASCII form.
        String url = String.format(Locale.US, "%s/%d", roomServerUrl, channelId);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Token", roomServerToken);
        JSONObject params = new JSONObject();
        params.put("suid", suid);
        params.put("cid", channelId);
        params.put("uid", uid);
        params.put("cmd", 10001);
        // The request runs asynchronously, so this method returns before the handler is called;
        // exceptions thrown here come only from building the body or the connection.
        AsyncHttpURLConnection httpConnection = new AsyncHttpURLConnection(url, params.toString(), new AsyncHttpURLConnection.AsyncHttpEvents() {
            @Override
            public void onHttpError(int code, String msg) {
                // The handler is optional; with null, results are dropped.
                if (null != handler) {
                    handler.onResult(code, msg);
                }
            }

            @Override
            public void onHttpComplete(String response) {
                try {
                    JSONObject root = new JSONObject(response);
                    // A reply without a code field is reported as -1, and a reply without errmsg
                    // as an empty message.
                    int code = root.optInt("code", -1);
                    if (null != handler) {
                        if (code == 200) {
                            handler.onResult(code, "success");
                        } else {
                            handler.onResult(code, root.optString("errmsg"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (null != handler) {
                        // A body that is not valid JSON is reported with code 400 and the raw
                        // response text as the message.
                        handler.onResult(400, response);
                    }
                }
            }
        });
        httpConnection.setHead(headers);
        httpConnection.setTimeOut(3000);
        httpConnection.send();
    }
}
