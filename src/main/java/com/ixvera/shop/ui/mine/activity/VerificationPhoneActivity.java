/*
 * Checks the signed-in user's phone with an SMS code before the password change (type 0) or the
 * phone rebinding (any other type). The type comes from the intent and sets both the title and
 * where a verified code leads. Tapping tv_get_code asks RP to send a code, and a reported success
 * starts a countdown on that text view. Tapping btn_next sends the typed code through
 * checkCodePresenter, and CheckCodeSuccess passes the same code on to the next screen.
 */
package com.ixvera.shop.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.shop.R;
import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.BaseTitleActivity;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.mine.presenter.AccountPresenter;
import com.ixvera.shop.util.TimerUtil;
import com.ixvera.shop.widget.CheckCodeEditText;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StringUtils;

public class VerificationPhoneActivity extends BaseTitleActivity implements AccountPresenter.ISendMessageView, AccountPresenter.ICheckCodeView {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_text)
    CheckCodeEditText etText;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    private AccountPresenter RP;
    private AccountPresenter checkCodePresenter;
    private String phone;
    private int type;

    @Override
    protected void getIntentData(Intent intent) {
        type = intent.getIntExtra("type", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        actionBar.setCenterText(type == 0 ? "修改密码" : "修改绑定手机");
        RP = new AccountPresenter(mActivity, (AccountPresenter.ISendMessageView) this);
        checkCodePresenter = new AccountPresenter(mActivity, (AccountPresenter.ICheckCodeView) this);
        // The phone comes from the stored user info held by the base activity.
        phone = userInfo.getMember().getPhone();
        if (!StringUtils.isEmpty(phone)) {
            // An unmasked number must have at least 11 characters: 13812345678 becomes
            // 138****5678, and a shorter string throws StringIndexOutOfBoundsException; a number
            // that already contains * is shown unchanged.
            if (!phone.contains("*")) {
                String maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
                tvPhone.setText(maskedPhone);
            } else {
                tvPhone.setText(phone);
            }
        } else {
            // An empty phone is treated as an expired login: the stored user is cleared and the
            // login screen opens, but this activity is not finished.
            toast("登录过期，请重新登录");
            AccountManger.getInstance(mActivity).clearUserInfo();
            Goto.goLogin(mActivity);
        }
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected String getActionBarTitle() {
        return "";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_verification_phone;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_EE4545;
    }

    @OnClick({R.id.btn_next, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // An empty code is rejected locally, so no request is made for it.
                if (StringUtils.isEmpty(etText.getText().toString())) {
                    toast("请输入验证码");
                    return;
                }
                checkCodePresenter.checkMcode(etText.getText().toString());
                break;
            case R.id.tv_get_code:
                RP.getMcode();
                break;
        }
    }

    @Override
    public void sendMessageSuccess(String data) {
        // The countdown starts only after the presenter reports that the code was sent, not when
        // the button is tapped.
        new TimerUtil(tvGetCode).timers();
    }

    @Override
    public void sendMessageError(int code, BaseResponseBean body, Exception exception, String msg) {
        toast(msg);
    }

    @Override
    public void CheckCodeSuccess() {
        // The verified code is handed on so the next screen can send it with its own request.
        if (type == 0) {
            Goto.goChangePassword(mActivity, etText.getText().toString());
        } else {
            Goto.goChangePhone(mActivity, etText.getText().toString());
        }
    }

    @Override
    public void CheckCodeError(int code, BaseResponseBean body, Exception exception, String msg) {

    }
}
