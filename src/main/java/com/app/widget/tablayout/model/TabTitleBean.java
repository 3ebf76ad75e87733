/*
 * Fixed-title CustomTabEntity; the string given to the constructor, null included, is what
 * getTabTitle returns to setTabData.
 */
package com.app.widget.tablayout.model;

import com.app.widget.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab.
 */
public class TabTitleBean implements CustomTabEntity {

    private final String title;

    public TabTitleBean(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }
}
