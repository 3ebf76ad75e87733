/*
 * Holds one selectable option, where value and text are read-only and checked is the only field
 * that can change.
 */
package com.app.pipixiong.mine.model;

/**
 * A dictionary entry (e.g. a cancel or report reason): value sent, text shown, and whether it is
 * picked in a list.
 */
public class DictionariesBean {
    private String value;
    private String text;
    private boolean checked;

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    /** The title of an entry is its text. */
    public String getTitle() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The selection state lives on the bean itself, so one instance shown in two lists shares a
     * single checked flag.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
