/*
 * Supplies the flash-sale product cells for a BaseAutoAdapter view. Each getItemView call inflates
 * a new cell and fills in the name, currency, current price and original price from the list entry
 * at that position. It strikes through the original price, loads the cover, and forwards cover
 * taps with the position and entry to the optional OnTodayGrabClickListener.
 */
package com.ixvera.shop.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.HomeBean;
import com.example.framwork.glide.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日抢购
 */
public class HomeTodayGrabAdapter extends BaseAutoAdapter {
    private List<HomeBean.RobProductBean> beanList = new ArrayList<>();

    private Context mContext;

    public HomeTodayGrabAdapter(Context mContext,List<HomeBean.RobProductBean> beanList) {
        this.mContext = mContext;
        // The list is held by reference, so the caller and this adapter see the same entries. It
        // must not be null, because getCounts calls size on it.
        this.beanList = beanList;
    }

    @Override
    public int getCounts() {
        // Yields the list size, so an empty list gives 0 and no cells are built.
        return beanList.size() > 0 ? beanList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return beanList.get(i);
    }

    @Override
    public View getItemView(final int position, ViewGroup viewGroup) {
        // A fresh view is built on every call for every position, and nothing is reused between
        // calls.
        View grabView = LayoutInflater.from(mContext).inflate(R.layout.item_home_today_grab, null);

        TextView tvTitle = grabView.findViewById(R.id.tv_title);
        TextView tvCurrency = grabView.findViewById(R.id.tv_currency);
        TextView tvPrice = grabView.findViewById(R.id.tv_price);
        TextView tvOldPrice = grabView.findViewById(R.id.tv_old_price);

        tvTitle.setText(beanList.get(position).getName());
        tvCurrency.setText(beanList.get(position).getCurrency());
        tvPrice.setText(beanList.get(position).getPrice());
        tvOldPrice.setText(beanList.get(position).getOri_price());

        // Strike-through is added to the paint flags already set, such as anti-aliasing.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线

        ImageView mImgCover = grabView.findViewById(R.id.img_cover);
        ImageLoaderUtils.displayfit(mContext,mImgCover,beanList.get(position).getImg_path(),R.mipmap.ic_defalt_pic);
        mImgCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set. Because the field is read when the tap
                // happens, a listener set later still covers cells that were already built.
                if (mOnTodayGrabClickListener != null) {
                    mOnTodayGrabClickListener.onTodayGrabClick(v,position,beanList.get(position));
                }

            }
        });

        return grabView;
    }

    private OnTodayGrabClickListener mOnTodayGrabClickListener;
    public interface OnTodayGrabClickListener {
        void onTodayGrabClick(View view, int position, HomeBean.RobProductBean robProductBean);
    }

    public void setOnTodayGrabClickListener(OnTodayGrabClickListener onTodayGrabClickListener) {
        this.mOnTodayGrabClickListener = onTodayGrabClickListener;
    }

}
