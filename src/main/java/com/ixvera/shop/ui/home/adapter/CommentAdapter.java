/*
 * Binds each top-level comment row and, under it, a nested list of replies that starts collapsed
 * to the first reply when there are several. convert fills the comment's own fields, builds a new
 * CommentReplyAdapter for the row, and wires a toggle on the more link that switches the nested
 * list between the first reply and all replies. A tap on a reply is passed, together with its
 * parent comment, to the listener given through setListener.
 */
package com.ixvera.shop.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.CommentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DateUtil;

public class CommentAdapter extends CommonQuickAdapter<CommentBean.ListBean> {

    private OnCommentReplyView commentReplyView;
    public CommentAdapter() {
        super(R.layout.item_detail_comment);
        // Taps on these two views go to whatever item child click listener is set on this adapter.
        addChildClickViewIds(R.id.tv_more,R.id.ll_comment);
    }

    @Override
    protected void convert(BaseViewHolder holder, final CommentBean.ListBean bean) {
        holder.setText(R.id.tv_name,bean.getNick());
        // Com_time holds seconds, and multiplying by 1000L turns it into milliseconds in long
        // arithmetic. For example, 1,600,000,000 becomes 1,600,000,000,000, which would overflow
        // an int.
        holder.setText(R.id.tv_time, DateUtil.timeStamp2Date(bean.getCom_time() * 1000L,DateUtil.FORMAT_YMD2));
        holder.setText(R.id.tv_title,bean.getCom_content());
        ImageLoaderUtils.displayfit(getContext(),holder.getView(R.id.img_thumb),bean.getImg(),R.mipmap.ic_circle_header);

            // A new reply adapter is made on every bind, so replies are not shared between rows
            // that the list recycles.
            final CommentReplyAdapter mCommentReplyAdapter = new CommentReplyAdapter();
            if (bean.getReply() != null && bean.getReply().size()>0) {

                holder.setGone(R.id.ll_reply, false);
                RecyclerView recyclerView = holder.getView(R.id.rv_comment_content);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(mCommentReplyAdapter);
                mCommentReplyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.ll_reply_comment) {
                            // The position is within the reply list as it is currently shown, so
                            // in the collapsed state it is 0.
                            commentReplyView.commentReplyListener(bean,position);
                        }
                    }
                });


                //评论和回复的布局
                mCommentReplyAdapter.addNewData(bean.getReply());
                // With more than one reply the expand link shows and only the first reply is
                // listed, e.g. 3 replies show 1. The label is reset too, as a recycled row may
                // still read 收起.
                if (bean.getReply().size() > 1) {
                    holder.setGone(R.id.tv_more, false);
                    holder.setText(R.id.tv_more, "展开更多评论>");
                    mCommentReplyAdapter.addNewData(bean.getReply().subList(0,1));
                } else {
                    holder.setGone(R.id.tv_more, true);
                    mCommentReplyAdapter.addNewData(bean.getReply());
                }

            } else {
                holder.setGone(R.id.ll_reply, true);
            }
        // The toggle reads its own label to decide the direction. Text containing 展开 expands to
        // all replies and relabels to 收起, and text containing 收起 collapses back to the first
        // reply.
        final TextView tvMore = holder.getView(R.id.tv_more);
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tvMore.getText().toString().contains("展开")) {
                        holder.setText(R.id.tv_more,"收起更多评论>");
                        mCommentReplyAdapter.addNewData(bean.getReply());
                    } else if (tvMore.getText().toString().contains("收起")){
                        holder.setText(R.id.tv_more,"展开更多评论>");
                        mCommentReplyAdapter.addNewData(bean.getReply().subList(0,1));
                    }
                }
            });
    }

    /**
     * Must be called before any reply is tapped, because the click handler calls commentReplyView
     * without a null check.
     */
    public void setListener(OnCommentReplyView commentReplyView) {
        this.commentReplyView = commentReplyView;
    }

    public interface OnCommentReplyView{
        void commentReplyListener(CommentBean.ListBean bean,int position);
    }

}
