package com.ixvera.shop.ui.mine.model;

import java.io.Serializable;

/**
 * One system message.
 */
public class SystemMessageDetailBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Passed to the detail screen in an Intent. add_time is a Unix time in seconds; content is
     * HTML.
     */
    public static class InfoBean implements Serializable {

        private String title;
        private long add_time;
        private String content;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
