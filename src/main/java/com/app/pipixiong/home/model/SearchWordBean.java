/*
 * Holds only hotWords; getHotWords returns the stored list, null if never set.
 */
package com.app.pipixiong.home.model;

import java.util.List;

/**
 * Words offered on the search screen.
 */
public class SearchWordBean {
    private List<String> hotWords;

    public List<String> getHotWords() {
        return hotWords;
    }
}
