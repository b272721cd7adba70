/*
 * Finds each bound view of BrandDiscountActivity under a source view and stores it in the
 * activity's fields. It also wires the back and menu icons to onViewClicked. unbind later undoes
 * all of this. The two clickable views are also kept in this object's own fields, so unbind can
 * still remove their listeners after it has nulled the activity's fields.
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

/**
 * Binds BrandDiscountActivity's views; the back and menu icons go to onViewClicked.
 */
public class BrandDiscountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind is detected.
   */
  private BrandDiscountActivity target;

  private View ivBackView;

  private View ivTitleRightView;

  @UiThread
  public BrandDiscountActivity_ViewBinding(BrandDiscountActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandDiscountActivity_ViewBinding(final BrandDiscountActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup throws, and the message names the quoted
    // field.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // The view is found once and then used both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores taps that follow another one too closely, so a quick double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds the view and checks its class in one step, so a wrong widget type fails here instead
    // of later.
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
    BrandDiscountActivity target = this.target;
    // A second call throws instead of acting on a target that has already been cleared.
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

    // Detaches the listeners from the kept views, so the views no longer call into the cleared
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
  }
}
