/*
 * Groups two lists of link entries for the dashboard. Both entry types share title, summary and
 * link, and the second adds an image, so code written for ListHDBMBean can also take a
 * ListQTFWBean.
 */
package com.app.pipixiong.mine.model;

import java.util.List;

/**
 * Links of the companion dashboard: activity sign-ups (HDBM) and other services (QTFW).
 */
public class ServiceBean {
    private List<ListHDBMBean> listHDBM;
    private List<ListQTFWBean> listQTFW;

    public List<ListHDBMBean> getListHDBM() {
        return listHDBM;
    }

    public List<ListQTFWBean> getListQTFW() {
        return listQTFW;
    }

    /**
     * An activity to sign up for.
     */
    public static class ListHDBMBean {
        /**
         * The fields are private with getters only, so an entry is read-only in this code.
         */
        private String title;
        private String summary;
        private String linkUrl;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }

    /**
     * Another service, with an icon.
     */
    public static class ListQTFWBean extends ListHDBMBean {
        /**
         * This image address is the only field a QTFW entry adds, and the text and link come from
         * the parent.
         */
        private String imageHref;

        public String getImageHref() {
            return imageHref;
        }
    }
}
