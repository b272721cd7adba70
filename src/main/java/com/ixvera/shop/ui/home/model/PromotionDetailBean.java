/*
 * Holds one info record shared by three detail kinds: a title, a time, a read count and an HTML
 * body, read through getInfo().
 */
package com.ixvera.shop.ui.home.model;

/**
 * Detail of a promotion, a brand news item or a review.
 */
public class PromotionDetailBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * add_time is a Unix time in seconds (0 = none); content is HTML.
     */
    public static class InfoBean {

        private String title;
        /**
         * Because 0 marks a missing time, test for it before formatting. Otherwise a formatter
         * shows the epoch start.
         */
        private long add_time;
        /**
         * read_count is text and is kept as received. Parse it before any arithmetic.
         */
        private String read_count;
        /**
         * content is HTML, so it needs an HTML-aware view or Html.fromHtml rather than plain
         * setText.
         */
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

        public String getRead_count() {
            return read_count;
        }

        public void setRead_count(String read_count) {
            this.read_count = read_count;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
