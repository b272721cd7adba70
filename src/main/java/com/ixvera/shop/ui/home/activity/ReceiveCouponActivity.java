/*
 * Shows the coupon screen as a row of tabs, one per category, above a pager of
 * ReceiveCouponFragment pages, plus a grid panel offering the same categories as a quick picker.
 * At startup the screen asks GoodsClassifyPresenter for the category list. It picks the request
 * key from the incoming "type" extra, and the presenter answers through getGoodsClassifyList,
 * which builds the tabs, pages and grid. The tab row and the grid share the selectTypeBeans list
 * by index, and both keep exactly one bean flagged as selected. The title-bar menu button opens
 * HomeMenuPop, whose items navigate through Goto.
 */
package com.ixvera.shop.ui.home.activity;

import android.content.Intent;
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
import com.ixvera.shop.common.BaseActivity;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.shop.ui.home.adapter.SelectTypeAdapter;
import com.ixvera.shop.ui.home.fragment.ReceiveCouponFragment;
import com.ixvera.shop.ui.home.model.SelectTypeBean;
import com.ixvera.shop.ui.home.pop.HomeMenuPop;
import com.ixvera.shop.ui.home.presenter.GoodsClassifyPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.utils.StatusBarUtils;
import com.example.framwork.utils.StringUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取优惠券
 */
public class ReceiveCouponActivity extends BaseActivity implements GoodsClassifyPresenter.GoodsClassifyView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.rlyt_root)
    RelativeLayout rlytRoot;
    @BindView(R.id.view_top)
    View viewTop;

    /**
     * Tab labels, rebuilt by initData; entry i is the label for selectTypeBeans entry i.
     */
    private List<String> mTabNames = new ArrayList<>();
    /**
     * One page per category, built in the same loop and order as mTabNames so tab i shows page i.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private SelectTypeAdapter mTypeAdapter;
    /**
     * Replaced, not filled, by getGoodsClassifyList, so it may become null if the response carries
     * no data.
     */
    private List<SelectTypeBean.DataBean> selectTypeBeans = new ArrayList<>();
    /**
     * Read from the intent. It becomes the screen title, chooses the request key, and is passed to
     * every page; it is null when the extra is absent, which falls into the empty-key branch.
     */
    private String type;

    @Override
    protected void getIntentData(Intent intent) {
        type = intent.getStringExtra("type");
    }

    @Override
    protected void initViewsAndEvents() {
        // Sizes the spacer view to the status bar height so the title bar starts below the status
        // bar.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mActivity);

        GoodsClassifyPresenter classifyPresenter = new GoodsClassifyPresenter(mActivity, this);
        // Maps the two known type labels to the keys "brand_info" and "goods_test"; any other
        // value, including null, requests with an empty key.
        if ("品牌资讯".equals(type)) {
            classifyPresenter.getGoodsClassifyList("brand_info");
        } else if ("商品评测".equals(type)) {
            classifyPresenter.getGoodsClassifyList("goods_test");
        } else {
            classifyPresenter.getGoodsClassifyList("");
        }
        centerTitle.setText(type);
    }

    private void initViewAndData() {
        // initData runs on every response, but the pager, tabs and grid are wired up only the
        // first time, while mTypeAdapter is still null.
        initData();
        if (mTypeAdapter==null){
            vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, mFragmentList));
            //xTablayout绑定viewpager
            xTablayout.setupWithViewPager(vpContent);
            // Lets the pager keep up to 100 pages on each side alive, so swiping back to a
            // category does not recreate its fragment.
            vpContent.setOffscreenPageLimit(100);

            xTablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    // Clears every flag and then sets only the chosen tab's bean, keeping the grid
                    // highlight in step with the tab. This relies on tab positions matching bean
                    // indexes, as initData guarantees.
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

            // Four category chips per row in the picker panel.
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
                    // A chip tap marks that bean, closes the panel and scrolls the pager to the
                    // same index, e.g. chip 2 shows page 2.
                    selectTypeBeans.get(position).setSelect(true);
                    mTypeAdapter.notifyDataSetChanged();
                    llSelectType.setVisibility(View.GONE);
                    vpContent.setCurrentItem(position, true);
                }
            });
        }
    }

    private void initData() {
        mTabNames.clear();
        mFragmentList.clear();
        if (selectTypeBeans != null && selectTypeBeans.size() > 0) {
            for (int i = 0; i < selectTypeBeans.size(); i++) {
                //frg数据
                if (!StringUtils.isEmpty(selectTypeBeans.get(i).getTitle())) {
                    mTabNames.add("" + selectTypeBeans.get(i).getTitle());
                } else {
                    mTabNames.add("" + selectTypeBeans.get(i).getName());
                }
                mFragmentList.add(ReceiveCouponFragment.newInstance(type, selectTypeBeans.get(i)));
            }
        }
    }

    /**
     * Back closes the screen, the right icon opens the menu popup, and the filter row opens the
     * category panel.
     */
    @OnClick({R.id.iv_back, R.id.iv_title_right, R.id.llyt_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_title_right:
                showHomeMenuPop();
                break;
            case R.id.llyt_filtrate:
                llSelectType.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Both the arrow and the panel background dismiss the category panel.
     */
    @OnClick({R.id.img_arr_top_down, R.id.ll_select_type})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_arr_top_down:
            case R.id.ll_select_type:
                llSelectType.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 显示首页的Menu弹窗
     */
    private void showHomeMenuPop() {
        // Top menu items open the classify screen for the tapped tag, and bottom items open the
        // brand list with an empty first argument and the tag.
        HomeMenuPop homeMenuPop = new HomeMenuPop(mActivity, new HomeMenuPop.OnItemClickListener() {
            @Override
            public void OnTopItemClickListener(String tag) {
                Goto.goClassify(mActivity, tag);
            }

            @Override
            public void OnBottomItemClickListener(String tag) {
                Goto.goBrandList(mActivity, "", tag);
            }
        });
        // Caps the popup at 400dp converted to pixels for this screen's density.
        homeMenuPop.setMaxHeight(ScreenUtils.dip2px(mActivity, 400));
        homeMenuPop.showPopupWindow(ivTitleRight);
    }

    @Override
    public void getGoodsClassifyList(SelectTypeBean selectTypeBean) {
        selectTypeBeans.clear();
        // Must be set before initViewAndData, because initData reads this list to build the tabs
        // and pages.
        selectTypeBeans = selectTypeBean.getData();
        initViewAndData();
        // Marks the first category so the grid highlights it to match the pager's initial page 0.
        if (selectTypeBeans != null && !selectTypeBeans.isEmpty()) {
            selectTypeBeans.get(0).setSelect(true);
        }
        // mTypeAdapter is guaranteed to exist here because initViewAndData created it on the first
        // response.
        mTypeAdapter.addNewData(selectTypeBeans);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_receive_coupon;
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
