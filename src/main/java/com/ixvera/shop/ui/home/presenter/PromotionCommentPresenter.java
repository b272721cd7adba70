/*
 * Sends and reads comments on a promotion for one CommentView. submitComment posts a new comment
 * or reply with the user's session id, commentList fetches one page of comments, and
 * commentReplyList fetches the replies under one comment. Each method rebuilds the inherited
 * requestInfo for its endpoint before adding parameters. On success each reports to mCommentView,
 * and on failure each calls the base handler and toasts the status message. submitComment passes
 * no data back, so the view has to reload the list itself if it wants to show the new comment.
 */
package com.ixvera.shop.ui.home.presenter;

import android.app.Activity;

import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.ApiBaseUrl;
import com.ixvera.shop.common.BaseRequestInfo;
import com.ixvera.shop.model.CommonBean;
import com.ixvera.shop.ui.home.model.PromotionCommentBean;
import com.ixvera.shop.ui.home.model.PromotionCommentReplyBean;
import com.ixvera.shop.ui.home.model.PromotionReplyBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class PromotionCommentPresenter extends BasePresenter {

    private CommentView mCommentView;

    public PromotionCommentPresenter(Activity context, CommentView commentView) {
        super(context);
        this.mCommentView = commentView;
    }

    /**
     * Sends the promotion id, the comment text and, for a reply, the id of the comment being
     * answered.
     */
    public void submitComment(String id, String content, String replyId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.send_sales_comment, false);
        requestInfo.put("id", id);
        requestInfo.put("content", content);
        // reply_id is sent only when replyId is non-empty. With null or "", the request carries no
        // reply_id, which is the case for a top-level comment.
        if (!StringUtils.isEmpty(replyId))
            requestInfo.put("reply_id", replyId);
        // The session id comes from AccountManger, so the request carries the current user's
        // session.
        requestInfo.put("PHPSESSID", AccountManger.getInstance(context).getSessionId());
        post(true, new OnInterfaceRespListener<String>() {

            @Override
            public void requestSuccess(String result) {
                CommonBean objectData = JSONUtils.jsonString2Bean(result, CommonBean.class);
                // The success callback takes no arguments; the view only learns that the post
                // succeeded.
                mCommentView.submitComment();
            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean responseBean, Exception e, String statusMsg) {
                super.requestFailed(errorCode, responseBean, e, statusMsg);
                ToastUtil.show(context, statusMsg);
            }
        });
    }


    /**
     * mCurrentPage is sent unchanged as the page parameter, so paging is kept by the caller.
     */
    public void commentList(String id, int mCurrentPage) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.get_sales_comment_list, false);
        requestInfo.put("id", id);
        requestInfo.put("page", mCurrentPage);
        get(false, new OnInterfaceRespListener<String>() {

            @Override
            public void requestSuccess(String result) {
                PromotionCommentBean objectData = JSONUtils.jsonString2Bean(result, PromotionCommentBean.class);
                mCommentView.getComment(objectData);
            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean responseBean, Exception e, String statusMsg) {
                super.requestFailed(errorCode, responseBean, e, statusMsg);
                ToastUtil.show(context, statusMsg);
            }
        });

    }

    public void commentReplyList(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.get_sales_reply_list, false);
        requestInfo.put("id", id);
        get(true, new OnInterfaceRespListener<String>() {

            @Override
            public void requestSuccess(String result) {
                PromotionCommentReplyBean objectData = JSONUtils.jsonString2Bean(result, PromotionCommentReplyBean.class);
                // Only the list inside the reply bean is passed on, not the bean itself.
                mCommentView.getCommentReply(objectData.getList());
            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean responseBean, Exception e, String statusMsg) {
                super.requestFailed(errorCode, responseBean, e, statusMsg);
                ToastUtil.show(context, statusMsg);
            }
        });

    }

    public interface CommentView {
        public void getComment(PromotionCommentBean data);

        public void getCommentReply(List<PromotionReplyBean> data);

        public void submitComment();
    }
}
