/*
 * Binds ReceiveCouponFragment's four views: the banner, the list, the refresh layout and the
 * no-data view. Each is looked up by id under the given root and cast to its field type, and any
 * lookup that fails throws. unbind() nulls all four fields, which ReceiveCouponFragment.getAds
 * checks through banner.
 */
package com.ixvera.shop.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.shop.R;
import com.example.framwork.banner.SimpleImageBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceiveCouponFragment_ViewBinding implements Unbinder {
  private ReceiveCouponFragment target;

  public ReceiveCouponFragment_ViewBinding(ReceiveCouponFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", SimpleImageBanner.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceiveCouponFragment target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.llytNoData = null;
  }
}
