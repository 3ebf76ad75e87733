/*
 * Supplies the title text that CommonTabLayout.setTabData reads for each tab.
 */
package com.app.widget.tablayout.listener;

/**
 * A tab of {@link com.app.widget.tablayout.CommonTabLayout}: its title.
 */
public interface CustomTabEntity {
    String getTabTitle();
}
