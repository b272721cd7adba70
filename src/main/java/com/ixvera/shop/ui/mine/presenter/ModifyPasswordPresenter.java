/*
 * Validates password-change form input and, once every check passes, sends it to the server
 * through BasePresenter's shared requestInfo and get call, then reports the outcome to a view
 * callback. There are two flows: a reset by phone number and verification code, whose result goes
 * to IForgetView, and an update tied to the signed-in session, whose result goes to ISubmitView.
 * Each constructor sets only one of the two view fields, so build the presenter with the view
 * interface that matches the method you will call. A failed check shows a toast and returns
 * without sending any request.
 */
package com.ixvera.shop.ui.mine.presenter;

import android.app.Activity;

import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.ApiBaseUrl;
import com.ixvera.shop.common.BaseRequestInfo;
import com.ixvera.shop.util.InputCheckUtil;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.CommonUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

public class ModifyPasswordPresenter extends BasePresenter {

    /**
     * Receives the outcome of submitUpdatePassword; only the ISubmitView constructor sets it.
     */
    private ISubmitView iSubmitView;
    /**
     * Receives the outcome of submitForgetPassword; only the IForgetView constructor sets it.
     */
    private IForgetView iForgetView;

    public ModifyPasswordPresenter(Activity context, IForgetView iForgetView) {
        super(context);
        this.iForgetView = iForgetView;
    }

    public ModifyPasswordPresenter(Activity context, ISubmitView iSubmitView) {
        super(context);
        this.iSubmitView = iSubmitView;
    }

    /**
     * @method 修改登录密码
     */
    public void submitForgetPassword(String phoneNum, String password, String confirmPassword, String code) {
        // Hides the soft keyboard before any check runs, so it is closed whether or not validation
        // passes.
        CommonUtil.hideSoftInput(context);
        // The checks run in this order and stop at the first failure, so the user sees one toast
        // at a time; for example, an empty code together with a 4-character password reports only
        // the missing code.
        if (StringUtils.isEmpty(phoneNum)) {
            ToastUtil.show(context, "请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtil.show(context, "请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtil.show(context, "请输入密码");
            return;
        }
        // A length below six is rejected before the letter-and-digit check, so "ab12c" (length 5)
        // gets this toast without InputCheckUtil being called.
        if (password.length() < 6) {
            ToastUtil.show(context, "请输入数字和字母6~12位密码");
            return;
        }
        // The letter-and-digit rule is decided by InputCheckUtil; a password that fails it gets
        // the same message as one that is too short.
        if (!InputCheckUtil.isLetterDigit(password)) {
            ToastUtil.show(context, "请输入数字和字母6~12位密码");
            return;
        }
        if (StringUtils.isEmpty(confirmPassword)) {
            ToastUtil.show(context, "请输入确认密码");
            return;
        }
        if (confirmPassword.length() < 6) {
            ToastUtil.show(context, "请输入数字和字母6~12位确认密码");
            return;
        }
        if (!InputCheckUtil.isLetterDigit(confirmPassword)) {
            ToastUtil.show(context, "请输入数字和字母6~12位确认密码");
            return;
        }

        // Equality is compared only after both fields pass the format checks, so this toast means
        // both values are well-formed but differ.
        if (!password.equals(confirmPassword)) {
            ToastUtil.show(context, "确认密码不一致，请重新输入");
            return;
        }

        // Replaces the presenter's shared requestInfo with a new one for the forget-password
        // endpoint; the puts below fill that object, so they must come after this call. Both the
        // password and its confirmation are sent.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.forget_password, false);
        requestInfo.put("mobile", phoneNum);
        requestInfo.put("password", password);
        requestInfo.put("apassword", confirmPassword);
        requestInfo.put("mcode", code);
        get(true, new OnInterfaceRespListener<String>() {
            @Override
            public void requestFailed(int errStatePosition, BaseResponseBean info, Exception e, String requestDesc) {
                // Runs the listener's default failure handling first, then passes the error
                // details unchanged to the view.
                super.requestFailed(errStatePosition, info, e, requestDesc);
                iForgetView.submitError(errStatePosition, info, e, requestDesc);
            }

            @Override
            public void requestSuccess(String result) {
                // The presenter shows the success toast itself, so the view only has to react to
                // submitSuccess.
                ToastUtil.show(context, "修改成功");
                iForgetView.submitSuccess();
            }
        });
    }

    /**
     * Updates the password for the current session: it takes no phone number and instead sends the
     * session id held by AccountManger.
     */
    public void submitUpdatePassword( String password, String confirmPassword, String code) {
        CommonUtil.hideSoftInput(context);

        // Applies the same password and confirmation format checks as submitForgetPassword, in the
        // same order.
        if (StringUtils.isEmpty(password)) {
            ToastUtil.show(context, "请输入密码");
            return;
        }
        if (password.length() < 6) {
            ToastUtil.show(context, "请输入数字和字母6~12位密码");
            return;
        }
        if (!InputCheckUtil.isLetterDigit(password)) {
            ToastUtil.show(context, "请输入数字和字母6~12位密码");
            return;
        }
        if (StringUtils.isEmpty(confirmPassword)) {
            ToastUtil.show(context, "请输入确认密码");
            return;
        }
        if (confirmPassword.length() < 6) {
            ToastUtil.show(context, "请输入数字和字母6~12位确认密码");
            return;
        }
        if (!InputCheckUtil.isLetterDigit(confirmPassword)) {
            ToastUtil.show(context, "请输入数字和字母6~12位确认密码");
            return;
        }

        // The request uses the field names pwd, apwd and mcode, which differ from the reset flow's
        // password, apassword and mcode.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.update_pwd, false);
        requestInfo.put("pwd", password);
        requestInfo.put("apwd", confirmPassword);
        requestInfo.put("mcode", code);
        requestInfo.put("PHPSESSID", AccountManger.getInstance(context).getSessionId());
        get(true, new OnInterfaceRespListener<String>() {
            @Override
            public void requestFailed(int errStatePosition, BaseResponseBean info, Exception e, String requestDesc) {
                // Forwards the failure to iSubmitView after the default handling.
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

    public interface IForgetView {
        void submitSuccess();

        void submitError(int errStatePosition, BaseResponseBean info, Exception e, String requestDesc);
    }

}
