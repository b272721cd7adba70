/*
 * Loads the list of feedback categories and submits a feedback entry, passing both results to one
 * SuggestionTypeView. The view is not given to the constructor, so setSuggestionTypeView must be
 * called before either request returns, because both success callbacks use it. Each call fills the
 * inherited requestInfo and then sends it, the list with get and the submission with post.
 */
package com.ixvera.shop.ui.mine.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.ApiBaseUrl;
import com.ixvera.shop.common.BaseRequestInfo;
import com.ixvera.shop.ui.mine.model.FeedbackTypeInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class FeedbackPresenter extends BasePresenter {

    private SuggestionTypeView mSuggestionTypeView;


    public void setSuggestionTypeView(SuggestionTypeView mSuggestionTypeView) {
        this.mSuggestionTypeView = mSuggestionTypeView;
    }

    public FeedbackPresenter(Activity activity) {
        super(activity);
    }


    public void getSuggestionType() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.feedback_type, true);
        get(false, new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String responseBean) {
                // The response is parsed into FeedbackTypeInfo, and only its data list reaches the
                // view. Its element type is the one FeedbackTypeAdapter binds.
                FeedbackTypeInfo feedbackTypeInfo = JSONUtils.jsonString2Bean(responseBean, FeedbackTypeInfo.class);
                mSuggestionTypeView.getSuggestionType(feedbackTypeInfo.getData());
            }

            @Override
            public void requestFailed(int type, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(type, bean, e, msg);
                ToastUtil.show(context, msg);
            }
        });

    }

    /**
     * 发表反馈和建议
     *
     * @param type 反馈意见的类型
     */
    public void addSuggestions(String type, String content, String contacts, String connectPhone) {
        // requestInfo is replaced before the checks, so even a rejected submission discards
        // earlier request data. Type and content must be non-empty, while contacts and phone may
        // be empty.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.feedback_submit, true);

        if (TextUtils.isEmpty(type)) {
            ToastUtil.show(context, "请选择反馈类型");
            return;
        }

        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(context, "请输入反馈内容");
            return;
        }

        requestInfo.put("type", type);
        requestInfo.put("content", content);
        // contacts is sent under mobile and connectPhone under code, with the stored session id as
        // PHPSESSID.
        requestInfo.put("mobile", contacts);
        requestInfo.put("code", connectPhone);
        requestInfo.put("PHPSESSID", AccountManger.getInstance(context).getSessionId());

        post("提交中...", new OnInterfaceRespListener<String>() {

            @Override
            public void requestSuccess(String responseBean) {
                // The raw response string goes to the view unparsed.
                mSuggestionTypeView.addSuggestions(responseBean);
            }

            @Override
            public void requestFailed(int type, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(type, bean, e, msg);
                ToastUtil.show(context, msg);
            }
        });
    }

    public interface SuggestionTypeView {
        void getSuggestionType(List<FeedbackTypeInfo.DataBean> msgBean);

        void addSuggestions(String result);

    }

}
