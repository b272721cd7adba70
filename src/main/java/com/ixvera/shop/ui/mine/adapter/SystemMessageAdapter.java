/*
 * Fills each system message row from a SystemMessageBean.DataBean: the title as is, and add_time
 * turned into a date string in DateUtil's FORMAT.
 */
package com.ixvera.shop.ui.mine.adapter;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.mine.model.SystemMessageBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.utils.DateUtil;

/**
 * 系统消息列表：每行显示标题和发送时间
 */
public class SystemMessageAdapter extends CommonQuickAdapter<SystemMessageBean.DataBean> {

    public SystemMessageAdapter() {
        // Every row uses item_system_message; convert fills its tv_title and tv_time.
        super(R.layout.item_system_message);
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemMessageBean.DataBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        // add_time is in seconds.
        holder.setText(R.id.tv_time, DateUtil.timeStamp2Date(bean.getAdd_time() * 1000L, DateUtil.FORMAT));
    }
}
