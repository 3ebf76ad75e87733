package com.app.pipixiong.user;

import android.content.Context;
import android.graphics.Color;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;

public class QuickLoginUiConfig {


    //配置授权页
    public static UnifyUiConfig getUiConfig(Context context) {
        // Y offsets are measured from the top of the parent. Logo at 50, number at 120, slogan at
        // 200 and button at 250 keep the items stacked without overlap. Changing one may require
        // moving the others.
        UnifyUiConfig uiConfig = new UnifyUiConfig.Builder()

                .setStatusBarColor(Color.WHITE)
                // 设置状态栏底色颜色
                .setStatusBarDarkColor(true)
                // 设置状态栏颜色模式，true 为深色（采用黑色字体），false 为浅色（采用白色字体）
                .setNavigationTitle("一键登录/注册")
                // 设置导航栏标题 （导航栏）
                .setNavigationTitleColor(Color.TRANSPARENT)
                // 设置导航栏标题颜色
                .setNavigationBackgroundColor(Color.TRANSPARENT)
                // 设置授权页导航栏背景色
                .setNavigationIcon("yd_checkbox_checked2")
                // 设置导航栏图标
                .setNavigationBackIconWidth(25)
                // 设置导航栏图标宽度
                .setNavigationBackIconHeight(25)
                // 设置导航栏图标高度
                .setHideNavigation(false)
                // 设置是否隐藏导航栏
                .setLogoIconName("app_logo")
                // 设置logo图标名称 (本地图片)
                .setLogoWidth(70)
                // 设置logo图标宽度
                .setLogoHeight(70)
                // 设置logo图标高度
                .setLogoXOffset(0)
                // 设置logo相对于父控件的 x 轴偏移值
                .setLogoTopYOffset(50)
                // 设置logo相对于父控件的 y 轴偏移值
                .setHideLogo(false)
                // 设置是否隐藏掩码区logo
                .setMaskNumberColor(Color.BLACK)
                // 设置掩码区号码字体颜色
                .setMaskNumberSize(15)
                // 设置掩码区号码字体大小 (sp)
                .setMaskNumberXOffset(0)
                // 设置掩码区号码相对于父控件的 x 轴偏移值
                .setMaskNumberTopYOffset(120)
                // 设置掩码区号码相对于父控件的 y 轴偏移值
                .setMaskNumberBottomYOffset(0)
                .setSloganSize(15)
                // 设置认证来源字体大小 (sp)
                .setSloganColor(Color.TRANSPARENT)
                // 设置认证来源字体颜色
                .setSloganXOffset(0)
                // 设置认证来源相对于父控件的 x 轴偏移值
                .setSloganTopYOffset(200)
                // 设置认证来源相对于父控件的 y 轴偏移值
                .setSloganBottomYOffset(0)
                .setLoginBtnText("手机一键登录")
                // 设置登录按钮文字文字
                .setLoginBtnTextColor(Color.WHITE)
                // 设置登录按钮文字文字字体颜色
                .setLoginBtnBackgroundRes("shape_login_button_bg")
                // 设置按钮背景
                .setLoginBtnWidth(300)
                // 设置登录按钮宽度
                .setLoginBtnHeight(45)
                // 设置登录按钮高度
                .setLoginBtnTextSize(15)
                // 设置登录按钮文字大小
                .setLoginBtnXOffset(0)
                // 设置登录按钮相对于父控件的 x 轴偏移值
                .setLoginBtnTopYOffset(250)
                // 设置登录按钮相对于父控件的 y 轴偏移值
                .setLoginBtnBottomYOffset(0)
                .build(context);
        return uiConfig;
    }


}
