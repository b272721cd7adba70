/*
 * Connects BestSellersFragment's view fields to views found by id under the root view and routes
 * taps on four of them to the fragment's click handlers. The constructor fills every field and
 * keeps each clickable view in its own field, so that unbind can later clear all fragment fields
 * and detach those listeners. After unbind the binding holds no target, and a second call throws.
 */
package com.ixvera.shop.ui.bestsellers;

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

public class BestSellersFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private BestSellersFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners after the fragment's own fields
   * are nulled.
   */
  private View ivTitleRightClick;
  private View llytFiltrateClick;
  private View imgArrTopDownClick;
  private View llSelectTypeClick;

  public BestSellersFragment_ViewBinding(BestSellersFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from the layout; the quoted text names the
    // field in that error message.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    View view;
    // This view is both a field and a click source, so it is looked up once, cast with a type
    // check, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    ivTitleRightClick = view;
    // The debouncing listener collapses rapid repeat taps into a single call to the fragment
    // handler.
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
    llytFiltrateClick = view;
    // The filter row shares onViewClicked with the title icon; the handler tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_arr_top_down, "field 'imgArrTopDown' and method 'onViewClick'");
    target.imgArrTopDown = Utils.castView(view, R.id.img_arr_top_down, "field 'imgArrTopDown'", ImageView.class);
    imgArrTopDownClick = view;
    // The arrow and the panel route to onViewClick, which hides the panel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_type, "field 'llSelectType' and method 'onViewClick'");
    target.llSelectType = Utils.castView(view, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
    llSelectTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rlytRoot = Utils.findRequiredViewAsType(source, R.id.rlyt_root, "field 'rlytRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BestSellersFragment target = this.target;
    // Nulling target first makes a repeated unbind fail here rather than touch cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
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

    // Detaching the listeners drops their references to the fragment, so the views no longer call
    // into it.
    ivTitleRightClick.setOnClickListener(null);
    ivTitleRightClick = null;
    llytFiltrateClick.setOnClickListener(null);
    llytFiltrateClick = null;
    imgArrTopDownClick.setOnClickListener(null);
    imgArrTopDownClick = null;
    llSelectTypeClick.setOnClickListener(null);
    llSelectTypeClick = null;
  }
}
