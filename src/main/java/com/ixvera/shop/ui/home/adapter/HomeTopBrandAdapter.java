/*
 * Binds each brand category row: its name plus a paged grid of that category's brands, filled by a
 * new HomeTopBrandChildAdapter made on each bind. A tap on a brand image opens its link_url
 * through Goto.goWebView with an empty title.
 */
package com.ixvera.shop.ui.home.adapter;

import android.view.View;

import com.ixvera.shop.R;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.home.model.HomeBean;
import com.ixvera.shop.widget.AutoMaticPageGridView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

/**
 * 首页顶级品牌
 */
public class HomeTopBrandAdapter extends CommonQuickAdapter<HomeBean.BrandTypeBean> {


    public HomeTopBrandAdapter() {
        super(R.layout.item_home_top_brand);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean.BrandTypeBean bean) {
        holder.setText(R.id.tv_name,bean.getType_name());

        AutoMaticPageGridView mGridView = holder.getView(R.id.home_gridView);

        // Building the child adapter on each bind keeps a recycled row from showing the previous
        // category's brands.
        HomeTopBrandChildAdapter topBrandChildAdapter = new HomeTopBrandChildAdapter(getContext(),bean.getList());
        mGridView.setAdapter(topBrandChildAdapter);
        topBrandChildAdapter.setOnTopBrandChildClickListener(new HomeTopBrandChildAdapter.OnTopBrandChildClickListener() {
            @Override
            public void onTopBrandChildClick(View view, int position, HomeBean.BrandTypeBean.ListBean listBean) {
                Goto.goWebView(getContext(),"",listBean.getLink_url(),false,false);
            }
        });

    }


}
