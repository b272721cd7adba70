/*
 * Hosts the app's four main tabs inside the fl_change container and swaps them by hiding every
 * other fragment and showing the chosen one. On a fresh start only the home fragment is created.
 * The other tabs' fragments are created on first selection through onNavigationItemSelected. That
 * method is reached from the tab listener, from event-bus strings and from the login and logout
 * refresh hooks. fragmentList records every fragment added or restored and is what showFragment
 * walks to hide the rest. Fragment references survive recreation through onSaveInstanceState and
 * the bundle read in initViewsAndEvents. The activity also builds a floating shortcut view,
 * prompts for overlay and notification settings, and needs two back presses within 2 s to exit.
 */
package com.ixvera.shop.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.ixvera.shop.AppApplication;
import com.ixvera.shop.R;
import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.BaseActivity;
import com.ixvera.shop.common.FusionType;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.bestsellers.BestSellersFragment;
import com.ixvera.shop.ui.classification.ClassificationFragment;
import com.ixvera.shop.ui.home.fragment.HomeFragment;
import com.ixvera.shop.ui.home.webview.AgreeWebViewActivity;
import com.ixvera.shop.ui.login.ForgetPasswordActivity;
import com.ixvera.shop.ui.login.LoginActivity;
import com.ixvera.shop.ui.login.RegisterActivity;
import com.ixvera.shop.ui.mine.MineFragment;
import com.ixvera.shop.ui.mine.activity.AboutUsActivity;
import com.ixvera.shop.ui.mine.activity.ChangePhoneActivity;
import com.ixvera.shop.ui.mine.activity.FeedbackActivity;
import com.ixvera.shop.ui.mine.activity.HelpActivity;
import com.ixvera.shop.ui.mine.activity.HelpDetailActivity;
import com.ixvera.shop.ui.mine.activity.MessageActivity;
import com.ixvera.shop.ui.mine.activity.MessageDetailActivity;
import com.ixvera.shop.ui.mine.activity.MyInfoActivity;
import com.ixvera.shop.ui.mine.activity.SettingActivity;
import com.ixvera.shop.ui.mine.activity.VerificationPhoneActivity;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.bean.TabEntity;
import com.example.framwork.noHttp.CallServer;
import com.example.framwork.utils.DensityUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.permission.PermissionUtil;
import com.example.framwork.widget.tablayout.CommonTabLayout;
import com.example.framwork.widget.tablayout.listener.CustomTabEntity;
import com.example.framwork.widget.tablayout.listener.OnTabSelectListener;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Tab host screen; BaseActivity drives the lifecycle hooks overridden here, such as
 * initViewsAndEvents and getContentViewLayoutID.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.tl_main)
    CommonTabLayout tlMain;
    @BindView(R.id.fl_change)
    FrameLayout frameLayout;

    /**
     * Bundle keys for the four fragment references; onSaveInstanceState writes and
     * initViewsAndEvents reads with the same key per fragment, so renaming one side alone loses
     * that fragment on restore.
     */
    private static final String HOME_FRAGMENT_KEY = "HomeFragment";
    private static final String MINE_FRAGMENT_KEY = "MineFragment";
    private static final String BEST_FRAGMENT_KEY = "BestSellersFragment";
    private static final String CLASSIFY_FRAGMENT_KEY = "ClassificationFragment";

    /**
     * Rebuilt in initTabLayout from mTitles and the two icon arrays, index by index.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles;
    private int[] mIconSelectIds;
    private int[] mIconUnselectIds;

    /**
     * Index of the last tab the user tapped; loginRefreshView reopens it. Programmatic switches
     * (go_home, go_Cart, logout) do not update it.
     */
    private int clickPos = 0;

    /**
     * Each stays null until its tab is first shown or it is restored from the saved bundle.
     */
    private HomeFragment homeFragment;
    private MineFragment mineFragment;
    private BestSellersFragment bestSellersFragment;
    private ClassificationFragment classificationFragment;

    /**
     * Every fragment added to fl_change or restored, each at most once; showFragment can only hide
     * fragments that appear here.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Time of the back press that last showed the exit toast; starting at 0 makes the first press
     * always fall outside the 2000 ms window.
     */
    private long exitTime = 0;

    @Override
    protected void initPUserInfo() {
        //更新用户详细信息
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected void initViewsAndEvents() {
        //显示悬浮框
        initFloatWindow();

        // The permission set is FusionType.PERMISSION; the grant callback does nothing, and the
        // setup below does not wait for the result.
        PermissionUtil.getInstance().requestPermission(mActivity, granted -> {
        }, FusionType.PERMISSION);

        // 恢复已保存的fragment
        if (bundle != null) {
            // getFragment hands back the instances the FragmentManager already recreated, so the
            // fields point at live fragments rather than fresh copies; a key that was never saved
            // comes back as null.
            homeFragment = (HomeFragment) getSupportFragmentManager().getFragment(bundle, HOME_FRAGMENT_KEY);
            classificationFragment = (ClassificationFragment) getSupportFragmentManager().getFragment(bundle, CLASSIFY_FRAGMENT_KEY);
            bestSellersFragment = (BestSellersFragment) getSupportFragmentManager().getFragment(bundle, BEST_FRAGMENT_KEY);
            mineFragment = (MineFragment) getSupportFragmentManager().getFragment(bundle, MINE_FRAGMENT_KEY);

            // Restored fragments are already attached, so they go only into fragmentList through
            // addToList and are not added to the manager again.
            addToList(homeFragment);
            addToList(classificationFragment);
            addToList(bestSellersFragment);
            addToList(mineFragment);
        } else {
            // No saved state: only the home tab is created and shown; the other three wait for
            // their first selection.
            initFragment();
        }

        initTabLayout();
    }

    /**
     * Null-safe append used only on the restore path, where tabs never opened were never saved.
     */
    private void addToList(Fragment fragment) {
        if (fragment != null) {
            fragmentList.add(fragment);
        }
    }

    private void initFragment() {
        homeFragment = new HomeFragment();
        addFragment(homeFragment);
        showFragment(homeFragment);
    }

    /**
     * 添加fragment
     */
    private void addFragment(Fragment fragment) {
        // addFragment runs on every tab selection, so the isAdded check stops a second add of the
        // same fragment into fl_change.
        if (!fragment.isAdded()) {
            // commitAllowingStateLoss lets the transaction run even after state has been saved, at
            // the cost that it may be dropped if the activity is then recreated.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_change, fragment)
                    .commitAllowingStateLoss();
            // Appended only on the first add, which keeps each fragment in the list once.
            fragmentList.add(fragment);
        }
    }

    /**
     * 显示fragment
     */
    private void showFragment(Fragment fragment) {
        // One hide transaction per other fragment, plus one show; picking Mine with all four tabs
        // created commits three hides and a show.
        for (Fragment added : fragmentList) {
            if (added != fragment) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .hide(added)
                        .commitAllowingStateLoss();
            }
        }
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //保存fragment引用
        if (homeFragment != null) {
            // Only fragments that were created are saved; tabs never opened have null fields and
            // are skipped.
            getSupportFragmentManager().putFragment(outState, HOME_FRAGMENT_KEY, homeFragment);
        }
        if (mineFragment != null) {
            getSupportFragmentManager().putFragment(outState, MINE_FRAGMENT_KEY, mineFragment);
        }
        if (bestSellersFragment != null) {
            getSupportFragmentManager().putFragment(outState, BEST_FRAGMENT_KEY, bestSellersFragment);
        }
        if (classificationFragment != null) {
            getSupportFragmentManager().putFragment(outState, CLASSIFY_FRAGMENT_KEY, classificationFragment);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * tab
     */
    private void initTabLayout() {
        // Run here, so the notification prompt and setAlias happen once per initViewsAndEvents
        // call.
        checkNotice();
        setAlias();
        // The loop below indexes both icon arrays with the same i, so this string array must hold
        // at most four titles, one per icon pair.
        mTitles = getResources().getStringArray(R.array.fragment_home_pass);
        mIconSelectIds = new int[]{
                R.mipmap.ic_tab_a_s, R.mipmap.ic_tab_b_s,
                R.mipmap.ic_tab_c_s, R.mipmap.ic_tab_d_s
        };
        mIconUnselectIds = new int[]{
                R.mipmap.ic_tab_a_n, R.mipmap.ic_tab_b_n,
                R.mipmap.ic_tab_c_n, R.mipmap.ic_tab_d_n
        };

        // Cleared first so that calling initTabLayout again does not double the tabs.
        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tlMain.setTabData(mTabEntities);
        tlMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Remembered before switching so loginRefreshView can come back to this tab.
                clickPos = position;
                onNavigationItemSelected(position);
            }

            // Tapping the current tab again does nothing.
            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: exitTime 0, press at 10000 ms → 10000 > 2000, toast and exitTime=10000; press
        // at 11500 → gap 1500, all activities are finished; press at 12500 instead → gap 2500,
        // toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                //如果两次按键时间间隔大于2秒，则不退出
                toast("再按一次退出");
                //将系统当前的时间赋值给exitTime
                exitTime = System.currentTimeMillis();
            } else {
                //否则退出程序
                AppManager.getAppManager().finishAllActivity();
            }
            // Consuming the key keeps the default back handling from finishing this activity on
            // the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void logoutRefreshView() {
        // Both the tab indicator and the shown fragment are moved to index 0 (home).
        tlMain.setCurrentTab(0);
        onNavigationItemSelected(0);
        AppManager.getAppManager().finishAllActivity(MainActivity.class);
    }

    @Override
    public void onEventMainThread(final String message) {
        super.onEventMainThread(message);
        if (message.equals("go_home")) {
            logoutRefreshView();
        } else if (message.equals("go_Cart")) {
            tlMain.setCurrentTab(2);
            onNavigationItemSelected(2);
        } else if (message.equals("token_userless")) {
            AccountManger.getInstance(mActivity).clearUserInfo();
            Goto.goLogin(mActivity);
        }
    }

    @Override
    public void loginRefreshView() {
        super.loginRefreshView();
        // Reopens the tab picked before login; clickPos starts at 0, so with no prior tap this is
        // home.
        tlMain.setCurrentTab(clickPos);
        onNavigationItemSelected(clickPos);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    /**
     * Maps tab index 0..3 to home, classification, best sellers and mine, creating each on first
     * use; any other index changes nothing, and the result is always true.
     */
    public boolean onNavigationItemSelected(int postion) {
        switch (postion) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                addFragment(homeFragment);
                showFragment(homeFragment);
                break;
            case 1:
                if (classificationFragment == null) {
                    classificationFragment = new ClassificationFragment();
                }
                addFragment(classificationFragment);
                showFragment(classificationFragment);
                break;
            case 2:
                if (bestSellersFragment == null) {
                    bestSellersFragment = new BestSellersFragment();
                }
                addFragment(bestSellersFragment);
                showFragment(bestSellersFragment);
                break;

            case 3:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                addFragment(mineFragment);
                showFragment(mineFragment);

                break;
        }

        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }


    /**
     * 检查通知权限
     */
    private void checkNotice() {
        // If the app's notifications are turned off, a dialog offers a jump to the matching
        // settings screen.
        NotificationManagerCompat notification = NotificationManagerCompat.from(this);
        boolean isOpened = notification.areNotificationsEnabled();
        if (!isOpened) {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请在“通知”中打开通知权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            Intent intent = new Intent();
                            // Settings intent by API level: 26+ uses EXTRA_APP_PACKAGE; 21–25 use
                            // the app_package and app_uid extras; 19 opens the app details page;
                            // 15–18 open app details with FLAG_ACTIVITY_NEW_TASK.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, mActivity.getPackageName());
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("app_package", mActivity.getPackageName());
                                intent.putExtra("app_uid", mActivity.getApplicationInfo().uid);
                            } else {
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                }
                            }
                            startActivity(intent);
                        }
                    }).create();
            alertDialog.show();
            // AlertDialog creates its buttons during show(), so getButton returns null before it;
            // the recolouring has to come after show().
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }


    private void setAlias() {
        String mobile = !StringUtils.isEmpty(AccountManger.getInstance(mActivity).getSessionId()) ? AccountManger.getInstance(mActivity).getSessionId() : null;
        if (TextUtils.isEmpty(mobile)) {
        }
    }

    @Override
    protected boolean needStatusBarDarkText() {
        // Light status-bar text over a transparent status bar.
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    private void initFloatWindow() {
        // On API 23+ without overlay permission, the system overlay settings screen is opened;
        // setup continues straight away and the request code 0 result is not handled here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(MainActivity.this)) {
                getOverlayPermission();
            }
        }
        // FloatWindow.get() is null only while no default window exists, so a recreated
        // MainActivity does not build a second one.
        if (FloatWindow.get() == null) {
            View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.view_audio_float, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "go_home" post is handled by onEventMainThread, which resets to the home
                    // tab; Goto.goMain then brings the main screen forward.
                    EventBus.getDefault().post("go_home");
                    Goto.goMain(mActivity);
                }
            });

            // The float window is a 50dp square.
            // Built on the application context so the window is not tied to this activity's
            // lifetime.
            FloatWindow.with(AppApplication.getmContext())
                    .setView(view)
                    .setWidth(DensityUtil.dp2px(50))
                    .setHeight(DensityUtil.dp2px(50))
                    .setX(10)                   //相对于屏幕左边x坐标
                    .setY(800)                   //相对于屏幕上边y坐标
                    .setDesktopShow(true)        //桌面显示
                    .setMoveType(3)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFail() {
                        }
                    })
                    .setFilter(true, BaseActivity.class)
                    .setFilter(false, MainActivity.class,
                            LoginActivity.class,
                            RegisterActivity.class,
                            ForgetPasswordActivity.class,
                            AboutUsActivity.class,
                            ChangePhoneActivity.class,
                            ChangePhoneActivity.class,
                            FeedbackActivity.class,
                            HelpDetailActivity.class,
                            HelpActivity.class,
                            MessageDetailActivity.class,
                            MessageActivity.class,
                            SettingActivity.class,
                            VerificationPhoneActivity.class,
                            MyInfoActivity.class,
                            AgreeWebViewActivity.class
                    )
                    .build();
        }
    }

    private void getOverlayPermission() {
        // Opens this package's overlay-permission page in system settings.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onDestroy() {
        // Pending network requests are cancelled before teardown.
        CallServer.getRequestInstance().cancelAll();
        super.onDestroy();
        try {
            // The float window is torn down along with MainActivity even though it was built on
            // the application context; any exception is only printed so destruction still
            // completes.
            FloatWindow.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
