/*
 * Binds SplashActivity's three views by id onto its fields and nulls them on unbind. rlBg and
 * welcomeImg are checked against their expected types, while viewTop is looked up as a plain View.
 * A missing id fails during binding, and calling unbind twice throws IllegalStateException.
 */
package com.ixvera.shop.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.shop.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    // The field is typed View, so no type check is needed beyond finding the id.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.welcomeImg = Utils.findRequiredViewAsType(source, R.id.welcome_img, "field 'welcomeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling fields makes any later unbind fail at the check above.
    this.target = null;

    target.rlBg = null;
    target.viewTop = null;
    target.welcomeImg = null;
  }
}
