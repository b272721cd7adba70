/*
 * Shows the splash layout for 2 s, then routes on the stored "IS_AGREE" preference. Any value
 * other than "1" shows the consent popup; submit initialises the application, stores "1" and opens
 * the guide, and any dismissal finishes the splash. With "1" stored, or if building the popup
 * throws, it initialises and goes straight to the main screen.
 */
package com.ixvera.shop.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ixvera.shop.AppApplication;
import com.ixvera.shop.R;
import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.BaseActivity;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.widget.WornPopup;
import com.example.framwork.utils.SPUtils;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.welcome_img)
    ImageView welcomeImg;

    private WornPopup mWornPopup;
    private AppApplication appApplication;

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_EE4545;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initPUserInfo() {
        //更新用户详细信息
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected void initViewsAndEvents() {
        // A separate AppApplication instance, used here only to call init() on the paths that
        // leave the splash.
        appApplication = new AppApplication();

        // The no-argument Handler posts to the current thread's looper, so toMainPager runs on the
        // UI thread 2000 ms after setup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toMainPager();
            }
        }, 2000);
    }


    /**
     * 第一次跳到引导页
     */
    private void toMainPager() {
        // Seeds "0" on first launch so the read below always finds a string.
        if (!SPUtils.getInstance().contains(mActivity, "IS_AGREE")) {
            SPUtils.getInstance().put(mActivity, "IS_AGREE", "0");
        }
        String is_agree_worn = (String) SPUtils.getInstance().get(mActivity, "IS_AGREE", "0");
        // Only an exact "1" skips the popup; "0" or any other stored value shows it again.
        if (!"1".equals(is_agree_worn)) {
            try {
                mWornPopup = new WornPopup(mActivity, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        appApplication.init();
                        // The "1" is written only on submit, so cancelling brings the popup back
                        // on the next launch.
                        SPUtils.getInstance().put(mActivity, "IS_AGREE", "1");
                        Goto.goGuide(mActivity);
                        mWornPopup.dismiss();
                    }

                    @Override
                    public void cancel() {
                        mWornPopup.dismiss();
                    }
                });
                //设置标题
                mWornPopup.setTitle("");

                //显示PopupWindow
                mWornPopup.showAtLocation(rlBg, Gravity.CENTER, 0, 0);

                // Fires on both submit and cancel, so either choice finishes the splash.
                mWornPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();

                // If the popup cannot be built or shown, the app is initialised and goes to main
                // without storing "1", so the popup is tried again next launch.
                appApplication.init();
                Goto.goMain(mActivity);
                finish();
            }
        } else {
            appApplication.init();
            Goto.goMain(mActivity);
            finish();
        }

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_splash;
    }
}
