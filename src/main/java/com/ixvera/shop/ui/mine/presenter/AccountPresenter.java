/*
 * Checks account input and sends the login, code login, registration, verification-code, agreement
 * and logout requests, handing each result to the one view given to the constructor. Each public
 * method first fills the requestInfo inherited from BasePresenter and then calls get, which sends
 * it, so a later call replaces the earlier request data. Results come back through
 * OnInterfaceRespListener, and most failures run the super handler and then show the server
 * message as a toast. Each constructor stores just one view, so a caller may use only the methods
 * that report to that view.
 */
package com.ixvera.shop.ui.mine.presenter;

import android.app.Activity;

import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.ApiBaseUrl;
import com.ixvera.shop.common.BaseRequestInfo;
import com.ixvera.shop.model.CommonBean;
import com.ixvera.shop.ui.login.model.AgreeBean;
import com.ixvera.shop.util.InputCheckUtil;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.CommonUtil;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

/**
 * 账户的功能包括 获取验证码、注册、登录、退出登录
 */
public class AccountPresenter extends BasePresenter {

    /**
     * Each constructor sets exactly one of these six view fields, and the other five stay null.
     */
    private IMerchantListView iMerchantListView;
    private IRegister iRegister;
    private IGetAgree iGetAgree;
    private ISendMessageView iSendMessageView;
    private ICheckCodeView iCheckCodeView;
    private ILogoutView iLogoutView;

    /**
     * Pairs with login and codeLogin, which both report to IMerchantListView.
     */
    public AccountPresenter(Activity context, IMerchantListView iMerchantListView) {
        super(context);
        this.iMerchantListView = iMerchantListView;
    }

    /**
     * Pairs with register, the only method that calls RegisterSuccess.
     */
    public AccountPresenter(Activity context, IRegister iRegister) {
        super(context);
        this.iRegister = iRegister;
    }

    /**
     * Pairs with sendMessage and getMcode, which both report to ISendMessageView.
     */
    public AccountPresenter(Activity context, ISendMessageView iSendMessageView) {
        // Only this constructor passes CommonBean.class and EntityType.ENTITY to BasePresenter,
        // and the others use the single-argument super constructor.
        super(context, CommonBean.class, EntityType.ENTITY);
        this.iSendMessageView = iSendMessageView;
    }

    /**
     * Pairs with getAgree.
     */
    public AccountPresenter(Activity context, IGetAgree iGetAgree) {
        super(context);
        this.iGetAgree = iGetAgree;
    }

    /**
     * Pairs with checkMcode.
     */
    public AccountPresenter(Activity context, ICheckCodeView iCheckCodeView) {
        super(context);
        this.iCheckCodeView = iCheckCodeView;
    }

    /**
     * Pairs with logout.
     */
    public AccountPresenter(Activity context, ILogoutView iLogoutView) {
        super(context);
        this.iLogoutView = iLogoutView;
    }

    /**
     * 密码登录
     *
     * @param phone    手机号码
     * @param password 登录密码
     */
    public void login(String phone, String password) {
        // The keyboard is hidden before validation, so it closes even when a check fails and a
        // toast appears.
        CommonUtil.hideSoftInput(context);
        // Checks run in order, and the first one that fails shows its message and returns without
        // a request: empty phone, invalid phone, empty password, password shorter than 6, then
        // password not made of letters and digits. For example, "abc12" stops at the length check.
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.show(context, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtil.show(context, "请输入正确的手机号");
            return;
        }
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
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.user_login, false);
        requestInfo.put("mobile", phone);
        requestInfo.put("password", password);

        get("登录中...", new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String result) {
                ToastUtil.show(context, "登录成功");
                // The session id is read from the sessionid field of the raw response and handed
                // to the view. This method does not store it.
                String sessionId = JSONUtils.getNoteJson(result, "sessionid");
                iMerchantListView.LoginSuccess(sessionId);
            }

            @Override
            public void requestFailed(int type, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(type, bean, e, msg);
                // Login failures go to the view in full, unlike most methods here, so the view
                // decides what to show after the super handler runs.
                iMerchantListView.LoginError(type, bean, e, msg);
            }
        });
    }

    /**
     * 注册
     *
     * @param phone           手机号
     * @param password        密码
     * @param againPassword   再次输入密码
     * @param ercificationNum 手机验证码
     */
    public void register(String phone, String password, String againPassword, String ercificationNum) {
        CommonUtil.hideSoftInput(context);
        // Checks stop at the first failure in this order: phone present, phone valid, code
        // present, password present, repeat present, both letters and digits, then both equal. So
        // an empty code is reported before any password problem.
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.show(context, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtil.show(context, "请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(ercificationNum)) {
            ToastUtil.show(context, "请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtil.show(context, "请输入密码");
            return;
        }
        if (StringUtils.isEmpty(againPassword)) {
            ToastUtil.show(context, "请输入密码");
            return;
        }
        if (!(InputCheckUtil.isLetterDigit(password) && InputCheckUtil.isLetterDigit(againPassword))) {
            ToastUtil.show(context, "请输入数字和字母6~12位密码");
            return;
        }
        if (!password.equals(againPassword)) {
            ToastUtil.show(context, "两次密码输入不一致");
            return;
        }

        // Both passwords go to the server, as password and apassword, and the code goes as mcode.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.register_user, false);
        requestInfo.put("mobile", phone);
        requestInfo.put("password", password);
        requestInfo.put("apassword", againPassword);
        requestInfo.put("mcode", ercificationNum);
        get("注册中...", new OnInterfaceRespListener<String>() {

            @Override
            public void requestSuccess(String result) {

                // Success is confirmed only when the response's code field is the string "0". Any
                // other value shows nothing and leaves RegisterSuccess uncalled.
                String code = JSONUtils.getNoteJson(result, "code");
                if ("0".equals(code)) {
                    ToastUtil.show(context, "注册成功");
                    iRegister.RegisterSuccess();
                }
            }

            @Override
            public void requestFailed(int type, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(type, bean, e, msg);
                // The message is shown and the screen stays open, so the entries can be corrected.
                ToastUtil.show(context, msg);
            }
        });
    }

    /**
     * 验证码登录
     *
     * @param phone             手机号
     * @param verificationCodea 验证码
     */
    public void codeLogin(String phone, String verificationCodea) {
        CommonUtil.hideSoftInput(context);
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.show(context, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtil.show(context, "请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(verificationCodea)) {
            ToastUtil.show(context, "请输入验证码");
            return;
        }


        // Uses the same user_login endpoint as password login but sends mcode in place of
        // password. The response is handled the same way, with the session id from sessionid going
        // to LoginSuccess.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.user_login, false);
        requestInfo.put("mobile", phone);
        requestInfo.put("mcode", verificationCodea);

        get("登录中...", new OnInterfaceRespListener<String>() {

            @Override
            public void requestSuccess(String result) {
                ToastUtil.show(context, "登录成功");
                String sessionId = JSONUtils.getNoteJson(result, "sessionid");
                iMerchantListView.LoginSuccess(sessionId);
            }

            @Override
            public void requestFailed(int type, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(type, bean, e, msg);
                iMerchantListView.LoginError(type, bean, e, msg);
            }
        });

    }

    /**
     * 发送验证码
     *
     * @param phone 手机号
     */
    public void sendMessage(String phone) {
        CommonUtil.hideSoftInput(context);
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.show(context, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtil.show(context, "请输入正确的手机号");
            return;
        }
        // Only the phone is sent. The raw response string goes to sendMessageSuccess unparsed, and
        // a failure is shown as a toast.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.get_code, false);
        requestInfo.put("mobile", phone);
        get("获取中...", new OnInterfaceRespListener<String>() {

            @Override
            public void requestSuccess(String result) {
                iSendMessageView.sendMessageSuccess(result);
            }

            @Override
            public void requestFailed(int type, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(type, bean, e, msg);
                ToastUtil.show(context, msg);
            }
        });

    }

    /**
     * 请求发起验证码
     */
    public void getMcode() {
        // Unlike sendMessage, this takes no phone. It sends the session id held by AccountManger
        // as PHPSESSID and reports to the same sendMessageSuccess callback.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.getMcode, false);
        requestInfo.put("PHPSESSID", AccountManger.getInstance(context).getSessionId());
        get(false, new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String responseBean) {
                iSendMessageView.sendMessageSuccess(responseBean);
            }

            @Override
            public void requestFailed(int type, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(type, bean, e, msg);
                ToastUtil.show(context, msg);
            }
        });
    }

    /**
     * 验证验证码
     */
    public void checkMcode(String code) {
        // The code is sent together with the stored session id. Success calls CheckCodeSuccess
        // with no response data, and a failure is shown as a toast.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.checkMcode, false);
        requestInfo.put("code", code);
        requestInfo.put("PHPSESSID", AccountManger.getInstance(context).getSessionId());
        get(false, new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String responseBean) {
                iCheckCodeView.CheckCodeSuccess();
            }

            @Override
            public void requestFailed(int type, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(type, bean, e, msg);
                ToastUtil.show(context, msg);
            }
        });

    }

    /**
     * 获取用户注册协议（type 为 0）或隐私协议
     */
    public void getAgree(final int type) {
        // A type of 0 picks the registration agreement endpoint and any other value picks the
        // privacy one. The same final type chooses the callback in requestSuccess, so each request
        // reaches its matching callback.
        if (type == 0)
            requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.regagree, false);
        else
            requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.privacy, false);
        get(true, new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String responseBean) {
                // The response is parsed into AgreeBean before the callback, so both callbacks
                // receive the same model type.
                AgreeBean agreeBean = JSONUtils.jsonString2Bean(responseBean, AgreeBean.class);
                if (type == 0)
                    iGetAgree.getRegAgreeSuccess(agreeBean);
                else
                    iGetAgree.getPrivacyAgree(agreeBean);
            }

            // A failure shows its message; the view gets no callback.
            @Override
            public void requestFailed(int type, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(type, bean, e, msg);
                ToastUtil.show(context, msg);
            }
        });

    }

    /**
     * 退出登录
     */
    public void logout() {
        // Sends the session id held by AccountManger as PHPSESSID.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.out_login, false);
        requestInfo.put("PHPSESSID", AccountManger.getInstance(context).getSessionId());
        get(false, new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String responseBean) {
                // LogoutSuccess fires only on success. A failure shows its message and the view is
                // not told, so the account stays logged in.
                iLogoutView.LogoutSuccess();
            }

            @Override
            public void requestFailed(int type, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(type, bean, e, msg);
                ToastUtil.show(context, msg);
            }
        });

    }

    //登录Iview
    public interface IMerchantListView {
        /**
         * Receives the session id, not the whole response.
         */
        void LoginSuccess(String result);

        void LoginError(int type, BaseResponseBean bean, Exception e, String msg);
    }

    //注册Iview
    public interface IRegister {
        void RegisterSuccess();
    }

    //发送验证码Iview
    public interface ISendMessageView {
        void sendMessageSuccess(String response);

        void sendMessageError(int type, BaseResponseBean baseResponseBean, Exception e, String msg);
    }

    //校验验证码Iview
    public interface ICheckCodeView {
        void CheckCodeSuccess();

        void CheckCodeError(int type, BaseResponseBean baseResponseBean, Exception e, String msg);
    }

    //注册协议、隐私协议Iview
    public interface IGetAgree {
        /**
         * getRegAgreeSuccess answers type 0, and getPrivacyAgree answers any other type.
         */
        void getRegAgreeSuccess(AgreeBean bean);

        void getPrivacyAgree(AgreeBean bean);
    }

    //退出登录Iview
    public interface ILogoutView {
        void LogoutSuccess();
    }
}
