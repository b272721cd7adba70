/*
 * Binds the shortcut buttons, taking each title from the data but choosing the icon by row
 * position from four bundled images rather than from the bean.
 */
package com.ixvera.shop.ui.home.adapter;

import android.widget.ImageView;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.HomeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

/**
 * 分类
 */
public class HomeClassifyAdapter extends CommonQuickAdapter<HomeBean.ShortcutButtonBean> {

    public HomeClassifyAdapter() {
        super(R.layout.item_home_classify);
        // Taps on ll_item go to the adapter's item child click listener.
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean.ShortcutButtonBean bean) {
        holder.setText(R.id.tv_title,bean.getTitle());

        // Positions 0 to 3 map in order to ic_menu_1 through ic_menu_4. A row at position 4 or
        // beyond gets its title but no icon load in this method.
        if (holder.getAdapterPosition() == 0) {
            ImageView imgCover = holder.getView(R.id.img_cover);
            ImageLoaderUtils.display(getContext(), imgCover, R.mipmap.ic_menu_1, R.mipmap.ic_defalt_pic);
        } else if (holder.getAdapterPosition() == 1) {
            ImageView imgCover = holder.getView(R.id.img_cover);
            ImageLoaderUtils.display(getContext(), imgCover, R.mipmap.ic_menu_2, R.mipmap.ic_defalt_pic);
        } else if (holder.getAdapterPosition() == 2) {
            ImageView imgCover = holder.getView(R.id.img_cover);
            ImageLoaderUtils.display(getContext(), imgCover, R.mipmap.ic_menu_3, R.mipmap.ic_defalt_pic);
        } else if (holder.getAdapterPosition() == 3) {
            ImageView imgCover = holder.getView(R.id.img_cover);
            ImageLoaderUtils.display(getContext(), imgCover, R.mipmap.ic_menu_4, R.mipmap.ic_defalt_pic);
        }




    }

}
