/*
 * Binds one reply row inside a comment: author nick, a date formatted from the seconds timestamp,
 * the reply text and the avatar image.
 */
package com.ixvera.shop.ui.home.adapter;


import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.ReplyBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DateUtil;

public class CommentReplyAdapter extends CommonQuickAdapter<ReplyBean> {

    public CommentReplyAdapter() {
        super(R.layout.item_detail_comment_reply);
        // Registering ll_reply_comment lets CommentAdapter's child click listener receive taps on
        // a reply and pass them on with the parent comment.
        addChildClickViewIds(R.id.ll_reply_comment);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReplyBean bean) {
        holder.setText(R.id.tv_name,bean.getNick());
        holder.setText(R.id.tv_time, DateUtil.timeStamp2Date(bean.getCom_time() * 1000L,DateUtil.FORMAT_YMD2));
        holder.setText(R.id.tv_title,bean.getCom_content());
        ImageLoaderUtils.displayfit(getContext(),holder.getView(R.id.img_thumb),bean.getImg(),R.mipmap.ic_circle_header);
    }
}
