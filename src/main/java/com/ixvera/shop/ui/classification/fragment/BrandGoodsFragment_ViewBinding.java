/*
 * Sets BrandGoodsFragment's grid, refresh layout and no-data fields from views looked up by id,
 * and nulls them again on unbind.
 */
package com.ixvera.shop.ui.classification.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private BrandGoodsFragment target;

  @UiThread
  public BrandGoodsFragment_ViewBinding(BrandGoodsFragment target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup fail with a message naming the
    // field given in quotes.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandGoodsFragment target = this.target;
    // The null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no views from this layout.
    target.rvList = null;
    target.refreshLayout = null;
    target.llytNoData = null;
  }
}
