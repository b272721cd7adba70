/*
 * Shows a menu popup anchored at the top with two four-column grids: the upper one lists shortcut
 * entries from the home data, and the lower one lists goods categories. The constructor binds the
 * views, creates two presenters with this popup as their view, and calls setContent, which sets up
 * the grids and click handlers and then starts both requests. The results arrive later through
 * getHomeList and getGoodsClassifyList, which swap in the fetched lists. A tap reports the tapped
 * entry's title to the listener and closes the popup.
 */
package com.ixvera.shop.ui.home.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.adapter.HomeClassifyAdapter;
import com.ixvera.shop.ui.home.adapter.SelectTypeAdapter;
import com.ixvera.shop.ui.home.model.HomeBean;
import com.ixvera.shop.ui.home.model.SearchKeywordsBean;
import com.ixvera.shop.ui.home.model.SelectTypeBean;
import com.ixvera.shop.ui.home.presenter.GoodsClassifyPresenter;
import com.ixvera.shop.ui.home.presenter.HomePresenter;
import com.ixvera.shop.util.AnimationUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class HomeMenuPop extends BasePopupWindow implements HomePresenter.HomeView,
        GoodsClassifyPresenter.GoodsClassifyView {

    @BindView(R.id.rv_top_classify_type)
    RecyclerView rvTopClassifyType;
    @BindView(R.id.rv_bottom_type)
    RecyclerView rvBottomType;

    /**
     * The click handlers index into whatever list these fields hold at tap time, and the response
     * callbacks reassign them.
     */
    private List<SelectTypeBean.DataBean> selectTypeBeans = new ArrayList<>();
    private List<HomeBean.ShortcutButtonBean> homeClassifyBeans = new ArrayList<>();
    private HomeClassifyAdapter mHomeClassifyAdapter;
    private SelectTypeAdapter mBottomAdapter;
    private OnItemClickListener mListener;
    private HomePresenter presenter;
    private GoodsClassifyPresenter goodsClassifyPresenter;

    public interface OnItemClickListener {
        void OnTopItemClickListener(String type);
        void OnBottomItemClickListener(String type);
    }

    public HomeMenuPop(Context context, OnItemClickListener listener) {
        super(context);
        mListener = listener;
        // Binding has to happen before setContent, which uses both RecyclerViews.
        ButterKnife.bind(this, getContentView());
        presenter = new HomePresenter(getContext(),this);
        goodsClassifyPresenter = new GoodsClassifyPresenter(getContext(), this);
        setShowAnimation(AnimationUtils.topInAnim());
        setDismissAnimation(AnimationUtils.topOutAnim());
        setContent();
    }

    public void setContent() {

        // 选择分类
        rvTopClassifyType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mHomeClassifyAdapter = new HomeClassifyAdapter();
        rvTopClassifyType.setAdapter(mHomeClassifyAdapter);

        // 选择分类
        rvBottomType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBottomAdapter = new SelectTypeAdapter();
        rvBottomType.setAdapter(mBottomAdapter);

        mHomeClassifyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mListener != null){
                    mListener.OnTopItemClickListener(homeClassifyBeans.get(position).getTitle());
                }
                dismiss();
            }
        });
        mBottomAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the first selected category it finds and stops, which keeps at most one
                // item selected as long as no more than one was selected before.
                for (int i = 0; i < selectTypeBeans.size(); i++) {
                    if (selectTypeBeans.get(i).isSelect()){
                        selectTypeBeans.get(i).setSelect(false);
                        break;
                    }
                }
                // Marks the tapped category, then redraws the whole grid so the old and new
                // highlights both update.
                selectTypeBeans.get(position).setSelect(true);
                mBottomAdapter.notifyDataSetChanged();
                if (mListener != null){
                    mListener.OnBottomItemClickListener(selectTypeBeans.get(position).getTitle());
                }
                dismiss();
            }
        });

        // Both requests are asynchronous, and their results come back through getHomeList and
        // getGoodsClassifyList below.
        presenter.getHomeList();
        // The empty type makes the category request fall through to the general goods type
        // endpoint.
        goodsClassifyPresenter.getGoodsClassifyList("");
    }

    /**
     * Fills the upper grid with four fixed titles instead of server data, clearing any earlier
     * entries first.
     */
    private void initTopList(){
        homeClassifyBeans.clear();
        HomeBean.ShortcutButtonBean bean1 = new HomeBean.ShortcutButtonBean();
        bean1.setTitle("优惠券");
        HomeBean.ShortcutButtonBean bean2 = new HomeBean.ShortcutButtonBean();
        bean2.setTitle("商家促销");
        HomeBean.ShortcutButtonBean bean3 = new HomeBean.ShortcutButtonBean();
        bean3.setTitle("品牌资讯");
        HomeBean.ShortcutButtonBean bean4 = new HomeBean.ShortcutButtonBean();
        bean4.setTitle("商品评测");
        homeClassifyBeans.add(bean1);
        homeClassifyBeans.add(bean2);
        homeClassifyBeans.add(bean3);
        homeClassifyBeans.add(bean4);
        mHomeClassifyAdapter.addNewData(homeClassifyBeans);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_menu);
    }

    @Override
    public void getHomeList(HomeBean bean) {
        // Clears the current entries first. When the response has no shortcut buttons the list
        // stays empty and the adapter receives nothing new. The response bean itself must not be
        // null.
        homeClassifyBeans.clear();
        if (bean.getShortcut_button() != null && bean.getShortcut_button().size() >0){
            // The field now points at the response's own list, so later top taps read titles from
            // it.
            homeClassifyBeans = bean.getShortcut_button();
            mHomeClassifyAdapter.addNewData(homeClassifyBeans);
        }
    }

    @Override
    public void getSearchKeywords(SearchKeywordsBean bean) {

    }

    @Override
    public void getGoodsClassifyList(SelectTypeBean tab) {
        // Follows the same pattern as getHomeList: clear the list, then take the response's
        // category list only when it is non-empty. The bottom tap handler and its selection loop
        // then work on that list.
        selectTypeBeans.clear();
        if (tab.getData() != null && tab.getData().size() >0){
            selectTypeBeans = tab.getData();
            mBottomAdapter.addNewData(selectTypeBeans);
        }
    }
}
