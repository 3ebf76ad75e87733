/*
 * Plain public fields with no defaults; ToolbarHelper handles null values and uses finishing the
 * activity for a null back listener.
 */
package com.app.pipixiong.widgt.hntoolbar;

import android.view.View;

/**
 * What a screen's title bar shows: title, optional right-hand text, and the two click actions
 * (back defaults to closing the screen).
 */
public class ToolbarConfig {
    public String titleStr;
    public String rightText;
    public View.OnClickListener backClicklistener;
    public View.OnClickListener rightClicklistener;
}
