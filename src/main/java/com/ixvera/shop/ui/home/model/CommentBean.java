/*
 * Holds one page of comments together with a total across pages. Each comment carries its own
 * nested reply list typed as ReplyBean, which uses the same field names as the comment itself.
 */
package com.ixvera.shop.ui.home.model;

import java.util.List;

/**
 * One page of article comments, each with its replies. total_row counts all comments.
 */
public class CommentBean {

    /**
     * total_row is text, so Integer.parseInt is needed before comparing it with a list size. It
     * throws NumberFormatException on an empty or non-numeric value.
     */
    private String total_row;
    private List<ListBean> list;

    public String getTotal_row() {
        return total_row;
    }

    public void setTotal_row(String total_row) {
        this.total_row = total_row;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * com_time is a Unix time in seconds.
     */
    public static class ListBean {

        private String com_id;
        private String nick;
        private String img;
        private String com_content;
        /**
         * com_time is in seconds. Multiply by 1000L to get epoch milliseconds, so 1500000000 gives
         * 1500000000000.
         */
        private long com_time;
        /**
         * reply stays null until set, so check a comment without replies before looping over them.
         */
        private List<ReplyBean> reply;

        public String getCom_id() {
            return com_id;
        }

        public void setCom_id(String com_id) {
            this.com_id = com_id;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCom_content() {
            return com_content;
        }

        public void setCom_content(String com_content) {
            this.com_content = com_content;
        }

        public long getCom_time() {
            return com_time;
        }

        public void setCom_time(long com_time) {
            this.com_time = com_time;
        }

        public List<ReplyBean> getReply() {
            return reply;
        }

        public void setReply(List<ReplyBean> reply) {
            this.reply = reply;
        }
    }
}
