/*
 * Binds brand search results: company, phone, region, site address and logo, plus a tag whose text
 * and background depend on is_official.
 */
package com.ixvera.shop.ui.home.adapter;


import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.SearchBrandBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class OfficialAdapter extends CommonQuickAdapter<SearchBrandBean.DataBean> {

    public OfficialAdapter() {
        super(R.layout.item_search_official);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchBrandBean.DataBean bean) {
        holder.setText(R.id.tv_company_name,bean.getCompany());
        holder.setText(R.id.tv_phone,bean.getTel());
        holder.setText(R.id.tv_local,bean.getRegion_name());
        holder.setText(R.id.tv_net,bean.getBurl());
        // Both branches set the text and the background, so a recycled row does not keep the other
        // tag. True gives 商城 on the red shape, and false gives 官网 on the orange one.
        if (bean.getIs_official()) {
            holder.setText(R.id.tv_type_tag,"商城");
            holder.setBackgroundResource(R.id.tv_type_tag,R.drawable.shape_red_radius2);
        } else {
            holder.setText(R.id.tv_type_tag,"官网");
            holder.setBackgroundResource(R.id.tv_type_tag,R.drawable.shape_orage_radius2);
        }
        ImageLoaderUtils.displayfit(getContext(),holder.getView(R.id.img_photo),bean.getBimg(),R.mipmap.ic_defalt_pic);
    }
}
