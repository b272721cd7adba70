package com.ixvera.shop.ui.home.model;

import java.util.List;

/**
 * One page of brand news.
 */
public class BrandInfoBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** The same fields as a review row: send_time is a Unix time in seconds. */
    public static class ListBean extends BrandEvaluationBean.ListBean { }
}
