package com.ixvera.shop.ui.home.model;

import java.io.Serializable;
import java.util.List;

/**
 * Category tabs (goods, brand news or review types). select is kept on the client only.
 */
public class SelectTypeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Goes into fragment arguments, so it is Serializable. The tab shows title, or name when title
     * is empty.
     */
    public static class DataBean implements Serializable {

        private String rec_id;
        private String title;
        private String name;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
