/*
 * Settings screen that shows the app version and the cache size and reacts to taps on its rows.
 * Rows for rebinding the phone, changing the password and logging out first check for a session
 * and show a login prompt when there is none. Clearing the cache and logging out each ask for
 * confirmation in a two-button dialog. Two AccountPresenter instances are created in
 * initViewsAndEvents, one per callback interface. Logout and agreement results come back later
 * through LogoutSuccess, getRegAgreeSuccess and getPrivacyAgree.
 */
package com.ixvera.shop.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.shop.R;
import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.BaseTitleActivity;
import com.ixvera.shop.common.Constants;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.common.MessageEvent;
import com.ixvera.shop.ui.login.model.AgreeBean;
import com.ixvera.shop.ui.mine.presenter.AccountPresenter;
import com.ixvera.shop.util.DataCleanManager;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.utils.AppUtils;
import com.example.framwork.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseTitleActivity implements AccountPresenter.ILogoutView, AccountPresenter.IGetAgree {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.rlyt_change_bind)
    RelativeLayout rlytChangeBind;
    @BindView(R.id.tv_memory)
    TextView tvMemory;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.tv_exit_login)
    TextView tvExitLogin;
    @BindView(R.id.rlyt_change_password)
    RelativeLayout rlytChangePassword;
    @BindView(R.id.rlyt_clear_cache)
    RelativeLayout rlytClearCache;
    @BindView(R.id.rlyt_app_version)
    RelativeLayout rlytAppVersion;
    @BindView(R.id.iv_ic_arr_gray_right)
    ImageView ivIcArrGrayRight;
    /**
     * presenter handles logout and agreeP handles agreement requests; both stay null until
     * initViewsAndEvents runs.
     */
    private AccountPresenter presenter;
    private AccountPresenter agreeP;

    @Override
    protected String getActionBarTitle() {
        return "设置";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The activity implements both callback interfaces, so the cast decides which one each
        // presenter receives.
        presenter = new AccountPresenter(mActivity, (AccountPresenter.ILogoutView) this);
        agreeP = new AccountPresenter(mActivity, (AccountPresenter.IGetAgree) this);
        tvAppVersion.setText(AppUtils.packageVersionName(mActivity));
        // If computing the size throws, the exception is only printed and tvMemory keeps whatever
        // text the layout set.
        try {
            tvMemory.setText(DataCleanManager.getTotalCacheSize(mActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_EE4545;
    }


    /**
     * rlyt_regist_agree and rlyt_secret_agree have no fields; only their taps are bound.
     */
    @OnClick({R.id.rlyt_change_bind, R.id.rlyt_regist_agree, R.id.rlyt_change_password, R.id.rlyt_clear_cache, R.id.rlyt_app_version, R.id.tv_exit_login , R.id.rlyt_secret_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlyt_change_bind:
                // An empty session id is treated as logged out; the same test guards the password
                // and logout rows.
                if (StringUtils.isEmpty(AccountManger.getInstance(mActivity).getSessionId())) {
                    showLoginDialog();
                } else {
                    // The second argument selects the verification mode: 1 here for rebinding the
                    // phone, 0 for the password row below.
                    Goto.goVerificationPhone(mActivity, 1);
                }
                break;
            case R.id.rlyt_regist_agree:
                // 0 asks for the registration agreement and 1, used further down, asks for the
                // privacy policy; each result arrives through a callback that opens it in a web
                // view.
                agreeP.getAgree(0);
                break;
            case R.id.rlyt_change_password:
                if (StringUtils.isEmpty(AccountManger.getInstance(mActivity).getSessionId())) {
                    showLoginDialog();
                } else {
                    Goto.goVerificationPhone(mActivity, 0);
                }
                break;
            case R.id.rlyt_clear_cache:
                showTwoDialog("", "确定清除本地缓存", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        DataCleanManager.clearAllCache(mActivity);
                        try {
                            // The size is read again after clearing so the row shows what is left,
                            // and appending "" turns the result into a String.
                            tvMemory.setText(DataCleanManager.getTotalCacheSize(mActivity) + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The toast is still shown if the size refresh threw, because the catch
                        // only prints the exception.
                        toast("缓存已清理");
                        dismissQuickDialog();
                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });
                break;
            case R.id.rlyt_app_version:

                // No version check is made; this row always shows the same toast.
                toast("已是最新版本");
                break;
            case R.id.tv_exit_login:
                if (StringUtils.isEmpty(AccountManger.getInstance(mActivity).getSessionId())) {
                    showLoginDialog();
                } else {
                    showTwoDialog("", "确认退出登录?", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            // The dialog is closed before the request starts; on success
                            // LogoutSuccess does the rest.
                            dismissQuickDialog();
                            presenter.logout();
                        }

                        @Override
                        public void leftClick() {
                            dismissQuickDialog();
                        }
                    });
                }
                break;
            case R.id.rlyt_secret_agree:
                agreeP.getAgree(1);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Login prompt shared by the actions that need a session: the right button opens login and
     * closes the dialog, the left one only closes it.
     */
    private void showLoginDialog() {
        showTwoDialog("系统提示", "您还未登录，请先去登录", "取消", "前往登录", new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                Goto.goLogin(mActivity);
                dismissQuickDialog();
            }

            @Override
            public void leftClick() {
                dismissQuickDialog();
            }
        });
    }

    @Override
    public void LogoutSuccess() {
        AccountManger.getInstance(mActivity).clearUserInfo();
        Goto.goLogin(mActivity);
        EventBus.getDefault().post(new MessageEvent<>(Constants.REFRESH_USER_INFO));
        finish();
    }

    @Override
    public void getRegAgreeSuccess(AgreeBean agreementBean) {
        // Opens the returned agreement text under a fixed title; getPrivacyAgree does the same
        // with its own title and the same two flags.
        Goto.goAgreeWebView(mActivity, "用户注册协议", agreementBean.getContent(), true, true);
    }

    @Override
    public void getPrivacyAgree(AgreeBean agreementBean) {
        Goto.goAgreeWebView(mActivity, "隐私政策", agreementBean.getContent(), true, true);
    }
}
