/*
 * Supplies the big-brand image cells through the BaseAutoAdapter contract of count, item and item
 * view. Each getItemView call inflates a new view for the list entry at that position and loads
 * its image. Image taps are routed, with the position and entry, to the optional
 * OnTopBrandChildClickListener.
 */
package com.ixvera.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.HomeBean;
import com.example.framwork.glide.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 大牌集
 */
public class HomeBigBrandAdapter extends BaseAutoAdapter {

    private List<HomeBean.BigBrandBean> beanList = new ArrayList<>();

    private Context mContext;

    public HomeBigBrandAdapter(Context mContext,List<HomeBean.BigBrandBean> beanList) {
        this.mContext = mContext;
        // The caller's list is kept by reference, not copied, so later changes to it show up in
        // the next count and views. The list must not be null, since getCounts calls size on it.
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
        // No parent is passed to inflate, so placing the returned view is left to whoever asked
        // for it.
        View bigBrandView = LayoutInflater.from(mContext).inflate(R.layout.item_home_top_brand_child, null);
        ImageView mImgCover = bigBrandView.findViewById(R.id.img_cover);
        ImageLoaderUtils.displayfit(mContext,mImgCover,beanList.get(position).getImg_path(),R.mipmap.ic_defalt_pic);
        mImgCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so it can be set after the views are
                // built. With none set, taps do nothing.
                if (mOnTopBrandChildClickListener != null) {
                    mOnTopBrandChildClickListener.onTopBrandChildClick(v,position,beanList.get(position));
                }

            }
        });


        return bigBrandView;
    }


    private OnTopBrandChildClickListener mOnTopBrandChildClickListener;
    public interface OnTopBrandChildClickListener {
        void onTopBrandChildClick(View view, int position, HomeBean.BigBrandBean bigBrandBean);
    }

    public void setOnTopBrandChildClickListener(OnTopBrandChildClickListener onTopBrandChildClickListener) {
        this.mOnTopBrandChildClickListener = onTopBrandChildClickListener;
    }

}
