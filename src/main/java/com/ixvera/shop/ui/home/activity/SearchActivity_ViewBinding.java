/*
 * Binds the views of a SearchActivity layout to the activity's fields and routes their clicks to
 * the activity's handler methods, then undoes that binding in unbind. The one-argument constructor
 * takes the window's decor view as the lookup root and delegates to the two-argument constructor.
 * That constructor finds each required view by resource id, casts it to the declared widget type
 * and stores it on the target. For clickable views it also attaches a DebouncingOnClickListener
 * that forwards to onViewClicked or onViewClick, and it keeps each such view in a viewClickable
 * field so unbind can detach the listener later. unbind may run once: it clears every field set
 * here, and a second call throws.
 */
package com.ixvera.shop.ui.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SearchActivity target;

  /**
   * This and the twelve fields below hold the clickable views, kept only so unbind can remove
   * their listeners without looking the views up again.
   */
  private View viewClickable;

  private View viewClickable2;

  private View viewClickable3;

  private View viewClickable4;

  private View viewClickable5;

  private View viewClickable6;

  private View viewClickable7;

  private View viewClickable8;

  private View viewClickable9;

  private View viewClickable10;

  private View viewClickable11;

  private View viewClickable12;

  private View viewClickable13;

  /**
   * Looks views up in the window's decor view, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view whose hierarchy contains all the ids below; the target is final
   * because the anonymous listeners capture it.
   */
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Stored as a plain View, so no cast step is needed.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // Clickable views use findRequiredView followed by castView because the same instance is
    // needed both as the typed field and as the listener host.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewClickable = view;
    // The listener hands over the clicked view itself, so the single handler method can branch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back, type, clear, search and the three tabs after them all share onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewClickable2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    viewClickable3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewClickable4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_synthesize, "field 'tvSynthesize' and method 'onViewClicked'");
    target.tvSynthesize = Utils.castView(view, R.id.tv_synthesize, "field 'tvSynthesize'", TextView.class);
    viewClickable5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onViewClicked'");
    target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", TextView.class);
    viewClickable6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_official, "field 'tvOfficial' and method 'onViewClicked'");
    target.tvOfficial = Utils.castView(view, R.id.tv_official, "field 'tvOfficial'", TextView.class);
    viewClickable7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTopBrand = Utils.findRequiredViewAsType(source, R.id.ll_top_brand, "field 'llTopBrand'", LinearLayout.class);
    // From here on, clicks go to onViewClick, a separate handler from onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_zonghe, "field 'tvZonghe' and method 'onViewClick'");
    target.tvZonghe = Utils.castView(view, R.id.tv_zonghe, "field 'tvZonghe'", TextView.class);
    viewClickable8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // tvJiage and imgPrice get no listener of their own; taps in that row are bound through
    // llPrice below.
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClick'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    viewClickable9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_type, "field 'imgType' and method 'onViewClick'");
    target.imgType = Utils.castView(view, R.id.img_type, "field 'imgType'", ImageView.class);
    viewClickable10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selector, "field 'llSelector' and method 'onViewClick'");
    target.llSelector = Utils.castView(view, R.id.ll_selector, "field 'llSelector'", LinearLayout.class);
    viewClickable11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The lists, the refresh layout and the empty-state views are bound without listeners.
    target.llTopGoods = Utils.findRequiredViewAsType(source, R.id.ll_top_goods, "field 'llTopGoods'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.rlvBrand = Utils.findRequiredViewAsType(source, R.id.rlv_brand, "field 'rlvBrand'", RecyclerView.class);
    target.stfRefresh = Utils.findRequiredViewAsType(source, R.id.stf_refresh, "field 'stfRefresh'", SmartRefreshLayout.class);
    target.llBrandListBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand_list_brand, "field 'llBrandListBrand'", LinearLayout.class);
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
    target.llQueryStandingBook = Utils.findRequiredViewAsType(source, R.id.ll_query_standing_book, "field 'llQueryStandingBook'", LinearLayout.class);
    // Reset and confirm buttons also forward to onViewClick, so that handler must tell them apart
    // by id.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClick'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    viewClickable12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    viewClickable13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // Lookup uses the same source root as every other view, so the drawer must sit inside that
    // hierarchy.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field before any other work, so a second call
    // reaches the null check and throws instead of clearing twice.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor assigned, so the activity stops referring to views of the
    // discarded layout.
    target.viewTop = null;
    target.imgBack = null;
    target.tvType = null;
    target.editSearch = null;
    target.imgClear = null;
    target.rlSearch = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.tvSynthesize = null;
    target.tvSales = null;
    target.tvOfficial = null;
    target.llTopBrand = null;
    target.tvZonghe = null;
    target.tvJiage = null;
    target.imgPrice = null;
    target.llPrice = null;
    target.imgType = null;
    target.llSelector = null;
    target.llTopGoods = null;
    target.ivEmpty = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.rlvBrand = null;
    target.stfRefresh = null;
    target.llBrandListBrand = null;
    target.rvPrice = null;
    target.llQueryStandingBook = null;
    target.btnReset = null;
    target.btnSure = null;
    target.bottomLayout = null;
    target.drawerLayout = null;
    target.rvBrand = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity;
    // the view field is cleared right after.
    viewClickable.setOnClickListener(null);
    viewClickable = null;
    viewClickable2.setOnClickListener(null);
    viewClickable2 = null;
    viewClickable3.setOnClickListener(null);
    viewClickable3 = null;
    viewClickable4.setOnClickListener(null);
    viewClickable4 = null;
    viewClickable5.setOnClickListener(null);
    viewClickable5 = null;
    viewClickable6.setOnClickListener(null);
    viewClickable6 = null;
    viewClickable7.setOnClickListener(null);
    viewClickable7 = null;
    viewClickable8.setOnClickListener(null);
    viewClickable8 = null;
    viewClickable9.setOnClickListener(null);
    viewClickable9 = null;
    viewClickable10.setOnClickListener(null);
    viewClickable10 = null;
    viewClickable11.setOnClickListener(null);
    viewClickable11 = null;
    viewClickable12.setOnClickListener(null);
    viewClickable12 = null;
    viewClickable13.setOnClickListener(null);
    viewClickable13 = null;
  }
}
