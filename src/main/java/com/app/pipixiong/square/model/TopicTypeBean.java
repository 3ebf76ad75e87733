/*
 * Describes one topic kind for the publish form. Its sub-kinds extend the filter sub-kind from
 * TopicParams and add a label and a unit for the amount field.
 */
package com.app.pipixiong.square.model;

import java.util.List;

/**
 * A topic kind offered when publishing a bounty, with its sub-kinds and their units.
 */
public class TopicTypeBean {
    private String id;
    private String topicSort;
    private List<TopicSortChildVosBean> topicSortChildVos;

    public String getId() {
        return id;
    }

    public String getTopicSort() {
        return topicSort;
    }

    public List<TopicSortChildVosBean> getTopicSortChildVos() {
        return topicSortChildVos;
    }

    /**
     * A sub-kind; unitTile labels the amount field and unit is its unit.
     */
    public static class TopicSortChildVosBean extends TopicParams.TopicSortVoBean.TopicSortChildVosBean {
        /**
         * id and topic_sort are inherited from the TopicParams sub-kind, so code that takes that
         * type also accepts this one.
         */
        private String unitTile;
        private String unit;

        public String getUnitTile() {
            return unitTile;
        }

        public String getUnit() {
            return unit;
        }
    }
}
