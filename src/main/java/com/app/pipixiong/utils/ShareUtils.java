/*
 * Shares a web link to WeChat or QQ through the Umeng share SDK and reports how it ended. Each
 * constructor registers the WeChat app id, secret and file provider with PlatformConfig before any
 * share can start. shareWeb checks that the target client is installed, builds a UMWeb page with
 * an optional thumbnail and starts a ShareAction with this object as its listener. The SDK then
 * calls onResult, onError or onCancel, which show a toast and pass the outcome to the optional
 * OnShareResultCallback.
 */
package com.app.pipixiong.utils;

import android.app.Activity;
import android.content.Context;

import com.app.pipixiong.PConstants;
import com.app.pipixiong.URLs;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.ref.WeakReference;

public class ShareUtils implements UMShareListener {

    // 分享链接
    public static final String SHARE_URL = URLs.URL_SHARE;
    // 分享文本
    public static final String SHARE_DESC_APP = "宝！我发现了一个超好玩的APP，来跟大神交友吧！";
    public static final String SHARE_DESC_ROOM = "这个小姐姐/小哥哥在房间等你";
    public static final String SHARE_DESC_DYNAMIC = "咦？这个动态你怎么看";

    /**
     * Held weakly, so a pending share does not keep the activity alive; every SDK call reads it
     * back with get().
     */
    private WeakReference<Activity> mActivity;
    /**
     * Null when built with the one-argument constructor, which is why every callback checks it
     * first.
     */
    private OnShareResultCallback shareResultCallback;

    public ShareUtils(Activity mActivity) {
        this.mActivity = new WeakReference<>(mActivity);
        init(mActivity);
    }

    public ShareUtils(Activity mActivity, OnShareResultCallback shareResultCallback) {
        this.mActivity = new WeakReference<>(mActivity);
        this.shareResultCallback = shareResultCallback;
        init(mActivity);
    }

    /**
     * 初始化
     */
    private void init(Activity app) {
        PlatformConfig.setWeixin(PConstants.WX_APP_ID, PConstants.WX_APP_SECRET);
        // 包名.fileprovider
        PlatformConfig.setWXFileProvider("com.app.pipixiong.fileprovider");
    }

    // 判断各个APP是否已经安装,已经安装的情况下才能发送
    private boolean judgeInstall(SHARE_MEDIA share_media) {
        // Both WeChat targets need the WeChat client and both QQ targets need the QQ client; any
        // other platform passes without a check.
        if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE
                || share_media == SHARE_MEDIA.WEIXIN) {
            if (!UMShareAPI.get(mActivity.get())
                    .isInstall(mActivity.get(), SHARE_MEDIA.WEIXIN)) {
                UiUtil.toast("请先安装微信客户端");
                return false;
            }
        } else if (share_media == SHARE_MEDIA.QQ
                || share_media == SHARE_MEDIA.QZONE) {
            if (!UMShareAPI.get(mActivity.get()).isInstall(mActivity.get(),
                    SHARE_MEDIA.QQ)) {
                UiUtil.toast("请先安装QQ客户端");
                return false;
            }
        }
        return true;
    }

    // share_media:分享目的地,title:标题,des:分享描述,targetUrl:分享的首页链接,imgUrl:网络图片参数例如http:
    public void shareWeb(Context context, SHARE_MEDIA share_media,
                         String title, String des, String targetUrl, String imgUrl) {

        // The install check has already shown its own toast on failure, so returning here creates
        // no ShareAction.
        boolean isInstall = judgeInstall(share_media);

        if (!isInstall) {
            return;
        }

        // 创建网页
        UMWeb web = new UMWeb(targetUrl);
        // 标题
        web.setTitle(title);
        // 描述
        web.setDescription(des);
        // 缩略图
        if (imgUrl != null && !imgUrl.equals("")) {
            // Only a non-null, non-empty imgUrl gets a thumbnail; otherwise the page is shared
            // without one.
            UMImage umImage = new UMImage(context, imgUrl);
            web.setThumb(umImage);
        }

        // Passing this as the callback routes the SDK's outcome to onResult, onError or onCancel
        // below.
        new ShareAction(mActivity.get()).withMedia(web)
                .setPlatform(share_media).setCallback(this).share();

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // The success toast appears only for the four WeChat and QQ platforms, but the callback
        // below fires for any platform.
        if (share_media == SHARE_MEDIA.WEIXIN) {
            UiUtil.toast("分享成功");
        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            UiUtil.toast("分享成功");
        } else if (share_media == SHARE_MEDIA.QZONE) {
            UiUtil.toast("分享成功");
        } else if (share_media == SHARE_MEDIA.QQ) {
            UiUtil.toast("分享成功");
        }

        if (shareResultCallback != null)
            shareResultCallback.onShareSuccess();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        UiUtil.toast("分享失败");
        if (shareResultCallback != null)
            shareResultCallback.onShareFail();
    }

    @Override
    public void onCancel(SHARE_MEDIA media) {
        UiUtil.toast("取消分享");
        if (shareResultCallback != null)
            shareResultCallback.onShareCancel();
    }

    @Override
    public void onStart(SHARE_MEDIA media) {
    }
}
