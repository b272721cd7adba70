/*
 * Shows one brand's detail page. The brand id comes from the intent, and BrandDetailPresenter is
 * asked for the detail. The answer arrives through getBrandDetail, which fills the name, contacts,
 * logo, official tag and introduction and hands five lists to the adapters built in
 * initViewAndAdapter. The answer is kept in mBean, from which onViewClicked takes the brand's
 * rec_id and URLs to open discount, article, goods and website screens. Pull-to-refresh sends the
 * same request again, and the introduction toggles between a 40-character preview and the full
 * text.
 */
package com.ixvera.shop.ui.classification.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseActivity;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.home.adapter.BrandDetailCouponAdapter;
import com.ixvera.shop.ui.home.adapter.BrandDetailEvaluationAdapter;
import com.ixvera.shop.ui.home.adapter.BrandDetailGoodsListAdapter;
import com.ixvera.shop.ui.home.adapter.BrandDetailInfoAdapter;
import com.ixvera.shop.ui.home.adapter.BrandDetailPromotionAdapter;
import com.ixvera.shop.ui.home.model.BrandDetailBean;
import com.ixvera.shop.ui.home.model.BrandEvaluationBean;
import com.ixvera.shop.ui.home.model.BrandInfoBean;
import com.ixvera.shop.ui.home.model.PromotionBean;
import com.ixvera.shop.ui.home.pop.HomeMenuPop;
import com.ixvera.shop.ui.home.presenter.BrandDetailPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StatusBarUtils;
import com.example.framwork.utils.StringUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yhao.floatwindow.FloatWindow;

import java.util.ArrayList;
import java.util.List;

/*
 * 功能描述：品牌详情
 */
public class BrandDetailActivity extends BaseActivity implements  BrandDetailPresenter.BrandDetailView {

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
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.img_arr_top_down)
    ImageView imgArrTopDown;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.rv_promotion)
    RecyclerView rvPromotion;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_article)
    TextView tvArticle;
    @BindView(R.id.rv_brand_info)
    RecyclerView rvBrandInfo;
    @BindView(R.id.rv_brand_evaluate)
    RecyclerView rvBrandEvaluate;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_type_tag)
    TextView tvTypeTag;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_local)
    TextView tvLocal;
    @BindView(R.id.tv_net)
    TextView tvNet;
    @BindView(R.id.rv_brand_evaluate2)
    RecyclerView rvBrandEvaluate2;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private BrandDetailCouponAdapter mAdapter;
    private BrandDetailPromotionAdapter mPromotionAdapter;
    private BrandDetailInfoAdapter mBrandInfoAdapter;
    private BrandDetailEvaluationAdapter mBrandEvaluationAdapter;
    private String id;
    /**
     * Holds 0 while the introduction shows its 40-character preview and 1 while it shows the whole
     * text; the ll_more click flips it.
     */
    private int isShowMore=0;
    private List<PromotionBean.ListBean> promotionBeans = new ArrayList<>();
    private List<BrandInfoBean.ListBean> brandInfoBeans = new ArrayList<>();
    private List<BrandEvaluationBean.ListBean> brandEvaluationBeans = new ArrayList<>();
    /**
     * Null until the presenter first calls getBrandDetail; onViewClicked checks it before reading
     * any brand field.
     */
    private BrandDetailBean mBean;
    private BrandDetailGoodsListAdapter childrenListAdapter;

    @Override
    protected void getIntentData(Intent data) {
        id = data.getStringExtra("id");
    }

    @Override
    protected void initViewsAndEvents() {
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mActivity);
        // Kept as a local that the refresh listener captures, so every pull-to-refresh reuses this
        // presenter and the same id.
        BrandDetailPresenter  presenter = new BrandDetailPresenter(mActivity,this);
        presenter.getDetail(id);
        initViewAndAdapter();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                  presenter.getDetail(id);
                  // Ends the refresh animation as soon as the request is issued, not when its
                  // answer reaches getBrandDetail.
                  refreshLayout.finishRefresh();
            }
        });
        // Shows the floating window only if one has been created, which is why FloatWindow.get()
        // is null-checked first.
        if (FloatWindow.get() != null) {
            FloatWindow.get().show();
        }
    }

    private void initViewAndAdapter() {
        rvCoupon.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new BrandDetailCouponAdapter();
        rvCoupon.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the coupon opened is the one in
                // the tapped row, shown in a web view titled 领取优惠券.
                Goto.goWebView(mActivity,"领取优惠券",mAdapter.getData().get(position).getReceive_url(),false,false);
            }
        });
        rvPromotion.setLayoutManager(new LinearLayoutManager(mActivity));
        mPromotionAdapter = new BrandDetailPromotionAdapter();
        rvPromotion.setAdapter(mPromotionAdapter);
        mPromotionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped promotion's detail by its rec_id, passing 1 as the first value.
                Goto.goDetail(mActivity,1,mPromotionAdapter.getData().get(position).getRec_id());
            }
        });
        rvBrandInfo.setLayoutManager(new LinearLayoutManager(mActivity));
        mBrandInfoAdapter = new BrandDetailInfoAdapter();
        rvBrandInfo.setAdapter(mBrandInfoAdapter);
        // News rows open article detail with 2 and the row's rec_id; evaluation rows below do the
        // same with 3.
        mBrandInfoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // RecyclerView 的Item中的view被点击
                Goto.goArticleDetail(mActivity,2,mBrandInfoAdapter.getData().get(position).getRec_id());
            }
        });
        rvBrandEvaluate.setLayoutManager(new LinearLayoutManager(mActivity));
        mBrandEvaluationAdapter = new BrandDetailEvaluationAdapter();
        rvBrandEvaluate.setAdapter(mBrandEvaluationAdapter);
        mBrandEvaluationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // RecyclerView 的Item中的view被点击
                Goto.goArticleDetail(mActivity,3,mBrandEvaluationAdapter.getData().get(position).getRec_id());
            }
        });
        // Brand goods scroll sideways, unlike the four vertical lists above.
        rvBrandEvaluate2.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        //品牌商品的列表
        childrenListAdapter = new BrandDetailGoodsListAdapter();
        rvBrandEvaluate2.setAdapter(childrenListAdapter);
        // Listens for clicks on the whole item, not on a child view as the other lists do, and
        // opens the goods link_url in a web view.
        childrenListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Goto.goWebView(mActivity,"品牌商品",childrenListAdapter.getData().get(position).getLink_url(),false,false);
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_classify_detail;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_EE4545;
    }
    /**
     * Twelve ids share one handler, and several lead to the same screen. tv_more_1, tv_more_2 and
     * tv_discount all open brand discounts, tv_more_3 and tv_article open articles with 0, and
     * tv_more_5 and tv_goods open brand goods.
     */
    @OnClick({R.id.iv_back, R.id.iv_title_right, R.id.tv_goods, R.id.tv_discount, R.id.tv_article, R.id.tv_more_1, R.id.tv_more_2, R.id.tv_more_3, R.id.tv_more_4, R.id.tv_more_5, R.id.ll_more,R.id.ll_top})
    public void onViewClicked(View view) {
        // Every link but back and the menu reads the brand detail, so until it has arrived they do
        // nothing.
        if (mBean == null && view.getId() != R.id.iv_back && view.getId() != R.id.iv_title_right) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_title_right://头部右箭头
                showHomeMenuPop();
                break;
            case R.id.ll_more://查看更多
                 // ll_more is made visible only when the content is longer than 40 characters, so
                 // collapsing can take substring(0,40). For 100 characters, the preview keeps
                 // characters 0 to 39.
                 if(isShowMore==0){
                     isShowMore=1;
                     tvIntroduce.setText("品牌介绍："+mBean.getInfo().getContent());
                     tvMore.setText("收起");
                     imgArrTopDown.setImageResource(R.mipmap.ic_gray_solid_up);
                 }else{
                     isShowMore=0;
                     tvMore.setText("查看更多");
                     tvIntroduce.setText("品牌介绍："+mBean.getInfo().getContent().substring(0,40));
                     imgArrTopDown.setImageResource(R.mipmap.ic_gray_solid_down);
                 }
                	break;
            case R.id.tv_more_1://品牌优惠
            case R.id.tv_more_2:
                 Goto.goBrandDiscount(mActivity,mBean.getInfo().getRec_id());
                break;
            case R.id.tv_more_3://品牌资讯
                  // The third argument is 0 here and 1 for 品牌测评 below; tv_article also passes 0.
                  Goto.goBrandArticle(mActivity,mBean.getInfo().getRec_id(),0);
                break;
            case R.id.tv_more_4://品牌测评
                  Goto.goBrandArticle(mActivity,mBean.getInfo().getRec_id(),1);
                break;
            case R.id.tv_more_5:
            case R.id.tv_goods://品牌商品
                  Goto.goBrandGoods(mActivity,mBean.getInfo().getRec_id());
                	break;
            case R.id.tv_discount://品牌优惠
                 Goto.goBrandDiscount(mActivity,mBean.getInfo().getRec_id());
                break;
            case R.id.tv_article://品牌好文
                  Goto.goBrandArticle(mActivity,mBean.getInfo().getRec_id(),0);
                break;
            case R.id.ll_top://跳转到官网
             // The website entry opens phone_url in a web view titled 官网.
             Goto.goWebView(mActivity,"官网",mBean.getInfo().getPhone_url(),false,false);
                break;
        }
    }
    //显示头部菜单
    private void showHomeMenuPop() {
        HomeMenuPop menuPop = new HomeMenuPop(mActivity, new HomeMenuPop.OnItemClickListener() {
            @Override
            public void OnTopItemClickListener(String title) {
                // Top menu items open the classify screen with the tapped title; bottom items open
                // the brand list with an empty first argument.
                Goto.goClassify(mActivity,title);
            }

            @Override
            public void OnBottomItemClickListener(String title) {
                Goto.goBrandList(mActivity, "", title);
            }
        });
        // Caps the menu at 400dp converted to pixels and anchors it to the right title icon, as on
        // the brand article screen.
        menuPop.setMaxHeight(ScreenUtils.dip2px(mActivity,400)).showPopupWindow(ivTitleRight);
    }


    @Override
    public void getBrandDetail(BrandDetailBean mBean) {
             // Stored before the views are filled, so click handlers that read mBean see this
             // detail from now on; each refresh replaces it.
             this.mBean=mBean;
            tvCompanyName.setText(mBean.getInfo().getTitle());
            tvPhone.setText(mBean.getInfo().getTel());
            tvLocal.setText(mBean.getInfo().getAddress());
            tvNet.setText(mBean.getInfo().getUrl());
            // Comparing from the literal makes a null flag return false, so any value other than
            // exactly Y, null included, hides the official tag.
            if("Y".equals(mBean.getInfo().getIs_official())){
                tvTypeTag.setVisibility(View.VISIBLE);
            }else{
                tvTypeTag.setVisibility(View.GONE);
            }
            tvCompanyName.setText(mBean.getInfo().getTitle());
           // Loads the logo from img_path, passing ic_defalt_pic as the default image resource.
           ImageLoaderUtils.displayfit(mActivity,imgPhoto,mBean.getInfo().getImg_path(),R.mipmap.ic_defalt_pic);
            tvDetail.setText(mBean.getInfo().getMaingoods());
            // Content longer than 40 characters shows a 40-character preview and the collapsed
            // "查看更多" toggle. Content of 40 or fewer is shown whole and the toggle is hidden.
            if(!StringUtils.isEmpty(mBean.getInfo().getContent())){
                if(mBean.getInfo().getContent().length()>40){
                    tvIntroduce.setText("品牌介绍："+mBean.getInfo().getContent().substring(0,40));
                    // Resetting to collapsed on each load keeps the toggle text, the arrow and
                    // isShowMore in step after a refresh that arrives while the text is expanded.
                    isShowMore=0;
                    tvMore.setText("查看更多");
                    imgArrTopDown.setImageResource(R.mipmap.ic_gray_solid_down);
                    llMore.setVisibility(View.VISIBLE);
                }else{
                    tvIntroduce.setText("品牌介绍："+mBean.getInfo().getContent());
                    llMore.setVisibility(View.GONE);
                }

            }else{
                // Empty content leaves only the label and hides the toggle.
                tvIntroduce.setText("品牌介绍：");
                llMore.setVisibility(View.GONE);
            }
        // Each list goes to the adapter built for it: coupons, sales to promotions, webnews to
        // brand info, pronews to evaluations and goods to the horizontal goods row.
        mAdapter.addNewData(mBean.getCoupon());
        mPromotionAdapter.addNewData(mBean.getSales());
        mBrandInfoAdapter.addNewData(mBean.getWebnews()) ;
        mBrandEvaluationAdapter.addNewData( mBean.getPronews());
        childrenListAdapter.addNewData(mBean.getGoods());
    }
}
