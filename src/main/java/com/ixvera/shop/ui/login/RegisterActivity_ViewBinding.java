/*
 * Connects RegisterActivity's views to its fields and routes taps on six of them to onViewClicked.
 * The constructor finds each id under a root view and casts it to the field's type. For each
 * clickable view it saves the view privately and sets a debouncing listener that passes the tapped
 * view on. unbind clears every activity field, then detaches the saved listeners, and may run only
 * once.
 */
package com.ixvera.shop.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.shop.R;

/**
 * Binds RegisterActivity's views; every clickable view goes to onViewClicked.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads and clears it first.
   */
  private RegisterActivity target;

  /**
   * Saved clickable views, so unbind can remove their listeners after nulling the activity's
   * fields.
   */
  private View ivBackView;

  private View tvCodeView;

  private View tvRegisterView;

  private View tvLoginView;

  private View tvLoginAgreeView;

  private View tvSecretAgreeView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binds against the whole window, so the content view must already be set; an absent id throws
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops taps on any such view until a main-thread runnable it posts has run, so a
    // double tap on back finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    // The confirm-password field is bound here with no listener; the register handler reads it
    // alongside edtPwd.
    target.edtSurePwd = Utils.findRequiredViewAsType(source, R.id.edt_sure_pwd, "field 'edtSurePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    // A tap on the register view sends the activity's onViewClicked the view itself; the activity
    // picks the action from its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_agree, "field 'tvLoginAgree' and method 'onViewClicked'");
    target.tvLoginAgree = Utils.castView(view, R.id.tv_login_agree, "field 'tvLoginAgree'", TextView.class);
    tvLoginAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secret_agree, "field 'tvSecretAgree' and method 'onViewClicked'");
    target.tvSecretAgree = Utils.castView(view, R.id.tv_secret_agree, "field 'tvSecretAgree'", TextView.class);
    tvSecretAgreeView = view;
    // Each of the six listeners holds the activity through target, which is why unbind must detach
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here with a clear message rather than with a NullPointerException on
    // the field writes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.ivBack = null;
    target.edtPhone = null;
    target.tvCode = null;
    target.edtCode = null;
    target.edtPwd = null;
    target.edtSurePwd = null;
    target.tvRegister = null;
    target.tvLogin = null;
    target.tvLoginAgree = null;
    target.tvSecretAgree = null;

    // Listener removal uses the saved views, since the activity's fields were set to null just
    // above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvLoginAgreeView.setOnClickListener(null);
    tvLoginAgreeView = null;
    tvSecretAgreeView.setOnClickListener(null);
    tvSecretAgreeView = null;
  }
}
