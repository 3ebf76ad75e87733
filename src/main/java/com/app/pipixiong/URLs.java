package com.app.pipixiong;

import android.net.Uri;

import com.app.common.http.RequestInterface;
import com.app.common.http.RequestManager;

/**
 * Web pages opened in BaseWebActivity, all under the API base URL of the RequestManager's
 * RequestInterface (so they follow the same server), and the prefix of NIM accounts. The pages
 * marked "format" take the user's token through String.format.
 */
public final class URLs {
    /** Used only when no RequestInterface is set yet (the app's default API base URL). */
    private static final String DEFAULT_BASE_URL = "https://api.app.example/jeecg-boot/";

    /** NIM account = prefix + user id. */
    public static final String nimAccountPre = "bx";

    public static final String URL_ABOUT = page("h5/about");
    public static final String URL_SHARE = page("h5/share");
    public static final String URL_USER_AGREEMENT = page("h5/userAgreement");
    public static final String URL_PRIVACY = page("h5/privacy");
    public static final String URL_CREATE_RULE = page("h5/createRule");
    public static final String URL_ROOM_TERMS = page("h5/roomTerms");
    public static final String URL_PLATFORM_RULE = page("h5/platformRule");
    public static final String URL_PHOTO_RULE = page("h5/photoRule");
    /** format: nobility. */
    public static final String URL_GUIZU = page("h5/nobility?token=%s");
    /** format: become an anchor. */
    public static final String URL_ANCHOR = page("h5/anchor?token=%s");
    /** format: "just play". */
    public static final String URL_JUST_PLAY = page("h5/justPlay?token=%s");
    /** format: dress up. */
    public static final String URL_DRESS_UP = page("h5/dressUp?token=%s");
    /** format: room challenge. */
    public static final String URL_CHALLENGE = page("h5/challenge?token=%s");

    private URLs() {
    }

    /**
     * Whether url is on the API server's host, the only one whose pages get the app's bridge and
     * token.
     */
    public static boolean isOwnHost(String url) {
        String host = Uri.parse(url == null ? "" : url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(page("")).getHost());
    }

    private static String page(String path) {
        RequestInterface impl = RequestManager.getInstance().getRequestImpl();
        String base = impl != null ? impl.getDefaultBaseUrl() : null;
        return (base == null || base.isEmpty() ? DEFAULT_BASE_URL : base) + path;
    }
}
