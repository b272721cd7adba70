/*
 * Base for the app's activities: onCreate runs a fixed setup sequence that subclasses fill through
 * abstract hooks, and onDestroy undoes it. Subclasses override the defaults to turn on EventBus or
 * change the status bar. Each instance puts itself in the AppManager list for its lifetime, so it
 * can be finished in bulk. The activity owns at most one two-button AlertDialog, which
 * showTwoBtnDialog replaces and dismissQuickDialog closes. Permission results are forwarded to the
 * PermissionUtil singleton.
 */
package com.example.framwork.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.framwork.baseapp.AppManager;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StatusBarUtils;
import com.example.framwork.utils.ToastUtil;
import com.example.framwork.utils.permission.PermissionUtil;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity 基类。onCreate 依次：入栈、setContentView(getContentViewLayoutID())、ButterKnife 绑定、
 * 状态栏、EventBus 注册（isUseEventBus）、getIntentData、initPUserInfo、initViewsAndEvents。
 */
public abstract class QuickActivity extends AppCompatActivity {
    /**
     * The activity itself, set first in onCreate so that subclass hooks and lambdas can refer to
     * it.
     */
    protected QuickActivity mActivity;
    /**
     * onCreate 收到的 savedInstanceState
     */
    protected Bundle bundle;
    /**
     * Set by ButterKnife in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * The one dialog currently owned by this activity; null when none is open.
     */
    private AlertDialog quickDialog;

    /**
     * 两个按钮弹窗的点击回调
     */
    public interface IDialogListener {
        /**
         * Called for the positive button, which sits on the right.
         */
        void rightClick();

        /**
         * Called for the negative button, which sits on the left.
         */
        void leftClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        bundle = savedInstanceState;
        AppManager.getAppManager().addActivity(this);
        // setContentView must come before ButterKnife.bind, which looks up the fields' views in
        // the inflated layout; binding earlier would find no views.
        setContentView(getContentViewLayoutID());
        unbinder = ButterKnife.bind(this);
        setStatusBarView();
        // isUseEventBus is asked again in onDestroy, so its answer must stay the same for the
        // whole activity life, or register and unregister no longer pair up.
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
        // getIntentData runs before initPUserInfo and initViewsAndEvents, so fields read from the
        // intent are ready when the views are set up.
        getIntentData(getIntent());
        initPUserInfo();
        initViewsAndEvents();
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed first so it does not stay attached to a window that is going away.
        dismissQuickDialog();
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // unbinder is null only if onCreate never reached the bind step.
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 布局 id
     */
    protected abstract int getContentViewLayoutID();

    /**
     * 读取 Intent 参数
     */
    protected abstract void getIntentData(Intent intent);

    /**
     * 初始化界面和事件
     */
    protected abstract void initViewsAndEvents();

    /**
     * 初始化用户信息，在 initViewsAndEvents 之前调用
     */
    protected void initPUserInfo() {
    }

    /**
     * 是否注册 EventBus
     */
    protected boolean isUseEventBus() {
        return false;
    }

    /**
     * 状态栏颜色资源 id，0 表示不设置（透明）
     */
    protected int getStatusBarColor() {
        return 0;
    }

    /**
     * 状态栏文字是否用深色
     */
    protected boolean needStatusBarDarkText() {
        return false;
    }

    /**
     * 内容是否延伸到状态栏下（布局顶部自行留出状态栏高度）
     */
    protected boolean setStatusBarTrans() {
        return true;
    }

    /**
     * 设置状态栏：setStatusBarTrans() 时内容延伸到状态栏下；颜色取 getStatusBarColor()（0 为透明）；
     * needStatusBarDarkText() 时文字用深色
     */
    protected void setStatusBarView() {
        // The three settings are applied independently and in this order; with the defaults only
        // setTransparent runs.
        if (setStatusBarTrans()) {
            StatusBarUtils.setTransparent(this);
        }
        // getStatusBarColor returns a color resource id, resolved to a color with
        // ContextCompat.getColor; 0 skips this step.
        if (getStatusBarColor() != 0) {
            StatusBarUtils.setColor(this, ContextCompat.getColor(this, getStatusBarColor()));
        }
        if (needStatusBarDarkText()) {
            StatusBarUtil.setLightMode(this);
        }
    }

    /**
     * 登录后刷新界面
     */
    public void loginRefreshView() {
    }

    /**
     * 退出登录后刷新界面
     */
    public void logoutRefreshView() {
    }

    /**
     * 短提示
     */
    public void toast(String msg) {
        ToastUtil.show(this, msg);
    }

    /**
     * 两个按钮的弹窗。颜色为颜色资源 id、字号为 sp，传 0 用默认值。
     *
     * @param title            标题
     * @param content          内容
     * @param leftStr          左按钮文字
     * @param rightStr         右按钮文字
     * @param titleColor       标题颜色
     * @param rightColor       右按钮颜色
     * @param titleSize        标题字号
     * @param contentSize      内容字号
     * @param contentColor     内容颜色
     * @param leftColor        左按钮颜色
     * @param showTitle        是否显示标题
     * @param listener         按钮回调（点击后弹窗已关闭）
     * @param dismissListener  关闭回调，可为 null
     */
    public void showTwoBtnDialog(String title, String content, String leftStr, String rightStr,
                                 int titleColor, int rightColor, int titleSize, int contentSize,
                                 int contentColor, int leftColor, boolean showTitle,
                                 final IDialogListener listener, DialogInterface.OnDismissListener dismissListener) {
        // Any dialog already open is closed first, so quickDialog never refers to more than one
        // open dialog.
        dismissQuickDialog();
        // The click lambdas ignore their dialog and which arguments; with a null listener a click
        // only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(content)
                .setNegativeButton(leftStr, (dialog, which) -> {
                    if (listener != null) {
                        listener.leftClick();
                    }
                })
                .setPositiveButton(rightStr, (dialog, which) -> {
                    if (listener != null) {
                        listener.rightClick();
                    }
                });
        // A title is set only when showTitle is true and title is non-null; the color span covers
        // the whole text, e.g. a 4-character title gets the span from 0 to 4.
        if (showTitle && title != null) {
            SpannableString text = new SpannableString(title);
            if (titleColor != 0) {
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, titleColor)),
                        0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            builder.setTitle(text);
        }
        if (dismissListener != null) {
            builder.setOnDismissListener(dismissListener);
        }
        quickDialog = builder.create();
        // show() must come before the lookups below, because the message view, title view and
        // buttons are only available once the dialog has been shown.
        quickDialog.show();
        // android.R.id.message is the platform id of the message text; when it is not found,
        // content color and size are skipped.
        TextView message = quickDialog.findViewById(android.R.id.message);
        if (message != null) {
            if (contentColor != 0) {
                message.setTextColor(ContextCompat.getColor(this, contentColor));
            }
            if (contentSize != 0) {
                // Sizes are in sp, e.g. contentSize 14 gives 14sp text.
                message.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentSize);
            }
        }
        if (titleSize != 0) {
            // AppCompat's alertTitle view is looked up only when a title size was asked for.
            TextView titleView = quickDialog.findViewById(androidx.appcompat.R.id.alertTitle);
            if (titleView != null) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
            }
        }
        // Negative is the left button and positive the right, matching the listener's leftClick
        // and rightClick.
        Button left = quickDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (leftColor != 0 && left != null) {
            left.setTextColor(ContextCompat.getColor(this, leftColor));
        }
        Button right = quickDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (rightColor != 0 && right != null) {
            right.setTextColor(ContextCompat.getColor(this, rightColor));
        }
    }

    /**
     * 关闭 showTwoBtnDialog 的弹窗
     */
    public void dismissQuickDialog() {
        // Works with no dialog or one already closed; the field is cleared in every case.
        if (quickDialog != null && quickDialog.isShowing()) {
            quickDialog.dismiss();
        }
        quickDialog = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and grant results are passed on; the permission names are not.
        PermissionUtil.getInstance().onRequestPermissionsResult(requestCode, grantResults);
    }
}
