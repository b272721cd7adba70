/*
 * Shows a brand's articles in two swipeable tabs, 资讯 and 测评, each a BrandArticleFragment given the
 * same brand id. getIntentData reads the brand id and the starting tab, and initViewsAndEvents
 * then builds the pager from them, so the intent must be read first. The back icon closes the
 * screen. The right title icon opens a menu popup whose items lead to classify or brand-list
 * screens.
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
import com.ixvera.shop.ui.classification.fragment.BrandArticleFragment;
import com.ixvera.shop.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.shop.ui.home.pop.HomeMenuPop;
import com.example.framwork.utils.StatusBarUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 功能描述：品牌好文更多
 */
public class BrandArticleActivity extends BaseActivity {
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
     * Index of the tab shown first, from the intent extra "tab"; 0 when the extra is absent.
     */
    private int tab;
    private String id;
    private List<String> mTabNames = new ArrayList<>();
    private ArrayList<Fragment> mFragmentList=new ArrayList<>();

    @Override
    protected void getIntentData(Intent data) {
         id=data.getStringExtra("id");
         tab=data.getIntExtra("tab",0);
    }

    @Override
    protected void initViewsAndEvents() {
        // Sizes the top spacer view to the status bar's height, read at runtime because it differs
        // between devices.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mActivity);
        centerTitle.setText("品牌好文");
         initViewAndData();
    }

    private void initViewAndData() {
        // Tab names and fragments are appended as parallel lists, name i labelling fragment i.
        // Nothing clears them first, so this must run only once.
        mTabNames.add("资讯");
        mTabNames.add("测评");
        mFragmentList.add(BrandArticleFragment.newInstance(id,"资讯"));
        mFragmentList.add(BrandArticleFragment.newInstance(id,"测评"));
        vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames,mFragmentList));
        xTablayout.setupWithViewPager(vpContent);
        // Runs after the adapter is set. ViewPager clamps an out-of-range index, so a tab of 5
        // would open the last tab, 测评.
        vpContent.setCurrentItem(tab);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_brand_article;
    }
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
                Goto.goClassify(mActivity,title);
            }

            @Override
            public void OnBottomItemClickListener(String title) {
                // Bottom menu items open the brand list with an empty first argument and the
                // tapped title.
                Goto.goBrandList(mActivity, "", title);
            }
        });
        // Caps the popup at 400dp, converted to pixels for this screen's density, and anchors it
        // to the right title icon.
        menuPop.setMaxHeight(ScreenUtils.dip2px(mActivity,400)).showPopupWindow(ivTitleRight);
    }

    @Override
    protected boolean needStatusBarDarkText() {
        // Asks for light status-bar content over the color returned by getStatusBarColor.
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_EE4545;
    }

}
