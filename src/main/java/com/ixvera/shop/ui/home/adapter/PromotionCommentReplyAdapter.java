/*
 * Binds one reply row for the nested list in PromotionCommentAdapter: nick, time, content, and an
 * avatar that falls back to ic_circle_header. ll_reply_comment is registered so the parent
 * adapter's child-click listener receives taps on the reply.
 */
package com.ixvera.shop.ui.home.adapter;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.PromotionReplyBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class PromotionCommentReplyAdapter extends CommonQuickAdapter<PromotionReplyBean> {
    public PromotionCommentReplyAdapter() {
        super(R.layout.item_detail_comment_reply);
        addChildClickViewIds(R.id.ll_reply_comment);
    }

    @Override
    protected void convert(BaseViewHolder holder, PromotionReplyBean bean) {
        holder.setText(R.id.tv_name, bean.getNick());
        holder.setText(R.id.tv_time, bean.getTime());
        holder.setText(R.id.tv_title, bean.getContent());
        ImageLoaderUtils.displayfit(getContext(), holder.getView(R.id.img_thumb), bean.getImg(), R.mipmap.ic_circle_header);
    }
}
