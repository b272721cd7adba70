/*
 * Lists system messages. SystemMessagePresenter loads the list, and the view callback switches
 * between the RecyclerView and an empty-state layout. Tapping a row asks the presenter for that
 * message's detail, which comes back through showSystemMsgDetail and opens the detail screen via
 * Goto. Pull-to-refresh reissues the same list request. initAdapter runs before initPresenter
 * because the list callback pushes data into mSystemMessageAdapter.
 */
package com.ixvera.shop.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseTitleActivity;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.mine.adapter.SystemMessageAdapter;
import com.ixvera.shop.ui.mine.model.SystemMessageBean;
import com.ixvera.shop.ui.mine.model.SystemMessageDetailBean;
import com.ixvera.shop.ui.mine.presenter.SystemMessagePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * description: 消息列表页面
 */
public class MessageActivity extends BaseTitleActivity {

    @BindView(R.id.rcv_view)
    RecyclerView rcvView;
    @BindView(R.id.srf_view)
    SmartRefreshLayout srfView;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;

    private SystemMessagePresenter mSystemMessagePresenter;
    private SystemMessageAdapter mSystemMessageAdapter;

    @Override
    protected void initViewsAndEvents() {
        initAdapter();
        initPresenter();
        //SmartRefreshLayout 刷新
        srfView.setOnRefreshListener(refreshLayout -> {
            mSystemMessagePresenter.getSystemMsgList();
            // The refresh spinner closes after a fixed 500 ms delay, whether or not the list has
            // arrived by then.
            srfView.finishRefresh(500);
        });
    }

    private void initPresenter() {
        mSystemMessagePresenter = new SystemMessagePresenter(MessageActivity.this);
        mSystemMessagePresenter.getSystemMsgList();
        // One anonymous view serves both presenter results: list data for the adapter and the
        // detail bean for navigation.
        mSystemMessagePresenter.setSystemMessageView(new SystemMessagePresenter.SystemMessageView() {
            @Override
            public void getSystem(List<SystemMessageBean.DataBean> systemList) {
                // An empty list hides the RecyclerView and shows the no-data layout; the adapter
                // is not updated in that case, so its earlier rows stay, only hidden.
                if (systemList.size() == 0) {
                    llytNoData.setVisibility(View.VISIBLE);
                    rcvView.setVisibility(View.GONE);
                } else {
                    llytNoData.setVisibility(View.GONE);
                    rcvView.setVisibility(View.VISIBLE);
                    // setNewInstance replaces the adapter's whole data set with this list rather
                    // than appending to it.
                    mSystemMessageAdapter.setNewInstance(systemList);
                }
            }

            @Override
            public void showSystemMsgDetail(SystemMessageDetailBean.InfoBean infoBean) {
                Goto.goMessageDetail(mActivity, infoBean);
            }
        });
    }

    private void initAdapter() {
        mSystemMessageAdapter = new SystemMessageAdapter();
        rcvView.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvView.setAdapter(mSystemMessageAdapter);
        mSystemMessageAdapter.setOnItemClickListener((adapter, view, position) ->
                mSystemMessagePresenter.getSystemMsgDetail(mSystemMessageAdapter.getData().get(position).getRec_id()));
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected String getActionBarTitle() {
        return "我的消息";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message_list;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_EE4545;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }
}
