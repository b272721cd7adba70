/*
 * Collects phone, code and two passwords and hands them to presenters; results return through the
 * three view interfaces this activity implements. initViewsAndEvents must run before any tap,
 * because it creates the presenters that onViewClicked calls. Taps on the code, register and
 * agreement views start requests. A successful code send starts a countdown on the code view, a
 * successful registration closes the screen, and agreement text opens in the web page screen.
 */
package com.ixvera.shop.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.shop.R;
import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.BaseActivity;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.login.model.AgreeBean;
import com.ixvera.shop.ui.mine.presenter.AccountPresenter;
import com.ixvera.shop.util.TimerUtil;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StatusBarUtils;

/**
 * Registration screen: phone, SMS code, password twice, with links to the two agreements.
 */
public class RegisterActivity extends BaseActivity implements AccountPresenter.IRegister, AccountPresenter.ISendMessageView, AccountPresenter.IGetAgree {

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
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.edt_sure_pwd)
    EditText edtSurePwd;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_login_agree)
    TextView tvLoginAgree;
    @BindView(R.id.tv_secret_agree)
    TextView tvSecretAgree;
    /**
     * One presenter per view interface; all three are null until initViewsAndEvents.
     */
    private AccountPresenter registerP;
    private AccountPresenter RP;
    private AccountPresenter agreeP;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initPUserInfo() {
        // Asks the account manager for user info first, then lets the base class run its own step.
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected void initViewsAndEvents() {
        // The top spacer is sized to the status bar's height so the layout begins below it.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mActivity);
        // The casts pick the constructor, so each presenter reports through one interface.
        registerP = new AccountPresenter(mActivity, (AccountPresenter.IRegister) this);
        RP = new AccountPresenter(mActivity, (AccountPresenter.ISendMessageView) this);
        agreeP = new AccountPresenter(mActivity, (AccountPresenter.IGetAgree) this);
    }

    @Override
    protected boolean setStatusBarTrans() {
        return false;
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    /**
     * These six ids must match the cases below and the listeners set in
     * RegisterActivity_ViewBinding.
     */
    @OnClick({R.id.iv_back, R.id.tv_login, R.id.tv_code, R.id.tv_register, R.id.tv_login_agree, R.id.tv_secret_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Registration is opened from login, so going back returns there.
            case R.id.iv_back:
            case R.id.tv_login:
                finish();
                break;
            case R.id.tv_code:
                // The phone is trimmed of spaces at both ends; nothing here checks it further.
                RP.sendMessage(edtPhone.getText().toString().trim());
                break;
            case R.id.tv_register:
                // Argument order is phone, password, repeated password, code, each trimmed; the
                // repeated password comes from edtSurePwd.
                registerP.register(edtPhone.getText().toString().trim(), edtPwd.getText().toString().trim(),
                        edtSurePwd.getText().toString().trim(), edtCode.getText().toString().trim());
                break;
            case R.id.tv_login_agree:
                // The agreement link asks with 0 and the privacy link with 1; the text comes back
                // in getRegAgreeSuccess or getPrivacyAgree.
                agreeP.getAgree(0);
                break;
            case R.id.tv_secret_agree:
                agreeP.getAgree(1);
                break;
        }
    }

    @Override
    public void RegisterSuccess() {
        // Back to the login screen, where the new account can sign in.
        finish();
    }

    @Override
    public void sendMessageSuccess(String response) {
        // The countdown starts only after the send succeeded; on a failed send nothing here
        // changes tvCode.
        new TimerUtil(tvCode).timers();
    }

    @Override
    public void sendMessageError(int type, BaseResponseBean baseResponseBean, Exception e, String msg) {

    }

    @Override
    public void getRegAgreeSuccess(AgreeBean bean) {
        // The agreement text from the server is shown as HTML under the given Chinese title.
        Goto.goAgreeWebView(mActivity, "用户注册协议", bean.getContent(), true, true);
    }

    @Override
    public void getPrivacyAgree(AgreeBean bean) {
        Goto.goAgreeWebView(mActivity, "隐私政策", bean.getContent(), true, true);
    }
}
