/*
 * Models a response nested three levels deep: the params hold kinds, and each kind holds
 * sub-kinds. The sub-kind class is also the parent of TopicTypeBean.TopicSortChildVosBean, so any
 * field added to it reaches that class too.
 */
package com.app.pipixiong.square.model;

import java.util.List;

/**
 * Filters of the bounty list: topic kinds with their sub-kinds, and the sex options.
 */
public class TopicParams {
    private List<TopicSortVoBean> topicSortVo;
    private List<SexBean> sex;

    public List<TopicSortVoBean> getTopicSortVo() {
        return topicSortVo;
    }

    public List<SexBean> getSex() {
        return sex;
    }

    /**
     * A sex option: text shown, value sent.
     */
    public static class SexBean {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * A topic kind and its sub-kinds.
     */
    public static class TopicSortVoBean {
        private String topicSort;
        private List<TopicSortChildVosBean> topicSortChildVos;

        public String getTopicSort() {
            return topicSort;
        }

        public List<TopicSortChildVosBean> getTopicSortChildVos() {
            return topicSortChildVos;
        }

        /**
         * A sub-kind.
         */
        public static class TopicSortChildVosBean {
            private String id;
            /**
             * Spelled with an underscore, unlike the parent's topicSort; the two are separate
             * fields, each with a getter named after it.
             */
            private String topic_sort;

            public String getId() {
                return id;
            }

            public String getTopic_sort() {
                return topic_sort;
            }
        }
    }
}
