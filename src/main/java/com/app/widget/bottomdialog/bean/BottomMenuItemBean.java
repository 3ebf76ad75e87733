/*
 * Immutable holder of one menu row's text, fixed at construction.
 */
package com.app.widget.bottomdialog.bean;

/**
 * One row of {@link com.app.widget.bottomdialog.BottomMenuDialog}: the text shown.
 */
public class BottomMenuItemBean {

    private final String content;

    public BottomMenuItemBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
