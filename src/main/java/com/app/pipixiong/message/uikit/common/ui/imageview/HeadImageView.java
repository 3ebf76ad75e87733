/*
 * Looks up an account's locally stored IM profile and shows that profile's avatar, or a bundled
 * default, in a circular image view.
 */
package com.app.pipixiong.message.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.impl.cache.NimUserInfoCache;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * Round avatar of an IM user.
 */
public class HeadImageView extends CircleImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the user's avatar, or the default one while the profile or its avatar is missing. */
    public void loadBuddyAvatar(String account) {
        // This is a local lookup only. A null result means the account is null or its profile has
        // not been fetched, and no fetch is started here.
        NimUserInfo user = NimUserInfoCache.getInstance().getUserInfo(account);
        if (user == null || com.app.common.utils.StringUtil.isEmpty(user.getAvatar())) {
            setImageResource(R.drawable.nim_avatar_default);
        } else {
            // The URL is trimmed so stray whitespace around a stored address never reaches the
            // loader. The default drawable is also passed along with it.
            ImageLoadUtil.displayImage(user.getAvatar().trim(), this, R.drawable.nim_avatar_default);
        }
    }
}
