/*
 * Connects a MyInfoActivity's views to its fields and sends taps on four of them to its
 * onViewClicked method, then reverses all of that in unbind. The constructor looks up each id
 * under a root view, casts it to the field's type, and keeps every view that gets a listener in a
 * field of its own so unbind can detach it later. unbind clears target first, so it can run only
 * once; a second call throws IllegalStateException.
 */
package com.ixvera.shop.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.shop.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyInfoActivity_ViewBinding implements Unbinder {
    private MyInfoActivity target;

    /**
     * The four views that receive click listeners are held here until unbind removes their
     * listeners.
     */
    private View view2131296770;
    private View view2131297002;
    private View view2131296800;
    private View view2131296791;

    /**
     * Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
     * the activity's window once its content is set.
     */
    public MyInfoActivity_ViewBinding(MyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is missing from the hierarchy,
        // and the description string is used in that message.
        view = Utils.findRequiredView(source, R.id.riv_head, "field 'rivHead' and method 'onViewClicked'");
        target.rivHead = Utils.castView(view, R.id.riv_head, "field 'rivHead'", RoundedImageView.class);
        view2131296770 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        view2131297002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvSex has no listener of its own; taps are caught by the surrounding rlytSex row bound
        // just below.
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlyt_sex, "field 'rlytSex' and method 'onViewClicked'");
        target.rlytSex = Utils.castView(view, R.id.rlyt_sex, "field 'rlytSex'", RelativeLayout.class);
        view2131296800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlyt_birthday, "field 'rlytBirthday' and method 'onViewClicked'");
        target.rlytBirthday = Utils.castView(view, R.id.rlyt_birthday, "field 'rlytBirthday'", RelativeLayout.class);
        view2131296791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before anything is cleared, so any repeated
        // call fails at the check.
        MyInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rivHead = null;
        target.tvName = null;
        target.tvSex = null;
        target.rlytSex = null;
        target.tvBirthday = null;
        target.rlytBirthday = null;

        // Removing the listeners drops the anonymous objects that hold target, so views that
        // outlive the binding no longer keep the activity reachable.
        view2131296770.setOnClickListener(null);
        view2131296770 = null;
        view2131297002.setOnClickListener(null);
        view2131297002 = null;
        view2131296800.setOnClickListener(null);
        view2131296800 = null;
        view2131296791.setOnClickListener(null);
        view2131296791 = null;
    }
}
