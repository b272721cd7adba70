/*
 * Base for the app's fragments: it inflates getContentViewLayoutID in onCreateView, then binds the
 * view and runs the setup hooks once the view exists. The lazyInit hook is held back until the
 * fragment is both resumed and not hidden. onResume and onHiddenChanged both lead into
 * tryLazyInit, and its lazyDone flag is reset whenever a new view is created, so lazyInit runs
 * once per view. onDestroyView undoes the bindings and EventBus registration. Toasts go through
 * the host activity, and dialogs go through it when it is a QuickActivity.
 */
package com.example.framwork.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.framwork.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类。onViewCreated 依次：ButterKnife 绑定、EventBus 注册（isUseEventBus）、
 * initPUserInfo、initViewsAndEvents；第一次可见时（onResume 且未隐藏）调用一次 lazyInit。
 */
public abstract class QuickFragment extends Fragment {
    /**
     * The host activity, captured in onViewCreated and used for toasts and dialogs.
     */
    protected FragmentActivity mActivity;
    private Unbinder unbinder;
    /**
     * Kept for lazyInit; it is null while no view exists, so tryLazyInit cannot fire without a
     * view.
     */
    private View rootView;
    /**
     * Saved state received in onViewCreated, handed on to lazyInit later.
     */
    private Bundle savedState;
    /**
     * Reset in onViewCreated, so a recreated view, e.g. after coming back from the back stack,
     * gets its lazyInit again.
     */
    private boolean lazyDone;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentViewLayoutID(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = getActivity();
        rootView = view;
        savedState = savedInstanceState;
        lazyDone = false;
        unbinder = ButterKnife.bind(this, view);
        // Registration happens once per view and onDestroyView unregisters, so the pair follows
        // the view's lifetime, not the fragment's.
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
        initPUserInfo();
        initViewsAndEvents(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a fragment that is visible when it resumes, e.g. the first resume of a shown
        // fragment.
        tryLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment that was hidden when it resumed gets its lazyInit when it is shown; the
        // isResumed check stops a show that happens before onResume from firing early.
        if (!hidden && isResumed()) {
            tryLazyInit();
        }
    }

    private void tryLazyInit() {
        // All three must hold: not yet done for this view, not hidden, and a view exists. Example:
        // a fragment added hidden skips lazyInit in onResume; a later show() calls
        // onHiddenChanged(false), which runs it.
        if (!lazyDone && !isHidden() && rootView != null) {
            lazyDone = true;
            lazyInit(rootView, savedState);
        }
    }

    @Override
    public void onDestroyView() {
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Clearing rootView makes a late onResume or onHiddenChanged do nothing while no view
        // exists.
        rootView = null;
        super.onDestroyView();
    }

    /**
     * 布局 id
     */
    protected abstract int getContentViewLayoutID();

    /**
     * 初始化界面和事件
     */
    protected abstract void initViewsAndEvents(View view, Bundle savedInstanceState);

    /**
     * 第一次对用户可见时调用一次
     */
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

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
        ToastUtil.show(mActivity, msg);
    }

    /**
     * 两个按钮的弹窗，由宿主 QuickActivity 显示，参数见 QuickActivity.showTwoBtnDialog
     */
    public void showTwoBtnDialog(String title, String content, String leftStr, String rightStr,
                                 int titleColor, int rightColor, int titleSize, int contentSize,
                                 int contentColor, int leftColor, boolean showTitle,
                                 QuickActivity.IDialogListener listener, DialogInterface.OnDismissListener dismissListener) {
        // Only a QuickActivity host shows the dialog; in any other host the call does nothing. The
        // dialog belongs to the activity, so it replaces one opened by the activity or by another
        // fragment.
        if (mActivity instanceof QuickActivity) {
            ((QuickActivity) mActivity).showTwoBtnDialog(title, content, leftStr, rightStr, titleColor, rightColor,
                    titleSize, contentSize, contentColor, leftColor, showTitle, listener, dismissListener);
        }
    }

    /**
     * 关闭 showTwoBtnDialog 的弹窗
     */
    public void dismissQuickDialog() {
        // Closes the host's dialog, whichever fragment or the activity itself opened it.
        if (mActivity instanceof QuickActivity) {
            ((QuickActivity) mActivity).dismissQuickDialog();
        }
    }
}
