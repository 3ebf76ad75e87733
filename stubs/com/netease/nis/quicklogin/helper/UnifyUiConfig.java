/*
 * Stand-in for NetEase Yidun quick login's UnifyUiConfig (com.netease.nis.quicklogin.helper), which
 * no registry here serves: the look of the one-tap login page, kept as a map of the values set.
 */
package com.netease.nis.quicklogin.helper;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Each setter only stores its value in a map under the setter's own name, and build copies that
 * map into the config, so later builder calls do not change a config already built. Nothing in
 * this stub reads the values back or shows a login page. The Yidun SDK, by contrast, uses its
 * config to style the one-tap login page.
 */
public class UnifyUiConfig {

    private final Map<String, Object> values;

    private UnifyUiConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {

        private final Map<String, Object> values = new HashMap<>();

        public Builder setStatusBarColor(int v) { return put("statusBarColor", v); }
        public Builder setStatusBarDarkColor(boolean v) { return put("statusBarDarkColor", v); }
        public Builder setNavigationTitle(String v) { return put("navigationTitle", v); }
        public Builder setNavigationTitleColor(int v) { return put("navigationTitleColor", v); }
        public Builder setNavigationBackgroundColor(int v) { return put("navigationBackgroundColor", v); }
        public Builder setNavigationIcon(String v) { return put("navigationIcon", v); }
        public Builder setNavigationBackIconWidth(int v) { return put("navigationBackIconWidth", v); }
        public Builder setNavigationBackIconHeight(int v) { return put("navigationBackIconHeight", v); }
        public Builder setHideNavigation(boolean v) { return put("hideNavigation", v); }
        public Builder setLogoIconName(String v) { return put("logoIconName", v); }
        public Builder setLogoWidth(int v) { return put("logoWidth", v); }
        public Builder setLogoHeight(int v) { return put("logoHeight", v); }
        public Builder setLogoXOffset(int v) { return put("logoXOffset", v); }
        public Builder setLogoTopYOffset(int v) { return put("logoTopYOffset", v); }
        public Builder setHideLogo(boolean v) { return put("hideLogo", v); }
        public Builder setMaskNumberColor(int v) { return put("maskNumberColor", v); }
        public Builder setMaskNumberSize(int v) { return put("maskNumberSize", v); }
        public Builder setMaskNumberXOffset(int v) { return put("maskNumberXOffset", v); }
        public Builder setMaskNumberTopYOffset(int v) { return put("maskNumberTopYOffset", v); }
        public Builder setMaskNumberBottomYOffset(int v) { return put("maskNumberBottomYOffset", v); }
        public Builder setSloganSize(int v) { return put("sloganSize", v); }
        public Builder setSloganColor(int v) { return put("sloganColor", v); }
        public Builder setSloganXOffset(int v) { return put("sloganXOffset", v); }
        public Builder setSloganTopYOffset(int v) { return put("sloganTopYOffset", v); }
        public Builder setSloganBottomYOffset(int v) { return put("sloganBottomYOffset", v); }
        public Builder setLoginBtnText(String v) { return put("loginBtnText", v); }
        public Builder setLoginBtnTextColor(int v) { return put("loginBtnTextColor", v); }
        public Builder setLoginBtnBackgroundRes(String v) { return put("loginBtnBackgroundRes", v); }
        public Builder setLoginBtnWidth(int v) { return put("loginBtnWidth", v); }
        public Builder setLoginBtnHeight(int v) { return put("loginBtnHeight", v); }
        public Builder setLoginBtnTextSize(int v) { return put("loginBtnTextSize", v); }
        public Builder setLoginBtnXOffset(int v) { return put("loginBtnXOffset", v); }
        public Builder setLoginBtnTopYOffset(int v) { return put("loginBtnTopYOffset", v); }
        public Builder setLoginBtnBottomYOffset(int v) { return put("loginBtnBottomYOffset", v); }

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        /**
         * The context is not used in this stub; the config holds only the copied values.
         */
        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig(new HashMap<>(values));
        }
    }
}
