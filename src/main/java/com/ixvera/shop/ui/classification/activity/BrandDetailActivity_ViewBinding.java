/*
 * Connects BrandDetailActivity's fields to the views of its layout and wires twelve clickable
 * views to the activity's onViewClicked. The constructor looks up each view by id, casts it to the
 * field's type and stores it on the target. Clickable views are also kept here so that unbind can
 * detach their listeners. unbind reverses all of this and may run only once per binding.
 */
package com.ixvera.shop.ui.classification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds BrandDetailActivity's views and sends every click to onViewClicked.
 */
public class BrandDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private BrandDetailActivity target;

  /**
   * These views are kept so unbind can remove their listeners. tv_more_1 to tv_more_5 and ll_top
   * have no activity field, so these fields are the only references held to them.
   */
  private View ivBackView;

  private View ivTitleRightView;

  private View llMoreView;

  private View tvGoodsView;

  private View tvDiscountView;

  private View tvArticleView;

  private View tvMore1View;

  private View tvMore2View;

  private View tvMore3View;

  private View tvMore4View;

  private View tvMore5View;

  private View llTopView;

  @UiThread
  public BrandDetailActivity_ViewBinding(BrandDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandDetailActivity_ViewBinding(final BrandDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field in its message, when the id
    // is absent from the layout. A layout that lacks any of these ids therefore fails at bind time
    // rather than later.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws, using the given description, on
    // a mismatch, so layout and field types must agree.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after a previous one from any such listener, so a rapid double tap fires
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click lands in one method together with the clicked view, so onViewClicked must
        // tell the views apart, for example by getId.
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are found and cast in one call.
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
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.imgArrTopDown = Utils.findRequiredViewAsType(source, R.id.img_arr_top_down, "field 'imgArrTopDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.rvPromotion = Utils.findRequiredViewAsType(source, R.id.rv_promotion, "field 'rvPromotion'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onViewClicked'");
    target.tvGoods = Utils.castView(view, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    tvGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onViewClicked'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    tvDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_article, "field 'tvArticle' and method 'onViewClicked'");
    target.tvArticle = Utils.castView(view, R.id.tv_article, "field 'tvArticle'", TextView.class);
    tvArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBrandInfo = Utils.findRequiredViewAsType(source, R.id.rv_brand_info, "field 'rvBrandInfo'", RecyclerView.class);
    target.rvBrandEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_brand_evaluate, "field 'rvBrandEvaluate'", RecyclerView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvTypeTag = Utils.findRequiredViewAsType(source, R.id.tv_type_tag, "field 'tvTypeTag'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'tvLocal'", TextView.class);
    target.tvNet = Utils.findRequiredViewAsType(source, R.id.tv_net, "field 'tvNet'", TextView.class);
    target.rvBrandEvaluate2 = Utils.findRequiredViewAsType(source, R.id.rv_brand_evaluate2, "field 'rvBrandEvaluate2'", RecyclerView.class);
    // refresh_layout must be a SmartRefreshLayout in the layout, or the cast throws at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tv_more_1 has no field: the view is looked up only to attach the listener, and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_more_1, "method 'onViewClicked'");
    tvMore1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_2, "method 'onViewClicked'");
    tvMore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_3, "method 'onViewClicked'");
    tvMore3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_4, "method 'onViewClicked'");
    tvMore4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_5, "method 'onViewClicked'");
    tvMore5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_top is clickable like the more links, but it has no field either.
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'onViewClicked'");
    llTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandDetailActivity target = this.target;
    // A second unbind throws, so the owner must call it only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind throws at the check even if this
    // one stops partway.
    this.target = null;

    // Nulling every bound field drops the activity's references to the views, so code that touches
    // them after unbind fails with NullPointerException.
    target.viewTop = null;
    target.ivBack = null;
    target.centerTitle = null;
    target.ivTitleRight = null;
    target.rlytTitle = null;
    target.tvIntroduce = null;
    target.tvMore = null;
    target.imgArrTopDown = null;
    target.llMore = null;
    target.rvCoupon = null;
    target.rvPromotion = null;
    target.tvGoods = null;
    target.tvDiscount = null;
    target.tvArticle = null;
    target.rvBrandInfo = null;
    target.rvBrandEvaluate = null;
    target.imgPhoto = null;
    target.tvCompanyName = null;
    target.tvTypeTag = null;
    target.tvDetail = null;
    target.tvPhone = null;
    target.tvLocal = null;
    target.tvNet = null;
    target.rvBrandEvaluate2 = null;
    target.refreshLayout = null;

    // Removing the listener breaks each view's link to the anonymous listener, which holds the
    // target; the saved view fields are then cleared too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    tvGoodsView.setOnClickListener(null);
    tvGoodsView = null;
    tvDiscountView.setOnClickListener(null);
    tvDiscountView = null;
    tvArticleView.setOnClickListener(null);
    tvArticleView = null;
    tvMore1View.setOnClickListener(null);
    tvMore1View = null;
    tvMore2View.setOnClickListener(null);
    tvMore2View = null;
    tvMore3View.setOnClickListener(null);
    tvMore3View = null;
    tvMore4View.setOnClickListener(null);
    tvMore4View = null;
    tvMore5View.setOnClickListener(null);
    tvMore5View = null;
    llTopView.setOnClickListener(null);
    llTopView = null;
  }
}
