/*
 * Connects the brand list screen's layout to a BrandListActivity through ButterKnife. The
 * constructor finds each required view by resource id and stores it in the activity's fields. It
 * also attaches debounced click listeners to eleven of those views, and unbind undoes all of this.
 * Clicks on the back, title-right, search, brand, goods and selector views go to the activity's
 * onViewClicked. Clicks on the recently, price, type, reset and sure controls go to onViewClick.
 * The binding must be built once the layout is in place, and unbind may run only once.
 */
package com.ixvera.shop.ui.classification.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private BrandListActivity target;

  /**
   * This field and the ten like it keep the raw views that got click listeners, so unbind can
   * detach exactly those listeners later.
   */
  private View ivBackView;

  private View ivTitleRightView;

  private View tvSearchView;

  private View tvBrandView;

  private View tvGoodsView;

  private View llSelectorView;

  private View tvRecentlyView;

  private View llPriceView;

  private View imgTypeView;

  private View btnResetView;

  private View btnSureView;

  /**
   * Searches the whole window from its decor view, so the activity's content view must already be
   * set or every required lookup fails.
   */
  public BrandListActivity_ViewBinding(BrandListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with its description string if the id is absent under source or the view has
   * the wrong type, so the layout must contain every id used here.
   */
  public BrandListActivity_ViewBinding(final BrandListActivity target, View source) {
    this.target = target;

    // Bound as a plain View, so no type check is done on it.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    View view;
    // The raw view and the typed field are taken in two steps: the raw view is kept for the
    // listener and for later detaching, and the cast view goes into the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The anonymous listener captures target and passes the clicked view on, so onViewClicked must
    // tell the views apart by id; the debouncing drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    ivTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytTitle = Utils.findRequiredViewAsType(source, R.id.rlyt_title, "field 'rlytTitle'", RelativeLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
    target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    tvBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onViewClicked'");
    target.tvGoods = Utils.castView(view, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    tvGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selector, "field 'llSelector' and method 'onViewClicked'");
    target.llSelector = Utils.castView(view, R.id.ll_selector, "field 'llSelector'", LinearLayout.class);
    llSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, clicks on the sort and filter controls are routed to onViewClick, a separate
    // handler from onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_recently, "field 'tvRecently' and method 'onViewClick'");
    target.tvRecently = Utils.castView(view, R.id.tv_recently, "field 'tvRecently'", TextView.class);
    tvRecentlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These two views are bound only as fields and get no click listener.
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClick'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_type, "field 'imgType' and method 'onViewClick'");
    target.imgType = Utils.castView(view, R.id.img_type, "field 'imgType'", ImageView.class);
    imgTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The lists, refresh layout, drawer and empty-state views below are plain typed lookups with
    // no listeners.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.refreshLayoutGoods = Utils.findRequiredViewAsType(source, R.id.refresh_layout_goods, "field 'refreshLayoutGoods'", SmartRefreshLayout.class);
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.llQueryStandingBook = Utils.findRequiredViewAsType(source, R.id.ll_query_standing_book, "field 'llQueryStandingBook'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClick'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field and nulling it before any other work makes a second unbind call throw
    // instead of touching released views.
    BrandListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the layout's views.
    target.viewTop = null;
    target.ivBack = null;
    target.centerTitle = null;
    target.ivTitleRight = null;
    target.rlytTitle = null;
    target.editSearch = null;
    target.rlSearch = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.tvBrand = null;
    target.tvGoods = null;
    target.llSelector = null;
    target.tvRecently = null;
    target.tvJiage = null;
    target.imgPrice = null;
    target.llPrice = null;
    target.imgType = null;
    target.llTop = null;
    target.rvGoods = null;
    target.refreshLayoutGoods = null;
    target.rvPrice = null;
    target.rvBrand = null;
    target.llQueryStandingBook = null;
    target.btnReset = null;
    target.btnSure = null;
    target.bottomLayout = null;
    target.drawerLayout = null;
    target.ivEmpty = null;
    target.tvNoData = null;
    target.llytNoData = null;

    // Each listener is removed before its field is cleared, because the anonymous listeners hold
    // the activity and would otherwise keep it reachable from the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvBrandView.setOnClickListener(null);
    tvBrandView = null;
    tvGoodsView.setOnClickListener(null);
    tvGoodsView = null;
    llSelectorView.setOnClickListener(null);
    llSelectorView = null;
    tvRecentlyView.setOnClickListener(null);
    tvRecentlyView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    imgTypeView.setOnClickListener(null);
    imgTypeView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
