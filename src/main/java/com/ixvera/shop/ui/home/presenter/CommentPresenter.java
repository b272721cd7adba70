/*
 * Sends and loads comments for an item identified by an art id and a type. submitComment posts the
 * text together with the session id from AccountManger. commentList and commentReplyList each
 * fetch one page and parse it into CommentBean or CommentReplyBean. Every successful call reports
 * to the single CommentView given at construction, and every failure shows the raw response JSON
 * as a toast after the base handling.
 */
package com.ixvera.shop.ui.home.presenter;

import android.app.Activity;

import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.ApiBaseUrl;
import com.ixvera.shop.common.BaseRequestInfo;
import com.ixvera.shop.ui.home.model.CommentBean;
import com.ixvera.shop.ui.home.model.CommentReplyBean;
import com.ixvera.shop.ui.home.model.ReplyBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class CommentPresenter extends BasePresenter {

    private CommentView mCommentView;

    public CommentPresenter(Activity context , CommentView commentView) {
        super(context);
        mCommentView = commentView;
    }

    public void submitComment(String artId ,String type,  String content,String replyId) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.send_comment, false);
        requestInfo.put("art_id", artId);
        requestInfo.put("type", type);
        requestInfo.put("content", content);
        // reply_id is added only for a non-empty replyId. Without it, the request carries no reply
        // target.
        if (!StringUtils.isEmpty(replyId)){
            requestInfo.put("reply_id", replyId);
        }
        // The session id is read from AccountManger each time a comment is sent, not cached in the
        // presenter.
        requestInfo.put("PHPSESSID", AccountManger.getInstance(context).getSessionId());

        post(true, new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String json) {
                // The response body is ignored on success, so the view only learns that the post
                // went through.
                mCommentView.submitComment();
            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean baseResponse, Exception ex, String json) {
                super.requestFailed(errorCode, baseResponse, ex, json);
                // The toast text is the raw response body, not a parsed message.
                ToastUtil.show(CommentPresenter.this.context , json);
            }
        });
    }

    public void commentList(String id, String type, int page) {
        // commentList and commentReplyList send the same art_id, type and page parameters and
        // differ only in endpoint and result type.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.get_comment_list, false);
        requestInfo.put("art_id", id);
        requestInfo.put("type", type);
        // page is sent as given, with no check on its range.
        requestInfo.put("page", page);

        get(false, new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String json) {
                CommentBean bean = JSONUtils.jsonString2Bean(json, CommentBean.class);
                mCommentView.getComment(bean);
            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean baseResponse, Exception ex, String json) {
                super.requestFailed(errorCode, baseResponse, ex, json);
                ToastUtil.show(CommentPresenter.this.context , json);
            }
        });
    }

    public void commentReplyList(String id, String type, int page) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.get_comment_reply_list, false);
        requestInfo.put("art_id", id);
        requestInfo.put("type", type);
        requestInfo.put("page", page);

        get(false, new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String json) {
                CommentReplyBean bean = JSONUtils.jsonString2Bean(json, CommentReplyBean.class);
                // Only the reply list reaches the view, so the other CommentReplyBean fields are
                // dropped, and a null bean would throw here.
                mCommentView.getCommentReply(bean.getList());
            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean baseResponse, Exception ex, String json) {
                super.requestFailed(errorCode, baseResponse, ex, json);
                ToastUtil.show(CommentPresenter.this.context , json);
            }
        });
    }

    /**
     * These are the callbacks the view implements, and each presenter method drives one of them on
     * success.
     */
    public interface CommentView {
        void submitComment();
        void getComment(CommentBean bean);
        void getCommentReply(List<ReplyBean> list);
    }
}
