/*
 * Password change screen. getIntentData keeps the "code" extra, initViewsAndEvents creates the
 * presenter, and a submit tap sends both trimmed password fields with that code to the presenter.
 * The presenter answers through ISubmitView: success closes the screen, and an error shows the
 * request description as a toast.
 */
package com.ixvera.shop.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseTitleActivity;
import com.ixvera.shop.ui.mine.presenter.ModifyPasswordPresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;

/**
 * description: 修改密码（验证手机之后，带着已验证的验证码进入）
 */
public class ModifyPasswordActivity extends BaseTitleActivity implements ModifyPasswordPresenter.ISubmitView {

    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.edt_sure_pwd)
    EditText edtSurePwd;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private ModifyPasswordPresenter presenter;
    /**
     * The SMS code checked on the verification screen; sent again as mcode.
     */
    private String code;

    @Override
    protected void getIntentData(Intent intent) {
        // With no such extra, code stays null and is passed on as null.
        code = intent.getStringExtra("code");
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new ModifyPasswordPresenter(mActivity, this);
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        // No check is made here: the trimmed values and the code go to the presenter, so a
        // password with only spaces arrives as an empty string.
        presenter.submitUpdatePassword(edtPwd.getText().toString().trim(), edtSurePwd.getText().toString().trim(), code);
    }

    @Override
    public void submitSuccess() {
        // finish returns to the screen that started this one.
        finish();
    }

    @Override
    public void submitError(int errStatePosition, BaseResponseBean info, Exception e, String requestDesc) {
        // Only requestDesc is shown; the state position, response and exception are ignored here.
        toast(requestDesc);
    }

    @Override
    protected String getActionBarTitle() {
        return "修改密码";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_password;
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
