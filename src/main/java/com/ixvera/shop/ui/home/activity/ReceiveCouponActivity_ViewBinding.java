/*
 * Binds ReceiveCouponActivity's annotated view fields and click handlers, and undoes them. The
 * constructor looks up each view id in a source view, casts it to the field's type and stores it
 * on the activity. For the five clickable views it also keeps the view and attaches a debouncing
 * listener that forwards the click to onViewClicked or onViewClick. unbind reverses this once: it
 * nulls every field and detaches the listeners.
 */
package com.ixvera.shop.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.shop.R;

public class ReceiveCouponActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so a second unbind fails.
   */
  private ReceiveCouponActivity target;

  /**
   * Views holding listeners are kept here so unbind can detach them after the activity's fields
   * are cleared.
   */
  private View ivBackView;
  private View ivTitleRightView;
  private View llytFiltrateView;
  private View imgArrTopDownView;
  private View llSelectTypeView;

  public ReceiveCouponActivity_ViewBinding(ReceiveCouponActivity target) {
    // Uses the window's decor view as the search root, so this only works after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveCouponActivity_ViewBinding(final ReceiveCouponActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming this field and method if the layout lacks the id. The description
    // text exists only for that message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses rapid repeat taps before passing the view to the
    // activity's handler.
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
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvFiltrate = Utils.findRequiredViewAsType(source, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    target.ivFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llyt_filtrate, "field 'llytFiltrate' and method 'onViewClicked'");
    target.llytFiltrate = Utils.castView(view, R.id.llyt_filtrate, "field 'llytFiltrate'", LinearLayout.class);
    llytFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    // The arrow and the panel background route to onViewClick, not onViewClicked, matching the two
    // separate annotated handlers.
    view = Utils.findRequiredView(source, R.id.img_arr_top_down, "field 'imgArrTopDown' and method 'onViewClick'");
    target.imgArrTopDown = Utils.castView(view, R.id.img_arr_top_down, "field 'imgArrTopDown'", ImageView.class);
    imgArrTopDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_type, "field 'llSelectType' and method 'onViewClick'");
    target.llSelectType = Utils.castView(view, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
    llSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rlytRoot = Utils.findRequiredViewAsType(source, R.id.rlyt_root, "field 'rlytRoot'", RelativeLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
  }

  @Override
  public void unbind() {
    ReceiveCouponActivity target = this.target;
    // Guards against unbinding twice, since the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.centerTitle = null;
    target.ivTitleRight = null;
    target.rlytTitle = null;
    target.viewLineTitle = null;
    target.xTablayout = null;
    target.viewLine = null;
    target.tvFiltrate = null;
    target.ivFiltrate = null;
    target.llytFiltrate = null;
    target.vpContent = null;
    target.imgArrTopDown = null;
    target.rvType = null;
    target.llSelectType = null;
    target.rlytRoot = null;
    target.viewTop = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
    llytFiltrateView.setOnClickListener(null);
    llytFiltrateView = null;
    imgArrTopDownView.setOnClickListener(null);
    imgArrTopDownView = null;
    llSelectTypeView.setOnClickListener(null);
    llSelectTypeView = null;
  }
}
