/*
 * Holds just the list of rank values, each an id and display name; the list is null when never
 * set.
 */
package com.app.pipixiong.home.model;

import java.util.List;

/**
 * The ranks (段位) a companion can choose for a game.
 */
public class WithPlayDwBean {
    private List<PropertyValueListBean> propertyValueList;

    public List<PropertyValueListBean> getPropertyValueList() {
        return propertyValueList;
    }

    /**
     * One rank.
     */
    public static class PropertyValueListBean {
        private String id;
        private String propertyValueName;

        public String getId() {
            return id;
        }

        public String getPropertyValueName() {
            return propertyValueName;
        }
    }
}
