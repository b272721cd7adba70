/*
 * Holds the system message list reply: data is a list of DataBean, each with a string rec_id, a
 * title and add_time. SystemMessageAdapter shows the title and turns add_time into a date.
 */
package com.ixvera.shop.ui.mine.model;

import java.util.List;

/**
 * The system messages (notices).
 */
public class SystemMessageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * add_time is a Unix time in seconds.
     */
    public static class DataBean {

        private String rec_id;
        private String title;
        /**
         * A long, so both the seconds value and the adapter's product with 1000L fit without
         * overflow.
         */
        private long add_time;

        public String getRec_id() {
            return rec_id;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getAdd_time() {
            return add_time;
        }

        public void setAdd_time(long add_time) {
            this.add_time = add_time;
        }
    }
}
