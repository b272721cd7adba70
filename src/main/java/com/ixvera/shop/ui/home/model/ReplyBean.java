/*
 * A flat reply record with com_id, nick, img, com_content and com_time. It is the element type of
 * both CommentBean.ListBean.reply and CommentReplyBean.list, so changing it changes both.
 */
package com.ixvera.shop.ui.home.model;

/**
 * A reply to an article comment. com_time is a Unix time in seconds.
 */
public class ReplyBean {

    private String com_id;
    private String nick;
    private String img;
    private String com_content;
    /**
     * com_time is a long, so second values past Integer.MAX_VALUE still fit. Multiply by 1000 for
     * milliseconds.
     */
    private long com_time;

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
}
