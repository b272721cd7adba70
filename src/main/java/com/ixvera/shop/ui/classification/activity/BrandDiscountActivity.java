/*
 * Hosts a brand's two pages, coupons and promotions, in a tabbed ViewPager under a red title bar.
 * getIntentData stores the "id" extra, and initViewsAndEvents passes it to both fragments through
 * initViewAndData, so the fragments only get the id if the intent has been read first. The back
 * icon closes the screen. The right icon opens a menu popup whose items lead to the category or
 * brand list screens.
 */
package com.ixvera.shop.ui.classification.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseActivity;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.classification.fragment.CouponFragment;
import com.ixvera.shop.ui.classification.fragment.PromotionFragment;
import com.ixvera.shop.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.shop.ui.home.pop.HomeMenuPop;
import com.example.framwork.utils.StatusBarUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 功能描述：品牌优惠（优惠券、促销两个标签）
 */
public class BrandDiscountActivity extends BaseActivity {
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
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.rlyt_root)
    RelativeLayout rlytRoot;
    /**
     * The brand id, handed to both pages.
     */
    private String id;
    private List<String> mTabNames = new ArrayList<>();
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void getIntentData(Intent data) {
        // getStringExtra gives null when the extra is absent, and both fragments then receive
        // null.
        id = data.getStringExtra("id");
    }

    @Override
    protected void initViewsAndEvents() {
        // Sizes the spacer view to the status bar height, so the title bar starts below the status
        // bar.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mActivity);
        centerTitle.setText("品牌优惠");
        initViewAndData();
    }

    /**
     * Tab names and fragments are added in the same order, so name i titles fragment i.
     */
    private void initViewAndData() {
        mTabNames.add("优惠券");
        mTabNames.add("促销");
        mFragmentList.add(CouponFragment.newInstance(id, ""));
        mFragmentList.add(PromotionFragment.newInstance(id, ""));
        // The adapter gets the two lists side by side, and setupWithViewPager then builds the tabs
        // from that pager.
        vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, mFragmentList));
        xTablayout.setupWithViewPager(vpContent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_brand_article;
    }

    /**
     * Both icons share one handler that branches on the view id; any other id falls through and
     * does nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_title_right:
                showHomeMenuPop();
                break;
        }
    }

    //显示头部菜单
    private void showHomeMenuPop() {
        HomeMenuPop menuPop = new HomeMenuPop(mActivity, new HomeMenuPop.OnItemClickListener() {
            @Override
            public void OnTopItemClickListener(String title) {
                // A top-list item opens the category screen for that title. A bottom-list item
                // opens the brand list with an empty first argument and the title.
                Goto.goClassify(mActivity, title);
            }

            @Override
            public void OnBottomItemClickListener(String title) {
                Goto.goBrandList(mActivity, "", title);
            }
        });
        // Limits the popup to 400dp, converted to pixels for this screen, and anchors it under the
        // right icon.
        menuPop.setMaxHeight(ScreenUtils.dip2px(mActivity, 400)).showPopupWindow(ivTitleRight);
    }

    /**
     * Light status bar text, shown over the red color from getStatusBarColor.
     */
    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_EE4545;
    }
}
