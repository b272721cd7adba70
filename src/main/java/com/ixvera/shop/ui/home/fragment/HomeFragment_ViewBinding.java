/*
 * Binds the home screen's layout views to fields of a HomeFragment and routes clicks on ten of
 * them to that fragment's single onViewClicked(View) handler. The constructor looks up every view
 * by id under the given root, casts it to the field's type and stores it in the fragment; it keeps
 * a separate reference to each clickable view. unbind() undoes this: it nulls the fragment fields,
 * removes each click listener and drops the fragment reference. It may run only once per binding,
 * after the constructor.
 */
package com.ixvera.shop.ui.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.shop.R;
import com.ixvera.shop.widget.AutoMaticPageGridView;
import com.example.framwork.banner.BannerCustomized;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null as its marker that the bindings
   * were already cleared.
   */
  private HomeFragment target;

  /**
   * The ten views that received click listeners are held here only so unbind() can detach those
   * listeners later, even after the fragment's own fields have been nulled.
   */
  private View tvTypeClickable;
  private View viewFlipperClickable;
  private View tvSearchClickable;
  private View imgAdvertisement1Clickable;
  private View imgHot1Clickable;
  private View imgHot2Clickable;
  private View imgHot3Clickable;
  private View imgHot4Clickable;
  private View imgAdvertisement2Clickable;
  private View viewHotFlipperClickable;

  /**
   * Every lookup is required: if an id is missing from the layout under source, or the view is not
   * of the expected class, the ButterKnife Utils call throws and construction stops at that view.
   * The description string names the field in that exception's message.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // viewTop stays a plain View, so no cast is needed and findRequiredView alone is enough.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    View view;
    // For a view that is both a field and a click target, one lookup feeds both: the raw View is
    // cast into the field and also kept for the listener. The same pattern repeats for each
    // clickable view below.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeClickable = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks that arrive before the main
    // thread re-enables clicking after the first one. The anonymous class captures target, so the
    // view keeps the fragment reachable until unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler, so onViewClicked must tell the clicks apart
        // by the View it receives, p0.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that only need a field and
    // no listener.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_flipper, "field 'viewFlipper' and method 'onViewClicked'");
    target.viewFlipper = Utils.castView(view, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    viewFlipperClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerTop = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'bannerTop'", BannerCustomized.class);
    target.rvTopGuide = Utils.findRequiredViewAsType(source, R.id.rv_top_guide, "field 'rvTopGuide'", RecyclerView.class);
    target.rvTopBrand = Utils.findRequiredViewAsType(source, R.id.rv_top_brand, "field 'rvTopBrand'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_advertisement_1, "field 'imgAdvertisement1' and method 'onViewClicked'");
    target.imgAdvertisement1 = Utils.castView(view, R.id.img_advertisement_1, "field 'imgAdvertisement1'", RoundedImageView.class);
    imgAdvertisement1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hot_1, "field 'imgHot1' and method 'onViewClicked'");
    target.imgHot1 = Utils.castView(view, R.id.img_hot_1, "field 'imgHot1'", ImageView.class);
    imgHot1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hot_2, "field 'imgHot2' and method 'onViewClicked'");
    target.imgHot2 = Utils.castView(view, R.id.img_hot_2, "field 'imgHot2'", ImageView.class);
    imgHot2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hot_3, "field 'imgHot3' and method 'onViewClicked'");
    target.imgHot3 = Utils.castView(view, R.id.img_hot_3, "field 'imgHot3'", ImageView.class);
    imgHot3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hot_4, "field 'imgHot4' and method 'onViewClicked'");
    target.imgHot4 = Utils.castView(view, R.id.img_hot_4, "field 'imgHot4'", ImageView.class);
    imgHot4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both grids use the app's AutoMaticPageGridView; a different class at either id makes the
    // cast throw.
    target.homeGridViewTodayGrab = Utils.findRequiredViewAsType(source, R.id.home_gridView_today_grab, "field 'homeGridViewTodayGrab'", AutoMaticPageGridView.class);
    target.homeGridView3 = Utils.findRequiredViewAsType(source, R.id.home_gridView_3, "field 'homeGridView3'", AutoMaticPageGridView.class);
    view = Utils.findRequiredView(source, R.id.img_advertisement_2, "field 'imgAdvertisement2' and method 'onViewClicked'");
    target.imgAdvertisement2 = Utils.castView(view, R.id.img_advertisement_2, "field 'imgAdvertisement2'", RoundedImageView.class);
    imgAdvertisement2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rlRootWindow = Utils.findRequiredViewAsType(source, R.id.rl_root_window, "field 'rlRootWindow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_hot_flipper, "field 'viewHotFlipper' and method 'onViewClicked'");
    target.viewHotFlipper = Utils.castView(view, R.id.view_hot_flipper, "field 'viewHotFlipper'", ViewFlipper.class);
    viewHotFlipperClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHotGrid = Utils.findRequiredViewAsType(source, R.id.ll_hot_grid, "field 'llHotGrid'", LinearLayout.class);
    // cardViewTop is the last lookup. A failure on any earlier line leaves it and any later fields
    // unset.
    target.cardViewTop = Utils.findRequiredViewAsType(source, R.id.card_view_top, "field 'cardViewTop'", CardView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call to unbind() lands here, because the first call has already set this.target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the fragment even
    // while the rest of the method runs.
    this.target = null;

    // Nulling every bound field lets the views be collected while the fragment instance lives on,
    // for example after its view is destroyed.
    target.viewTop = null;
    target.tvType = null;
    target.editSearch = null;
    target.viewFlipper = null;
    target.tvSearch = null;
    target.bannerTop = null;
    target.rvTopGuide = null;
    target.rvTopBrand = null;
    target.imgAdvertisement1 = null;
    target.imgHot1 = null;
    target.imgHot2 = null;
    target.imgHot3 = null;
    target.imgHot4 = null;
    target.homeGridViewTodayGrab = null;
    target.homeGridView3 = null;
    target.imgAdvertisement2 = null;
    target.rvActivity = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.rlRootWindow = null;
    target.viewHotFlipper = null;
    target.llHotGrid = null;
    target.cardViewTop = null;

    // Setting each listener to null breaks the view-to-listener-to-fragment chain created in the
    // constructor. The local field is cleared afterwards so the binding keeps no view either.
    tvTypeClickable.setOnClickListener(null);
    tvTypeClickable = null;
    viewFlipperClickable.setOnClickListener(null);
    viewFlipperClickable = null;
    tvSearchClickable.setOnClickListener(null);
    tvSearchClickable = null;
    imgAdvertisement1Clickable.setOnClickListener(null);
    imgAdvertisement1Clickable = null;
    imgHot1Clickable.setOnClickListener(null);
    imgHot1Clickable = null;
    imgHot2Clickable.setOnClickListener(null);
    imgHot2Clickable = null;
    imgHot3Clickable.setOnClickListener(null);
    imgHot3Clickable = null;
    imgHot4Clickable.setOnClickListener(null);
    imgHot4Clickable = null;
    imgAdvertisement2Clickable.setOnClickListener(null);
    imgAdvertisement2Clickable = null;
    viewHotFlipperClickable.setOnClickListener(null);
    viewHotFlipperClickable = null;
  }
}
