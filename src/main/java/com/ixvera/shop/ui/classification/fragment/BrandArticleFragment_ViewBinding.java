/*
 * Assigns BrandArticleFragment's three view fields from views found by id in the inflated layout,
 * and clears them on unbind.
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

public class BrandArticleFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private BrandArticleFragment target;

  @UiThread
  public BrandArticleFragment_ViewBinding(BrandArticleFragment target, View source) {
    this.target = target;

    // Each lookup needs a view with this id and type in source; the quoted text names the field in
    // the failure message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandArticleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.llytNoData = null;
  }
}
