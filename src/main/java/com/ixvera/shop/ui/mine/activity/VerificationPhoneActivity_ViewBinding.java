/*
 * Binds VerificationPhoneActivity's phone label, code input, next button and get-code text to its
 * fields, and sends taps on the last two to onViewClicked. The two clickable views are also kept
 * in fields of their own so unbind can remove their listeners. unbind clears target first, so a
 * second call throws IllegalStateException.
 */
package com.ixvera.shop.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.shop.R;
import com.ixvera.shop.widget.CheckCodeEditText;

public class VerificationPhoneActivity_ViewBinding implements Unbinder {
    private VerificationPhoneActivity target;

    private View view2131296401;
    private View view2131296976;

    /**
     * The window's decor view is the lookup root, so the activity's content must already be set.
     */
    public VerificationPhoneActivity_ViewBinding(VerificationPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerificationPhoneActivity_ViewBinding(final VerificationPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // The code field is cast to CheckCodeEditText; a view of another class there makes the
        // binding fail.
        target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", CheckCodeEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view2131296401 = view;
        // Debouncing means a quick double tap on next or get-code triggers only one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        view2131296976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VerificationPhoneActivity target = this.target;
        // Rejects a repeated unbind, since target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;
        target.etText = null;
        target.btnNext = null;
        target.tvGetCode = null;

        view2131296401.setOnClickListener(null);
        view2131296401 = null;
        view2131296976.setOnClickListener(null);
        view2131296976 = null;
    }
}
