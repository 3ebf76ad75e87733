/*
 * Read-only holder: a property name, how many values may be picked, and the values themselves;
 * getters return stored values, null for lists never set.
 */
package com.app.pipixiong.home.model;

import java.util.List;

/**
 * A game property (e.g. rank or region) with its values and how many may be picked.
 */
public class GamePropertyBean {
    private String propertyName;
    /**
     * Upper bound on picked values; an int, so 0 when never set.
     */
    private int selectNumLimt;
    private List<PropertyValueListBean> propertyValueList;

    public String getPropertyName() {
        return propertyName;
    }

    public int getSelectNumLimt() {
        return selectNumLimt;
    }

    public List<PropertyValueListBean> getPropertyValueList() {
        return propertyValueList;
    }

    /**
     * One value of a property; also sent back as an entry of matchSetList.
     */
    public static class PropertyValueListBean {
        private String id;
        /**
         * Ties a value back to the property it belongs to.
         */
        private String propertyId;
        private String propertyValueName;

        public String getId() {
            return id;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public String getPropertyValueName() {
            return propertyValueName;
        }
    }
}
