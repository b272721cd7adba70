/*
 * Signs a user in either with phone and password or with phone and a texted code, gated by an
 * agreement checkbox. Three AccountPresenter instances split the work: one sends codes, one
 * performs the login and one fetches agreement text, each reporting back through the matching view
 * interface. Tapping the mode link changes loginType together with the visibility of the password
 * and code rows, and the login click reads loginType to choose the request. On success the session
 * id is saved, a user-info refresh event is posted and the screen closes.
 */
package com.ixvera.shop.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.shop.R;
import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.BaseActivity;
import com.ixvera.shop.common.Constants;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.common.MessageEvent;
import com.ixvera.shop.ui.login.model.AgreeBean;
import com.ixvera.shop.ui.mine.presenter.AccountPresenter;
import com.ixvera.shop.util.TimerUtil;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StatusBarUtils;
import com.example.framwork.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements AccountPresenter.IMerchantListView, AccountPresenter.IGetAgree, AccountPresenter.ISendMessageView {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.iv_watch)
    ImageView ivWatch;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_pwd_login)
    TextView tvPwdLogin;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.img_agree)
    ImageView imgAgree;
    @BindView(R.id.tv_login_agree)
    TextView tvLoginAgree;
    @BindView(R.id.tv_secret_agree)
    TextView tvSecretAgree;
    @BindView(R.id.tv_register_account)
    TextView tvRegisterAccount;
    @BindView(R.id.rlyt_code)
    RelativeLayout rlytCode;
    @BindView(R.id.rlyt_pwd)
    RelativeLayout rlytPwd;
    private AccountPresenter loginP;
    /**
     * Starts at 1, so code login is assumed until the mode link is first tapped; the link's label
     * text, not this field, decides which way the next tap switches.
     */
    private int loginType = 1; //0 账号密码登录 1 验证码登录
    private AccountPresenter RP;
    /**
     * False until the user ticks the agreement image; login requests are blocked while it is
     * false.
     */
    private boolean agreeFlag = false;
    private AccountPresenter agreeP;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initPUserInfo() {
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected void initViewsAndEvents() {
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mActivity);
        // Each cast picks which view interface the presenter is built with, since this activity
        // implements three of them and so serves three separate callback roles.
        RP = new AccountPresenter(mActivity, (AccountPresenter.ISendMessageView) this);
        loginP = new AccountPresenter(mActivity, (AccountPresenter.IMerchantListView) this);
        agreeP = new AccountPresenter(mActivity, (AccountPresenter.IGetAgree) this);
    }


    @OnClick({R.id.iv_back, R.id.tv_code, R.id.tv_forget_password, R.id.tv_pwd_login, R.id.tv_login, R.id.tv_register_account, R.id.img_agree, R.id.tv_login_agree, R.id.tv_secret_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_agree:
                // Toggles the flag and swaps the icon, so the image always matches agreeFlag.
                if (agreeFlag) {
                    agreeFlag = false;
                    imgAgree.setImageResource(R.mipmap.ic_check_no);
                } else {
                    agreeFlag = true;
                    imgAgree.setImageResource(R.mipmap.ic_ckeck_yes);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                RP.sendMessage(edtPhone.getText().toString().trim());
                break;
            case R.id.tv_forget_password:
                Goto.goForgetPassword(mActivity);
                break;
            case R.id.tv_pwd_login:
                // The mode is read from the link's current label. While it reads 账号密码登录, a tap
                // switches to password mode, shows the password row, hides the code row and
                // relabels the link 验证码登录; any other text switches back to code mode.
                if ("账号密码登录".equals(tvPwdLogin.getText().toString())) {
                    loginType = 0;
                    rlytPwd.setVisibility(View.VISIBLE);
                    rlytCode.setVisibility(View.GONE);
                    tvPwdLogin.setText("验证码登录");
                } else {
                    loginType = 1;
                    rlytPwd.setVisibility(View.GONE);
                    rlytCode.setVisibility(View.VISIBLE);
                    tvPwdLogin.setText("账号密码登录");
                }
                break;
            case R.id.tv_login:
                if (agreeFlag) {
                    if (loginType == 0) {
                        // The phone number is trimmed, but the password is sent exactly as typed,
                        // spaces included.
                        loginP.login(edtPhone.getText().toString().trim(), edtPwd.getText().toString());
                    } else {
                        // The code is likewise sent untrimmed.
                        loginP.codeLogin(edtPhone.getText().toString().trim(), edtCode.getText().toString());
                    }
                } else {
                    // Without the agreement ticked, neither login call is made and only a toast
                    // appears.
                    toast("请先阅读并同意用户注册协议和隐私政策");
                }
                break;
            case R.id.tv_register_account:
                Goto.goRegister(mActivity);
                break;
            case R.id.tv_login_agree:
                // The agreement link passes 0 and the privacy link passes 1 to the same presenter
                // call.
                agreeP.getAgree(0);
                break;
            case R.id.tv_secret_agree:
                agreeP.getAgree(1);
                break;
        }
    }

    @Override
    protected boolean setStatusBarTrans() {
        return false;
    }

    @Override
    public void LoginSuccess(String sessionId) {
        // The session id is stored before the refresh event is posted, so a handler that reads the
        // account on receipt sees the new session.
        AccountManger.getInstance(mActivity).setSessionId(sessionId);
        EventBus.getDefault().post(new MessageEvent<>(Constants.REFRESH_USER_INFO));
        finish();
    }

    @Override
    public void LoginError(int code, BaseResponseBean dataBean, Exception e, String msg) {
        // A non-empty msg is appended after the prefix; otherwise the prefix alone is shown.
        toast(!StringUtils.isEmpty(msg) ? "登录失败:" + msg : "登录失败");
    }

    @Override
    public void sendMessageSuccess(String message) {
        new TimerUtil(tvCode).timers();
    }

    @Override
    public void sendMessageError(int code, BaseResponseBean dataBean, Exception e, String msg) {

    }

    @Override
    public void getRegAgreeSuccess(AgreeBean agreeBean) {
        // Opens the fetched content in the agreement web view under the title 用户注册协议; both
        // trailing flags are true here and in getPrivacyAgree.
        Goto.goAgreeWebView(mActivity, "用户注册协议", agreeBean.getContent(), true, true);
    }

    @Override
    public void getPrivacyAgree(AgreeBean agreeBean) {
        Goto.goAgreeWebView(mActivity, "隐私政策", agreeBean.getContent(), true, true);
    }
}
