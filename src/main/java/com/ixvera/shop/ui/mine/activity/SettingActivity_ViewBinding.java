/*
 * Binds SettingActivity's layout: nine views go into the activity's fields, and seven views get
 * debounced listeners that all call the same onViewClicked, which chooses an action by view id.
 * Two of those seven, the registration and privacy agreement rows, have no field and are kept only
 * so their listeners can be removed. unbind nulls every field and detaches every listener, and it
 * throws IllegalStateException if it is called again after target has been cleared.
 */
package com.ixvera.shop.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.shop.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * The seven views that have click listeners, including the two agreement rows that have no
     * activity field.
     */
    private View view2131296792;
    private View view2131296969;
    private View view2131296793;
    private View view2131296794;
    private View view2131296797;
    private View view2131296799;
    private View view2131296790;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Looks up ids under the window's decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException whose message names the field and method that
        // needed it.
        view = Utils.findRequiredView(source, R.id.rlyt_change_bind, "field 'rlytChangeBind' and method 'onViewClicked'");
        target.rlytChangeBind = Utils.castView(view, R.id.rlyt_change_bind, "field 'rlytChangeBind'", RelativeLayout.class);
        view2131296792 = view;
        // Every listener forwards to the one onViewClicked, and the debouncing drops rapid repeat
        // taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and cast in one step; a view of another class makes the
        // cast fail.
        target.tvMemory = Utils.findRequiredViewAsType(source, R.id.tv_memory, "field 'tvMemory'", TextView.class);
        target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onViewClicked'");
        target.tvExitLogin = Utils.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'", TextView.class);
        view2131296969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlyt_change_password, "field 'rlytChangePassword' and method 'onViewClicked'");
        target.rlytChangePassword = Utils.castView(view, R.id.rlyt_change_password, "field 'rlytChangePassword'", RelativeLayout.class);
        view2131296793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlyt_clear_cache, "field 'rlytClearCache' and method 'onViewClicked'");
        target.rlytClearCache = Utils.castView(view, R.id.rlyt_clear_cache, "field 'rlytClearCache'", RelativeLayout.class);
        view2131296794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlyt_app_version, "field 'rlytAppVersion' and method 'onViewClicked'");
        target.rlytAppVersion = Utils.castView(view, R.id.rlyt_app_version, "field 'rlytAppVersion'", RelativeLayout.class);
        view2131296790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // viewTop is kept as a plain View, so no cast is needed.
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.ivIcArrGrayRight = Utils.findRequiredViewAsType(source, R.id.iv_ic_arr_gray_right, "field 'ivIcArrGrayRight'", ImageView.class);
        // Bound only for its click: the view goes into view2131296797 and no activity field, so
        // unbind can still reach it.
        view = Utils.findRequiredView(source, R.id.rlyt_regist_agree, "method 'onViewClicked'");
        view2131296797 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlyt_secret_agree, "method 'onViewClicked'");
        view2131296799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Guards against a second unbind, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlytChangeBind = null;
        target.tvMemory = null;
        target.tvAppVersion = null;
        target.tvExitLogin = null;
        target.rlytChangePassword = null;
        target.rlytClearCache = null;
        target.rlytAppVersion = null;
        target.viewTop = null;
        target.ivIcArrGrayRight = null;

        // Detaching each listener releases its reference to the activity; the seven detachments do
        // not depend on each other's order.
        view2131296792.setOnClickListener(null);
        view2131296792 = null;
        view2131296969.setOnClickListener(null);
        view2131296969 = null;
        view2131296793.setOnClickListener(null);
        view2131296793 = null;
        view2131296794.setOnClickListener(null);
        view2131296794 = null;
        view2131296790.setOnClickListener(null);
        view2131296790 = null;
        view2131296797.setOnClickListener(null);
        view2131296797 = null;
        view2131296799.setOnClickListener(null);
        view2131296799 = null;
    }
}
