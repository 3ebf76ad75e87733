package com.app.pipixiong.home.model;

/**
 * Reply of the all-in-one search (searchWords; no caller reads it yet).
 */
public class SearchWordBean {
}
