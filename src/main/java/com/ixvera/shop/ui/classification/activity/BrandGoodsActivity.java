/*
 * Shows brand goods as one swipeable page per goods type, with a tab strip and a four-column type
 * grid that stay in sync. On start it sizes the status-bar spacer, sets the title and asks
 * GoodsClassifyPresenter for the type list. The answer comes back through getGoodsClassifyList,
 * which builds one tab title and one BrandGoodsFragment per type and then wires the pager, tabs
 * and grid on the first answer. Selecting a tab or tapping a grid item clears every select flag
 * and marks only the chosen index. The filter row opens the grid panel, and the panel or its arrow
 * closes it.
 */
package com.ixvera.shop.ui.classification.activity;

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
import com.ixvera.shop.ui.classification.fragment.BrandGoodsFragment;
import com.ixvera.shop.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.shop.ui.home.adapter.SelectTypeAdapter;
import com.ixvera.shop.ui.home.model.SelectTypeBean;
import com.ixvera.shop.ui.home.pop.HomeMenuPop;
import com.ixvera.shop.ui.home.presenter.GoodsClassifyPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.utils.StatusBarUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.yhao.floatwindow.FloatWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌商品
 */
public class BrandGoodsActivity extends BaseActivity implements GoodsClassifyPresenter.GoodsClassifyView {


    @BindView(R.id.view_top)
    View viewTop;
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
    /**
     * Parallel lists: index i in both belongs to type i. initData refills them in place instead of
     * replacing them.
     */
    private List<String> mTabNames = new ArrayList<>();
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Value of the intent's "id" extra. Every fragment receives it alongside its own type id.
     */
    private String id;

    private SelectTypeAdapter mTypeAdapter;


    /**
     * Type entries shared by the grid, the tabs and the pages. The select flag marks the current
     * one, and position i here must match tab i and page i.
     */
    private  List<SelectTypeBean.DataBean>selectTypeBeans=new ArrayList<>();

    @Override
    protected void getIntentData(Intent intent) {
        id =intent.getStringExtra("id");

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_brand_goods;
    }

    @Override
    protected void initViewsAndEvents() {
        viewTop.getLayoutParams().height= StatusBarUtils.getStatusBarHeight(mActivity);
        centerTitle.setText("品牌商品");
        // Asks for the type list with an empty argument. The result arrives later in
        // getGoodsClassifyList, which builds the tabs and pages.
        new GoodsClassifyPresenter(mActivity, this).getGoodsClassifyList("");
        if (FloatWindow.get() != null) {
            FloatWindow.get().show();
        }

    }
    private void initViewAndData()
    {
        initData();
        // Only the first response wires up the pager, tabs and grid, because mTypeAdapter is null
        // until then. Later responses only refill the tab and fragment lists.
        if (mTypeAdapter == null)
        {
            vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, mFragmentList));
            //绑定
            xTablayout.setupWithViewPager(vpContent);
            // Keeps up to 100 pages on each side of the current one alive, so swiping back does
            // not rebuild a page's fragment.
            vpContent.setOffscreenPageLimit(100);
            //标签被选中后同步分类列表的选中状态
            xTablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    for (int i = 0; i <selectTypeBeans.size() ; i++) {
                        if (selectTypeBeans.get(i).isSelect()) {
                            selectTypeBeans.get(i).setSelect(false);
                        }
                    }
                    // Tab position is used directly as an index into selectTypeBeans. This relies
                    // on initData having made one tab per entry in the same order.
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
            // Shows the type grid four items per row. For example, 10 types fill rows of 4, 4 and
            // 2.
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
                    selectTypeBeans.get(position).setSelect(true);
                    mTypeAdapter.notifyDataSetChanged();
                    // Closes the panel, then moves the pager to the tapped type with a smooth
                    // scroll.
                    llSelectType.setVisibility(View.GONE);
                    vpContent.setCurrentItem(position,true);
                }
            });
        }
    }

    private void initData()
    {

        mTabNames.clear();
        mFragmentList.clear();

        // A null or empty list leaves both lists empty, so the pager gets no pages.
        if (selectTypeBeans!=null&&selectTypeBeans.size()>0) {
            for (int i = 0; i <selectTypeBeans.size() ; i++) {
                // String concatenation turns a null title or rec_id into the text "null" instead
                // of failing. With 3 types this yields 3 titles and 3 fragments at indexes 0 to 2.
                mTabNames.add(""+selectTypeBeans.get(i).getTitle());
                mFragmentList.add(BrandGoodsFragment.newInstance(id,""+selectTypeBeans.get(i).getRec_id()));

            }
        }

    }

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
                // Opens the type grid panel. It is hidden again by a grid tap or by onViewClick.
                llSelectType.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.img_arr_top_down, R.id.ll_select_type})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_arr_top_down:
            // Both the arrow and a tap on the panel itself close the panel.
            case R.id.ll_select_type:
                llSelectType.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 展示菜单弹窗
     */
    private void showHomeMenuPop() {
        // Top menu items open the classification screen for the chosen title. Bottom items open
        // the brand list with an empty first argument and the chosen category.
        HomeMenuPop menuPop = new HomeMenuPop(mActivity, new HomeMenuPop.OnItemClickListener() {
            @Override
            public void OnTopItemClickListener(String title) {
                Goto.goClassify(mActivity, title);
            }

            @Override
            public void OnBottomItemClickListener(String category) {
                Goto.goBrandList(mActivity, "", category);
            }
        });
        // Caps the popup at 400dp, converted to pixels for this screen, and anchors it to the
        // right-hand title icon.
        menuPop.setMaxHeight(ScreenUtils.dip2px(mActivity, 400.0F))
                .showPopupWindow(ivTitleRight);
    }

    @Override
    public void getGoodsClassifyList(SelectTypeBean bean) {
        // The panel views are wired before the first entry is marked selected. The grid adapter
        // then gets the list with entry 0 already highlighted, which matches the pager's starting
        // page 0.
        this.selectTypeBeans.clear();
        this.selectTypeBeans=bean.getData();
        initViewAndData();
        if (this.selectTypeBeans != null && this.selectTypeBeans.size() > 0) {
            this.selectTypeBeans.get(0).setSelect(true);
        }
        mTypeAdapter.addNewData(this.selectTypeBeans);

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
