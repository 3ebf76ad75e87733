/*
 * Holds one option's fixed id and text plus a mutable checked flag. Because it is Serializable,
 * options can be placed in a Bundle or Intent extra.
 */
package com.app.widget.bottomdialog.bean;

import java.io.Serializable;

/**
 * One option of a bottom choose dialog: an id the caller switches on, the text shown, and its
 * checked state. Enabled is 1 unless set otherwise.
 */
public class BottomChooseItemBean implements Serializable {

    private final long id;
    private final String content;
    /**
     * Starts false and is changed only through setChecked.
     */
    private boolean checked;
    private int enabled = 1;

    public BottomChooseItemBean(long id, String content) {
        this.id = id;
        this.content = content;
    }

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getEnabled() {
        return enabled;
    }
}
