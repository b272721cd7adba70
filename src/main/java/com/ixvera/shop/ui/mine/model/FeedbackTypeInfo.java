package com.ixvera.shop.ui.mine.model;

import com.ixvera.shop.ui.home.model.SearchGoodsBean;

import java.util.List;

/**
 * Feedback types. select is kept on the client only.
 */
public class FeedbackTypeInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * rec_id is sent back as the feedback "type".
     */
    public static class DataBean extends SearchGoodsBean.TypesBean.SonBean { }
}
