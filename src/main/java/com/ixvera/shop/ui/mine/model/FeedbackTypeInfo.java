package com.ixvera.shop.ui.mine.model;

import java.util.List;

/**
 * Feedback types. select is kept on the client only.
 */
public class FeedbackTypeInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * rec_id is sent back as the feedback "type".
     */
    public static class DataBean {

        private String rec_id;
        private String title;
        private boolean select;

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
