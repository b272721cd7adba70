/*
 * Supplies the brand images inside one category grid of HomeTopBrandAdapter, following the
 * BaseAutoAdapter contract of count, item and item view. Each getItemView call inflates a new cell
 * and loads the entry's image into a rounded image view. Cover taps are handed, with the position
 * and entry, to the optional OnTopBrandChildClickListener.
 */
package com.ixvera.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.HomeBean;
import com.example.framwork.glide.ImageLoaderUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页品牌分类的子分类
 */
public class HomeTopBrandChildAdapter extends BaseAutoAdapter {
    private List<HomeBean.BrandTypeBean.ListBean> beanList = new ArrayList<>();

    private Context mContext;

    public HomeTopBrandChildAdapter(Context mContext,List<HomeBean.BrandTypeBean.ListBean> beanList) {
        this.mContext = mContext;
        // The list must not be null, since getCounts calls size on it. It is kept by reference,
        // not copied.
        this.beanList = beanList;
    }

    @Override
    public int getCounts() {
        return beanList.size() > 0 ? beanList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return beanList.get(i);
    }

    @Override
    public View getItemView(final int position, ViewGroup viewGroup) {
        // Inflating without a parent leaves placement to the grid that asks for the view.
        View topBrandChildView = LayoutInflater.from(mContext).inflate(R.layout.item_home_top_brand_child, null);
        RoundedImageView mImgCover = topBrandChildView.findViewById(R.id.img_cover);
        ImageLoaderUtils.displayfit(mContext,mImgCover,beanList.get(position).getImg_path(),R.mipmap.ic_defalt_pic);
        mImgCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the cell is built and the entry is looked up at
                // that position, so the listener gets the entry this cell was built for.
                if (mOnTopBrandChildClickListener != null) {
                    mOnTopBrandChildClickListener.onTopBrandChildClick(v,position,beanList.get(position));
                }

            }
        });

        return topBrandChildView;
    }

    private OnTopBrandChildClickListener mOnTopBrandChildClickListener;
    public interface OnTopBrandChildClickListener {
        void onTopBrandChildClick(View view, int position, HomeBean.BrandTypeBean.ListBean listBean);
    }

    public void setOnTopBrandChildClickListener(OnTopBrandChildClickListener onTopBrandChildClickListener) {
        this.mOnTopBrandChildClickListener = onTopBrandChildClickListener;
    }

}
