/*
 * Validates a new phone number and its verification code, then submits them to the update-mobile
 * endpoint along with a second code, oMcode, and the session id. The result goes to ISubmitView,
 * and the success toast is shown here. Its constructor also passes UserDataInfo and
 * EntityType.ENTITY to BasePresenter.
 */
package com.ixvera.shop.ui.mine.presenter;

import android.app.Activity;

import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.ApiBaseUrl;
import com.ixvera.shop.common.BaseRequestInfo;
import com.ixvera.shop.model.UserDataInfo;
import com.ixvera.shop.util.InputCheckUtil;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.CommonUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

public class ModifyPhonePresenter extends BasePresenter {
    
    /**
     * Set once by the constructor and called on both success and failure.
     */
    private ISubmitView iSubmitView;

    public ModifyPhonePresenter(Activity context, ISubmitView iSubmitView) {
        super(context, UserDataInfo.class, EntityType.ENTITY);
        this.iSubmitView = iSubmitView;
    }
    
    /**
     * @method 修改手机号
     */
    public void submit(String oMcode, String mcode, String mobile) {
        // The checks run in order and stop at the first failure: the new mobile must be non-empty,
        // then pass InputCheckUtil.checkPhoneNum, then mcode must be non-empty. oMcode is sent as
        // given, without a check.
        CommonUtil.hideSoftInput(context);
        if (StringUtils.isEmpty(mobile)) {
            ToastUtil.show(context, "请输入新手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            ToastUtil.show(context, "请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(mcode)) {
            ToastUtil.show(context, "请输入验证码");
            return;
        }
        // Rebuilds the shared requestInfo for update_mobile before adding the fields, so nothing
        // from an earlier call is carried over into this request.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.update_mobile, true);
        requestInfo.put("omcode", oMcode);
        requestInfo.put("mcode", mcode);
        requestInfo.put("mobile", mobile);
        requestInfo.put("PHPSESSID", AccountManger.getInstance(context).getSessionId());

        get(true, new OnInterfaceRespListener<String>() {
            @Override
            public void requestFailed(int errStatePosition, BaseResponseBean info, Exception e, String requestDesc) {
                // Runs the default failure handling, then hands the same error details to the
                // view.
                super.requestFailed(errStatePosition, info, e, requestDesc);
                iSubmitView.submitError(errStatePosition, info, e, requestDesc);
            }

            @Override
            public void requestSuccess(String result) {
                ToastUtil.show(context, "修改成功");
                iSubmitView.submitSuccess();
            }
        });
    }

    public interface ISubmitView {
        void submitSuccess();

        void submitError(int errStatePosition, BaseResponseBean info, Exception e, String requestDesc);
    }
}
