/*
 * Mirrors CommentBean for promotions: a page of comments, a total count and per-comment replies.
 * Here the text field is named content, and the time is a String rather than a long.
 */
package com.ixvera.shop.ui.home.model;

import java.util.List;

/**
 * One page of promotion comments, each with its replies. total_row counts all comments.
 */
public class PromotionCommentBean {

    /**
     * total_row is a string. Parse it before comparing it with list.size(), and guard against
     * empty or non-numeric text, which makes Integer.parseInt throw.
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
     * time is shown as it comes.
     */
    public static class ListBean {

        private String com_id;
        private String nick;
        private String img;
        private String content;
        /**
         * Unlike CommentBean.ListBean.com_time, time is a String, so no seconds-to-milliseconds
         * conversion applies.
         */
        private String time;
        /**
         * Replies use PromotionReplyBean, whose field names match this row's. The list is null
         * until set.
         */
        private List<PromotionReplyBean> reply;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<PromotionReplyBean> getReply() {
            return reply;
        }

        public void setReply(List<PromotionReplyBean> reply) {
            this.reply = reply;
        }
    }
}
