/*
 * Shows the best-seller screen as one pager page per goods category, with a tab strip and a
 * four-column category grid kept on the same selection. initViewsAndEvents creates the presenter
 * and requests the category list. getGoodsClassifyList(SelectTypeBean) stores the reply in
 * selectTypeBeans, rebuilds tabs and pages through initViewAndData and initData, marks the first
 * category and hands the list to the grid adapter. The select flags on the category beans are the
 * shared state: tab changes and grid taps both clear every flag and then set one. A
 * REFRESH_HOT_SALE_FRAGMENT event requests the list again, which runs the same rebuild.
 */
package com.ixvera.shop.ui.bestsellers;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseFragment;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.common.Constants;
import com.ixvera.shop.common.MessageEvent;
import com.ixvera.shop.ui.bestsellers.fragment.BestSellersTypeFragment;
import com.ixvera.shop.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.shop.ui.home.adapter.SelectTypeAdapter;
import com.ixvera.shop.ui.home.model.SelectTypeBean;
import com.ixvera.shop.ui.home.pop.HomeMenuPop;
import com.ixvera.shop.ui.home.presenter.GoodsClassifyPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.utils.StatusBarUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 销售榜
 */
public class BestSellersFragment extends BaseFragment implements GoodsClassifyPresenter.GoodsClassifyView {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.rlyt_title)
    RelativeLayout rlytTitle;
    @BindView(R.id.view_line_title)
    View viewLineTitle;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.iv_filtrate)
    ImageView ivFiltrate;
    @BindView(R.id.llyt_filtrate)
    LinearLayout llytFiltrate;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.img_arr_top_down)
    ImageView imgArrTopDown;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rlyt_root)
    RelativeLayout rlytRoot;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    /**
     * Tab titles and page fragments, one entry per category in selectTypeBeans order; refreshes
     * clear and refill these same list objects rather than replacing them.
     */
    private List<String> mTabNames = new ArrayList<>();
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Stays null until the first category reply, so initViewAndData uses it to tell a first setup
     * from a refresh.
     */
    private SelectTypeAdapter mTypeAdapter;
    /**
     * Category beans from the last reply; their select flags drive the grid highlight, and a
     * bean's list index equals its tab and page index.
     */
    private List<SelectTypeBean.DataBean> selectTypeBeans = new ArrayList<>();
    private GoodsClassifyPresenter goodsClassifyPresenter;

    public static BestSellersFragment getInstance() {
        BestSellersFragment fragment = new BestSellersFragment();
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_best_sellers;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Sizes the top spacer to the status bar height so the title row sits below the status
        // bar.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mActivity);


        // Passes this fragment as the presenter's view; the list requested next is taken in by
        // getGoodsClassifyList(SelectTypeBean) below.
        goodsClassifyPresenter = new GoodsClassifyPresenter(mActivity, this);
        //分类列表
        goodsClassifyPresenter.getGoodsClassifyList("");

    }


    /**
     * Rebuilds tab names and pages from selectTypeBeans on every call. The pager adapter, tab
     * listener and grid adapter are attached only the first time, while mTypeAdapter is still
     * null; later calls tell the pager adapter that its titles and pages changed.
     */
    private void initViewAndData() {
        initData();
        if (mTypeAdapter == null) {
            vpContent.setAdapter(new HomeTabViewPagerAdapter(getChildFragmentManager(), mTabNames, mFragmentList));

            xTablayout.setupWithViewPager(vpContent);
            // Keeps up to 100 pages on each side alive, so category pages are not torn down and
            // rebuilt while swiping.
            vpContent.setOffscreenPageLimit(100);

            xTablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    // Clears every flag before setting one, so the grid highlights only the new
                    // tab's category; tab positions match list indices because initData adds one
                    // tab per bean, in order.
                    for (int i = 0; i < selectTypeBeans.size(); i++) {
                        if (selectTypeBeans.get(i).isSelect()) {
                            selectTypeBeans.get(i).setSelect(false);
                        }
                    }
                    selectTypeBeans.get(tab.getPosition()).setSelect(true);
                    mTypeAdapter.notifyDataSetChanged();
                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {

                }
            });

            rvType.setLayoutManager(new GridLayoutManager(mActivity, 4));
            mTypeAdapter = new SelectTypeAdapter();
            rvType.setAdapter(mTypeAdapter);

            mTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    for (int i = 0; i < selectTypeBeans.size(); i++) {
                        if (selectTypeBeans.get(i).isSelect()) {
                            selectTypeBeans.get(i).setSelect(false);
                        }
                    }
                    // Example: tapping the third cell selects bean 2, hides the panel and smoothly
                    // scrolls the pager to page 2.
                    selectTypeBeans.get(position).setSelect(true);
                    mTypeAdapter.notifyDataSetChanged();
                    llSelectType.setVisibility(View.GONE);
                    vpContent.setCurrentItem(position,true);
                }
            });
        } else {
            // Refresh path: initData has already refilled the title and page lists, so the pager
            // is only told to reread them.
            vpContent.getAdapter().notifyDataSetChanged();
        }
    }

    private void initData() {

        // Clearing first makes each call rebuild from scratch, so a reply with fewer categories
        // leaves no stale tabs.
        mTabNames.clear();
        mFragmentList.clear();

        if (selectTypeBeans != null && selectTypeBeans.size() > 0) {

            for (int i = 0; i < selectTypeBeans.size(); i++) {
                // String concatenation turns a null title into the text "null" instead of failing;
                // each page gets the bean's rec_id as a string.
                mTabNames.add("" + selectTypeBeans.get(i).getTitle());
                mFragmentList.add(BestSellersTypeFragment.newInstance("", selectTypeBeans.get(i).getRec_id() + ""));
            }

        }

    }

    @Override
    public void loginRefreshView() {

    }


    @OnClick({R.id.llyt_filtrate, R.id.iv_title_right})
    public void onViewClicked(View view) {
        // The title icon opens the menu popup; the filter row opens the category panel.
        switch (view.getId()) {
            case R.id.iv_title_right:
                showHomeMenuPop();
                break;
            case R.id.llyt_filtrate:
                llSelectType.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.img_arr_top_down, R.id.ll_select_type})
    public void onViewClick(View view) {
        switch (view.getId()) {

            // Both the arrow and the panel itself close the category panel.
            case R.id.img_arr_top_down:
            case R.id.ll_select_type:
                llSelectType.setVisibility(View.GONE);
                break;
        }
    }

    private void showHomeMenuPop() {
        HomeMenuPop pop = new HomeMenuPop(mActivity, new HomeMenuPop.OnItemClickListener() {
            @Override
            public void OnTopItemClickListener(String type) {
                // Top items open the classify screen for the chosen type.
                Goto.goClassify(mActivity, type);
            }

            @Override
            public void OnBottomItemClickListener(String type) {
                // Bottom items open the brand list for the type, with an empty first argument.
                Goto.goBrandList(mActivity, "", type);
            }
        });
        // Caps the popup at 400 dp, converted to pixels for this screen, and anchors it to the
        // title icon.
        pop.setMaxHeight(ScreenUtils.dip2px(mActivity, 400))
                .showPopupWindow(ivTitleRight);
    }

    @Override
    public void getGoodsClassifyList(SelectTypeBean bean) {
        selectTypeBeans.clear();
        // A reply without a list counts as an empty one.
        selectTypeBeans  = bean.getData() != null ? bean.getData() : new ArrayList<>();
        // Runs before the first item is flagged, so pages are built from titles and ids only; on
        // the first reply it also creates mTypeAdapter, which the last line needs.
        initViewAndData();
        // an empty category list has no first item to select
        if (selectTypeBeans != null && !selectTypeBeans.isEmpty()) {
            // Highlights the first category in the grid.
            selectTypeBeans.get(0).setSelect(true);
        }
        // Hands the fresh list to the grid adapter, so the flag set above shows as the current
        // highlight.
        mTypeAdapter.addNewData(selectTypeBeans);
    }

    @Subscribe
    public void onReceiveEvent(MessageEvent event) {
        // Only REFRESH_HOT_SALE_FRAGMENT reloads the categories; every other event is ignored.
        if (event.getType() == Constants.REFRESH_HOT_SALE_FRAGMENT) {
            //分类列表
            goodsClassifyPresenter.getGoodsClassifyList("");
        }
    }

}
