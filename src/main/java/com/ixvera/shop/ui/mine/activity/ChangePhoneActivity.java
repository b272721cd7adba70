package com.ixvera.shop.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.shop.R;
import com.ixvera.shop.common.Constants;
import com.ixvera.shop.common.BaseTitleActivity;
import com.ixvera.shop.common.MessageEvent;
import com.ixvera.shop.ui.mine.presenter.AccountPresenter;
import com.ixvera.shop.ui.mine.presenter.ModifyPhonePresenter;
import com.ixvera.shop.util.TimerUtil;
import com.example.framwork.noHttp.Bean.BaseResponseBean;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 修改绑定手机（旧手机验证之后进入，新手机再收一次验证码）
 */
public class ChangePhoneActivity extends BaseTitleActivity implements ModifyPhonePresenter.ISubmitView, AccountPresenter.ISendMessageView {

    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private ModifyPhonePresenter presenter;
    private AccountPresenter RP;
    /**
     * The code checked for the old phone; sent as omcode.
     */
    private String oldCode;

    @Override
    protected void getIntentData(Intent intent) {
        oldCode = intent.getStringExtra("code");
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new ModifyPhonePresenter(mActivity, this);
        RP = new AccountPresenter(mActivity, this);
    }

    @OnClick({R.id.tv_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // The code goes to the new phone.
                RP.sendMessage(edtPhone.getText().toString().trim());
                break;
            case R.id.btn_submit:
                presenter.submit(oldCode, edtCode.getText().toString().trim(), edtPhone.getText().toString().trim());
                break;
        }
    }

    @Override
    public void sendMessageSuccess(String response) {
        new TimerUtil(tvCode).timers();
    }

    @Override
    public void sendMessageError(int type, BaseResponseBean baseResponseBean, Exception e, String msg) {

    }

    @Override
    public void submitSuccess() {
        // REFRESH_USER_INFO makes the mine page load the user info again, with the new phone.
        EventBus.getDefault().post(new MessageEvent<>(Constants.REFRESH_USER_INFO));
        finish();
    }

    @Override
    public void submitError(int errStatePosition, BaseResponseBean info, Exception e, String requestDesc) {
        toast(requestDesc);
    }

    @Override
    protected String getActionBarTitle() {
        return "修改绑定手机";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_EE4545;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }
}
