/*
 * Shows the help center. On start it puts an empty HelpAdapter on the list and asks a
 * HelpPresenter for the entries, and the presenter answers through getHelpList, which hands the
 * grouped entries to the adapter. The title, the layout and the status bar color and text style
 * come from the overrides the base class reads.
 */
package com.ixvera.shop.ui.mine.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseTitleActivity;
import com.ixvera.shop.ui.mine.adapter.HelpAdapter;
import com.ixvera.shop.ui.mine.model.HelpBean;
import com.ixvera.shop.ui.mine.presenter.HelpPresenter;

import java.util.List;

/**
 * description: 帮助中心：按类别列出问题，点问题进入帮助详情
 */
public class HelpActivity extends BaseTitleActivity implements HelpPresenter.HelpView {

    @BindView(R.id.rv_help)
    RecyclerView rvHelp;

    private HelpAdapter mHelpAdapter;

    /**
     * Reads nothing, because the screen needs no input.
     */
    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        rvHelp.setLayoutManager(new LinearLayoutManager(mActivity));
        mHelpAdapter = new HelpAdapter();
        rvHelp.setAdapter(mHelpAdapter);
        // The adapter exists before the request, because the reply fills it.
        new HelpPresenter(mActivity, this).getHelpList();
    }

    @Override
    public void getHelpList(List<HelpBean.ContentBean> helpBeans) {
        // Runs when the presenter answers. Each list item is a ContentBean group with a name and
        // its questions.
        mHelpAdapter.addNewData(helpBeans);
    }

    @Override
    protected String getActionBarTitle() {
        return "帮助中心";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_help;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_EE4545;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        // false asks for light status bar text over color_EE4545.
        return false;
    }
}
