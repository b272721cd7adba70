/*
 * Lets a user reset a password: the phone number goes to an AccountPresenter to send a code, and
 * on submit the phone, new password, confirmation and code go together to a
 * ModifyPasswordPresenter. Both presenters are created in initViewsAndEvents and report back
 * through the callbacks below, so a click before that method runs would reach a null presenter. A
 * successful send starts a TimerUtil on the code button. A successful reset opens login and closes
 * this screen, while a failed reset shows the server message.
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
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.mine.presenter.AccountPresenter;
import com.ixvera.shop.ui.mine.presenter.ModifyPasswordPresenter;
import com.ixvera.shop.util.TimerUtil;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StatusBarUtils;

public class ForgetPasswordActivity extends BaseActivity implements ModifyPasswordPresenter.IForgetView, AccountPresenter.ISendMessageView {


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
    @BindView(R.id.rlyt_code)
    RelativeLayout rlytCode;
    @BindView(R.id.iv_watch)
    ImageView ivWatch;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.rlyt_pwd)
    RelativeLayout rlytPwd;
    @BindView(R.id.edt_sure_pwd)
    EditText edtSurePwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_modify_pwd)
    TextView tvModifyPwd;
    /**
     * Presenter for the reset request; its results arrive in submitSuccess and submitError.
     */
    private ModifyPasswordPresenter forgetP;
    /**
     * Presenter for sending the code; its results arrive in sendMessageSuccess and
     * sendMessageError.
     */
    private AccountPresenter RP;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initPUserInfo() {
        // Loads the stored user info before the base class runs its own step.
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected void initViewsAndEvents() {
        // Stretches the top spacer to the status bar height reported for this activity.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mActivity);
        forgetP = new ModifyPasswordPresenter(mActivity, this);
        RP = new AccountPresenter(mActivity,this);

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


    @OnClick({R.id.iv_back, R.id.tv_login, R.id.tv_code, R.id.tv_modify_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // The back button and the login link both just finish, returning to whichever screen
            // opened this one.
            case R.id.tv_login:
                finish();
                break;
            case R.id.tv_code:
                RP.sendMessage(edtPhone.getText().toString().trim());
                break;
            case R.id.tv_modify_pwd:
                // Every field is trimmed, the password and confirmation included, so leading or
                // trailing spaces never reach the request; the argument order is phone, password,
                // confirmation, code.
                forgetP.submitForgetPassword(edtPhone.getText().toString().trim(), edtPwd.getText().toString().trim(), edtSurePwd.getText().toString().trim(), edtCode.getText().toString().trim());
                break;
        }
    }



    @Override
    public void sendMessageSuccess(String message) {
        new TimerUtil(tvCode).timers();
    }

    @Override
    public void sendMessageError(int code, BaseResponseBean dataBean, Exception e, String msg) {

    }

    @Override
    public void submitSuccess() {
        // Opens login before finishing, so the back stack drops this screen but keeps the new
        // login screen.
        Goto.goLogin(mActivity);
        finish();
    }

    @Override
    public void submitError(int code, BaseResponseBean dataBean, Exception e, String msg) {
        // The failure message is shown as it arrives.
        toast(msg);
    }
}
