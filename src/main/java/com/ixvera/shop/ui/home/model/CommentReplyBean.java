package com.ixvera.shop.ui.home.model;

import java.util.List;

/**
 * One page of replies to article comments.
 */
public class CommentReplyBean {

    private List<ReplyBean> list;

    public List<ReplyBean> getList() {
        return list;
    }

    public void setList(List<ReplyBean> list) {
        this.list = list;
    }
}
