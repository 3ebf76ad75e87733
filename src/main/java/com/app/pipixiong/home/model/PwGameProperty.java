/*
 * Read-only: a property name and its values, each value only an id and display name, with no pick
 * limit or property id as GamePropertyBean has.
 */
package com.app.pipixiong.home.model;

import java.util.List;

/**
 * A game property used to filter companions, with its values.
 */
public class PwGameProperty {
    private String propertyName;
    private List<PropertyValueListBean> propertyValueList;

    public String getPropertyName() {
        return propertyName;
    }

    public List<PropertyValueListBean> getPropertyValueList() {
        return propertyValueList;
    }

    /**
     * One value of the property.
     */
    public static class PropertyValueListBean {
        /**
         * The value's id as a string; null when never set.
         */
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
