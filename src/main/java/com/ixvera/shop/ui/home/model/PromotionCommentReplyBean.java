/*
 * Holds one page of promotion reply data: a status code, a total row count and a limit, all kept
 * as strings, plus the list of PromotionReplyBean entries. Plain getters and setters read and
 * replace each field, and the list is stored and returned as given.
 */
package com.ixvera.shop.ui.home.model;

import java.util.List;

public class PromotionCommentReplyBean {

    private String code;
    private String total_row;
    private String limit;
    private List<PromotionReplyBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTotal_row() {
        return total_row;
    }

    public void setTotal_row(String total_row) {
        this.total_row = total_row;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public List<PromotionReplyBean> getList() {
        return list;
    }

    public void setList(List<PromotionReplyBean> list) {
        this.list = list;
    }

}
