/*
 * Base for list fragments: subclasses share a RecyclerView, a load-state layout and a
 * pull-to-refresh layout, which stay null until the view binding fills them.
 */
package com.ixvera.shop.common;

import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 列表 Fragment 基类：布局含 rv_content、loaddata_layout、refresh_layout（见 BaseRecyclerViewFragment_ViewBinding）
 */
public abstract class BaseRecyclerViewFragment extends BaseFragment {
    protected RecyclerView rvContent;
    protected LoadDataLayout loaddataLayout;
    protected SmartRefreshLayout refreshLayout;
}
