/*
 * Pairs a flip interval with the keywords to rotate. Each keyword reuses ShortcutButtonBean, so
 * its text is read with getTitle().
 */
package com.ixvera.shop.ui.home.model;

import java.util.List;

/**
 * Rotating search keywords. duration is the flip interval in seconds.
 */
public class SearchKeywordsBean {

    /**
     * A Handler delay needs duration * 1000L, so 3 becomes 3000 ms. A zero flips with no pause.
     */
    private int duration;
    private List<DataBean> data;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends HomeBean.ShortcutButtonBean { }
}
