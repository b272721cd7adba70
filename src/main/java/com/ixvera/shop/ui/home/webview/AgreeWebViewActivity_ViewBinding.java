/*
 * Assigns the WebView with id webview, found under a source view, to the activity's webview field;
 * unbind nulls the field and the stored target, so calling it twice throws IllegalStateException.
 */
package com.ixvera.shop.ui.home.webview;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.shop.R;

/**
 * Binds AgreeWebViewActivity's web view.
 */
public class AgreeWebViewActivity_ViewBinding implements Unbinder {
  private AgreeWebViewActivity target;

  @UiThread
  public AgreeWebViewActivity_ViewBinding(AgreeWebViewActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set before binding, or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreeWebViewActivity_ViewBinding(final AgreeWebViewActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreeWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
