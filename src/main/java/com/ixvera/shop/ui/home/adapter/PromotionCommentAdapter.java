/*
 * Binds promotion comment rows, each with a nested list of replies. Replies start collapsed to the
 * first one when there are several. The tv_more label text doubles as the expand/collapse state,
 * and its click listener swaps the nested list between the first reply and all replies. A click on
 * a reply's ll_reply_comment is forwarded through the OnCommentReplyView given to setListener,
 * with the parent comment and the reply's position.
 */
package com.ixvera.shop.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.PromotionCommentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

/**
 * Item type is PromotionCommentBean.ListBean; ll_comment is registered so the host's child-click
 * listener fires for taps on the comment body.
 */
public class PromotionCommentAdapter extends CommonQuickAdapter<PromotionCommentBean.ListBean> {

    /**
     * Receives reply clicks; the reply click handler calls it directly, so setListener must run
     * before replies can be tapped.
     */
    private OnCommentReplyView commentReplyView;

    public PromotionCommentAdapter() {
        super(R.layout.item_detail_comment);
        addChildClickViewIds(R.id.ll_comment);
    }

    @Override
    protected void convert(BaseViewHolder holder, PromotionCommentBean.ListBean bean) {
        holder.setText(R.id.tv_name, bean.getNick());
        holder.setText(R.id.tv_time, bean.getTime());
        holder.setText(R.id.tv_title, bean.getContent());
        ImageLoaderUtils.displayfit(getContext(), holder.getView(R.id.img_thumb), bean.getImg(), R.mipmap.ic_circle_header);

        // A new reply adapter on every bind keeps a recycled row from showing another comment's
        // replies; both click listeners below capture this instance.
        PromotionCommentReplyAdapter mCommentReplyAdapter = new PromotionCommentReplyAdapter();
        if (bean.getReply() != null && bean.getReply().size() > 0) {
            holder.setGone(R.id.ll_reply, false);
            RecyclerView view = holder.getView(R.id.rv_comment_content);
            view.setLayoutManager(new LinearLayoutManager(getContext()));
            view.setAdapter(mCommentReplyAdapter);
            // The position passed on is the index within the nested list as currently shown, so
            // while collapsed it can only be 0.
            mCommentReplyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.ll_reply_comment) {
                        commentReplyView.commentReplyListener(bean, position);
                    }
                }
            });
            // With two or more replies, only the first is shown and tv_more is offered with the
            // expand label (a recycled row may still read 收起). With exactly one reply, it is
            // shown and tv_more is hidden.
            if (bean.getReply().size() > 1) {
                holder.setGone(R.id.tv_more, false);
                holder.setText(R.id.tv_more, "展开更多评论>");
                mCommentReplyAdapter.addNewData(bean.getReply().subList(0, 1));
            } else {
                holder.setGone(R.id.tv_more, true);
                mCommentReplyAdapter.addNewData(bean.getReply());
            }
        } else {
            holder.setGone(R.id.ll_reply, true);
        }

        // The listener reads the label rather than a field to decide what to do: with three
        // replies, the first click sees 展开, relabels to 收起 and shows all three; the next click
        // sees 收起 and goes back to one.
        TextView tvMore = holder.getView(R.id.tv_more);
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvMore.getText().toString().contains("展开")) {
                    holder.setText(R.id.tv_more, "收起更多评论>");
                    mCommentReplyAdapter.addNewData(bean.getReply());
                } else if (tvMore.getText().toString().contains("收起")) {
                    holder.setText(R.id.tv_more, "展开更多评论>");
                    mCommentReplyAdapter.addNewData(bean.getReply().subList(0, 1));
                }
            }
        });

    }


    public void setListener(OnCommentReplyView commentReplyView) {
        this.commentReplyView = commentReplyView;
    }


    /**
     * Callback for reply taps: bean is the parent comment, and position is the reply's index
     * within the nested list.
     */
    public interface OnCommentReplyView {
        void commentReplyListener(PromotionCommentBean.ListBean bean, int position);
    }
}
