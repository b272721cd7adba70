/*
 * Connects BrandArticleActivity's annotated view fields to the views in its layout and routes
 * clicks on the back and right title icons to onViewClicked. The constructor looks up each id
 * under a source view and assigns the result to the target's field, failing if an id is missing or
 * has the wrong type. unbind reverses this once: it nulls every field, detaches both click
 * listeners and refuses a second call.
 */
package com.ixvera.shop.ui.classification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.shop.R;

public class BrandArticleActivity_ViewBinding implements Unbinder {
  private BrandArticleActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's own field has been cleared;
   * ivTitleRightView below serves the same role.
   */
  private View ivBackView;

  private View ivTitleRightView;

  @UiThread
  public BrandArticleActivity_ViewBinding(BrandArticleActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandArticleActivity_ViewBinding(final BrandArticleActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // The message text names the field and method and appears only in the error raised when the
    // view is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops a second click that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    ivTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlytTitle = Utils.findRequiredViewAsType(source, R.id.rlyt_title, "field 'rlytTitle'", RelativeLayout.class);
    target.viewLineTitle = Utils.findRequiredView(source, R.id.view_line_title, "field 'viewLineTitle'");
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.rlytRoot = Utils.findRequiredViewAsType(source, R.id.rlyt_root, "field 'rlytRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandArticleActivity target = this.target;
    // Clearing target first makes any later unbind fail here instead of touching the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.ivBack = null;
    target.centerTitle = null;
    target.ivTitleRight = null;
    target.rlytTitle = null;
    target.viewLineTitle = null;
    target.xTablayout = null;
    target.vpContent = null;
    target.rlytRoot = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
  }
}
