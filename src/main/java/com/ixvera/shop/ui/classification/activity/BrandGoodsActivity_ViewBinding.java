/*
 * Connects BrandGoodsActivity's view fields and click handlers to its inflated layout, and later
 * releases them. The constructor looks up each view by id under a root view and stores it in the
 * matching activity field. Where a view also has a handler, the constructor keeps the view and
 * attaches a debouncing click listener. Back, menu icon and filter row call onViewClicked, while
 * the arrow and the type panel call onViewClick. unbind reverses this and may run only once per
 * binding.
 */
package com.ixvera.shop.ui.classification.activity;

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

public class BrandGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which marks the binding as cleared.
   */
  private BrandGoodsActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach those listeners.
   */
  private View ivBackClickView;
  private View ivTitleRightClickView;
  private View llytFiltrateClickView;
  private View imgArrTopDownClickView;
  private View llSelectTypeClickView;

  public BrandGoodsActivity_ViewBinding(BrandGoodsActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BrandGoodsActivity_ViewBinding(final BrandGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under the root view. The quoted text names the field in that
    // error.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // Casts the found view to the field's type, with an error naming the field if the view has
    // another type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Butter Knife's debouncing listener drops a click that arrives right after another, so one
    // fast double tap cannot run finish or open the menu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    ivTitleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    llytFiltrateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    // The arrow and the panel route to onViewClick, which only hides the type panel.
    view = Utils.findRequiredView(source, R.id.img_arr_top_down, "field 'imgArrTopDown' and method 'onViewClick'");
    target.imgArrTopDown = Utils.castView(view, R.id.img_arr_top_down, "field 'imgArrTopDown'", ImageView.class);
    imgArrTopDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_type, "field 'llSelectType' and method 'onViewClick'");
    target.llSelectType = Utils.castView(view, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
    llSelectTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.rlytRoot = Utils.findRequiredViewAsType(source, R.id.rlyt_root, "field 'rlytRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BrandGoodsActivity target = this.target;
    // A second call fails here, so nothing below runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call reaches the check above.
    this.target = null;

    target.viewTop = null;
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

    // Removing the listeners stops the views from keeping references that lead back to the
    // activity after unbinding.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivTitleRightClickView.setOnClickListener(null);
    ivTitleRightClickView = null;
    llytFiltrateClickView.setOnClickListener(null);
    llytFiltrateClickView = null;
    imgArrTopDownClickView.setOnClickListener(null);
    imgArrTopDownClickView = null;
    llSelectTypeClickView.setOnClickListener(null);
    llSelectTypeClickView = null;
  }
}
