/*
 * Checks whether a string is an http or https URL, and strips those scheme prefixes from a URL.
 */
package com.app.pipixiong.utils;

import android.text.TextUtils;

public class FilePrefixUtil {

	private final static String filePreFix = "file";
	public final static String httpPreFix = "http://";
	public final static String httpsPreFix = "https://";
	private final static String imgPreFix = "image";
	private final static String localFilePreFix = "file://";
	private final static String resFilePreFix = "resource://";
	private final static String transCodePreFix = "transcode";
	private final static String videoPreFix = "video/";

	public static boolean isRemoteImgUrl(String imgUrl) {
		if (TextUtils.isEmpty(imgUrl)) {
			return false;
		} else {
			//转小写后再对比，判断是否http、https开头
			imgUrl = imgUrl.toLowerCase();
			if (imgUrl.startsWith(httpPreFix) || imgUrl.startsWith(httpsPreFix)) {
				return true;
			} else {
				return false;
			}
		}
	}

	public static String trimImgUrlPrefix(String url) {
		if (TextUtils.isEmpty(url)) {
			return url;
		} else {
			String resUrl = url.replace(httpPreFix, "");
			resUrl = resUrl.replace(httpsPreFix, "");
			return resUrl;
		}
	}
}
