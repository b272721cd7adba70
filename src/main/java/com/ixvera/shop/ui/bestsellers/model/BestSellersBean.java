/*
 * Wraps one response list. ListBean adds nothing to SearchGoodsBean.GoodsBean, so items behave as
 * search goods wherever that type is accepted, and list stays null until set.
 */
package com.ixvera.shop.ui.bestsellers.model;

import com.ixvera.shop.ui.home.model.SearchGoodsBean;

import java.util.List;

/**
 * One page of best-selling goods.
 */
public class BestSellersBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean extends SearchGoodsBean.GoodsBean { }
}
