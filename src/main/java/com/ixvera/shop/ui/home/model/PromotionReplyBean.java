/*
 * A flat reply record with com_id, nick, img, content and time, all strings. Its field names match
 * PromotionCommentBean.ListBean, so a reply can be shown with the comment's accessors.
 */
package com.ixvera.shop.ui.home.model;

/**
 * A reply to a promotion comment. time is shown as it comes.
 */
public class PromotionReplyBean {

    private String com_id;
    private String nick;
    private String img;
    private String content;
    /**
     * time is a String, unlike ReplyBean.com_time, which is a long in seconds. The two reply types
     * cannot share time formatting.
     */
    private String time;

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
}
