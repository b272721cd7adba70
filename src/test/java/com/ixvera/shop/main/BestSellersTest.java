/*
 * Drives the best sellers tab of MainActivity. Each test opens Main, taps the third bottom tab and
 * finds the visible BestSellersFragment, whose pager holds one child page per goods type. Pages
 * are found by their type_id argument, and their lists are compared by name and order with
 * goods_sales replies fetched directly. Drags on the refresh layout trigger load-more and refresh.
 * Seed data behind the API is edited in place, and finally blocks restore it. openBestSellers sets
 * the controller and closeMain tears it down, so every test must open Main first.
 */
package com.ixvera.shop.main;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.widget.tablayout.CommonTabLayout;
import com.ixvera.shop.AppDriver;
import com.ixvera.shop.R;
import com.ixvera.shop.ShopTestBase;
import com.ixvera.shop.common.Constants;
import com.ixvera.shop.common.MessageEvent;
import com.ixvera.shop.ui.MainActivity;
import com.ixvera.shop.ui.bestsellers.BestSellersFragment;
import com.ixvera.shop.ui.bestsellers.adapter.BestSellersAdapter;
import com.ixvera.shop.ui.bestsellers.model.BestSellersBean;
import com.ixvera.shop.ui.home.webview.AgreeWebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The best sellers tab (Main's third tab): type tabs, banner, goods by sales, paging, refresh, goods link. */
public class BestSellersTest extends ShopTestBase {

    /**
     * Set by openBestSellers; closeMain would fail on null if a test never opened Main.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void closeMain() {
        controller.pause().stop().destroy();
    }

    @Test
    public void eachTypeTabListsItsBestSellersBySalesAndATapOpensTheGoodsLink() throws Exception {
        BestSellersFragment best = openBestSellers();
        // The tab titles must be the goods_type titles in API order.
        JSONArray types = api("goods_type", "").getJSONArray("data");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            titles.add(types.getJSONObject(i).getString("title"));
        }
        XTabLayout tabs = best.getView().findViewById(R.id.xTablayout);
        assertEquals(titles, AppDriver.texts(tabs));

        // The type at index 1 is used so the pager really moves away from page 0.
        JSONObject type = types.getJSONObject(1);
        clickText(tabs, type.getString("title"));
        assertEquals(1, ((ViewPager) best.getView().findViewById(R.id.vp_content)).getCurrentItem());
        View page = page(best, type.getString("rec_id"));
        // The first hot_sale_top_banner ad; its url is what a tap on the banner must open.
        JSONObject ad = api("ads", "action=hot_sale_top_banner").getJSONArray("data").getJSONObject(0);
        ViewGroup banner = page.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(ad.getString("url"), webUrl());

        JSONArray goods = api("goods_sales", "page=1&brand_id=&type_id=" + type.getString("rec_id")).getJSONArray("list");
        assertEquals(names(goods), shown(page));
        // The reply itself must be in descending sales order, so the name comparison above checks
        // that the screen keeps that order.
        for (int i = 1; i < goods.size(); i++) {
            assertTrue(goods.getJSONObject(i - 1).getIntValue("sales") >= goods.getJSONObject(i).getIntValue("sales"));
        }
        RecyclerView list = page.findViewById(R.id.rv_list);
        // findViewByPosition needs the row laid out, which page() ensured through settleLayout.
        View first = list.getLayoutManager().findViewByPosition(0);
        assertTrue(AppDriver.texts(first).contains(goods.getJSONObject(0).getString("name")));
        first.findViewById(R.id.ll_item).performClick();
        assertEquals(goods.getJSONObject(0).getString("link_url"), webUrl());

        // A category reload (REFRESH_HOT_SALE_FRAGMENT) after the shop drops a category: the tabs follow.
        JSONArray categories = seed().getJSONArray("categories");
        Object dropped = categories.remove(categories.size() - 1);
        try {
            // The posted event makes the fragment reload its types, and the tabs then lose the
            // last title.
            EventBus.getDefault().post(new MessageEvent<>(Constants.REFRESH_HOT_SALE_FRAGMENT));
            AppDriver.settle();
            assertEquals(titles.subList(0, titles.size() - 1), AppDriver.texts(tabs));
        } finally {
            categories.add(dropped);
        }
    }

    @Test
    public void pullingUpAppendsTheNextPageAndPullingDownReloadsTheFirst() throws Exception {
        BestSellersFragment best = openBestSellers();
        // The type at index 0; pages 1 to 3 of its goods give the expected order.
        String all = api("goods_type", "").getJSONArray("data").getJSONObject(0).getString("rec_id");
        View page = page(best, all);
        List<String> expected = new ArrayList<>();
        for (int p = 1; p <= 3; p++) {
            expected.addAll(names(api("goods_sales", "brand_id=&type_id=" + all + "&page=" + p).getJSONArray("list")));
        }
        // The page size is 10, so only expected items 0 to 9 are shown at first.
        assertEquals(expected.subList(0, 10), shown(page));

        // An upward drag at the end appends page 2 (items 10 to 19).
        pull(page, -300);
        assertEquals(expected.subList(0, 20), shown(page));
        assertRowsShowOnlyTheirOwnPrices(page);
        // Two more pulls append page 3, and the pull after it adds nothing, so the list must equal
        // all three pages.
        pull(page, -300);
        pull(page, -300);
        assertEquals("a page past the end adds nothing", expected, shown(page));

        // Pulling down at the top reloads page 1 alone and drops the appended rows.
        pull(page, 300);
        assertEquals(expected.subList(0, 10), shown(page));

        // The shop takes its goods down: a refresh leaves no old row.
        JSONObject seed = seed();
        // put returns the old goods array, which finally restores. With goods emptied, the refresh
        // must clear the list rather than keep old rows.
        Object goods = seed.put("goods", new JSONArray());
        try {
            pull(page, 300);
            assertEquals(new ArrayList<String>(), shown(page));
        } finally {
            seed.put("goods", goods);
        }
    }

    private BestSellersFragment openBestSellers() {
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = controller.get();
        AppDriver.settle();
        // Drains every intent started during setup, so later webUrl calls read only intents the
        // test caused; the loop condition does all the work.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the overlay-permission settings screen
        }
        ((CommonTabLayout) main.findViewById(R.id.tl_main)).getChildAt(2).performClick();
        AppDriver.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Fragments of hidden tabs stay in the manager, so the one that is not hidden is
            // returned.
            if (f instanceof BestSellersFragment && !f.isHidden()) {
                return (BestSellersFragment) f;
            }
        }
        throw new AssertionError("best sellers not shown");
    }

    /** The page of one goods type (its pager page), laid out. */
    private static View page(BestSellersFragment best, String typeId) {
        for (Fragment f : best.getChildFragmentManager().getFragments()) {
            // Assumes every child fragment has arguments; a page without them would throw here.
            if (typeId.equals(f.getArguments().getString("type_id"))) {
                settleLayout();
                return f.getView();
            }
        }
        throw new AssertionError("no page for type " + typeId);
    }

    /** Scrolls down the list as a finger would: every row, reused or new, shows only its own item's prices. */
    private static void assertRowsShowOnlyTheirOwnPrices(View page) {
        RecyclerView list = page.findViewById(R.id.rv_list);
        list.scrollToPosition(0);
        settleLayout();
        // Up to 100 steps of 100 px, stopping once the list cannot scroll further, so rows
        // recycled during scrolling are checked too.
        for (int step = 0; step < 100 && list.canScrollVertically(1); step++) {
            list.scrollBy(0, 100);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // The row's adapter position maps the view back to its item.
                BestSellersBean.ListBean item = ((BestSellersAdapter) list.getAdapter()).getItem(list.getChildAdapterPosition(row));
                String ori = item.getOri_price();
                int dot = item.getPrice().indexOf('.');
                // The old price is currency plus ori_price, or empty when ori_price is empty. The
                // decimal part runs from the first dot on: price 12.50 gives .50, and price 12
                // gives empty.
                assertEquals(item.getName(), StringUtils.isEmpty(ori) ? "" : item.getCurrency() + ori,
                        ((TextView) row.findViewById(R.id.tv_old_price)).getText().toString());
                assertEquals(item.getName(), dot < 0 ? "" : item.getPrice().substring(dot),
                        ((TextView) row.findViewById(R.id.tv_price_point)).getText().toString());
            }
        }
    }

    /** The address of the web view the app opened last. */
    private static String webUrl() {
        // Consumes the next started intent, failing unless it targets AgreeWebViewActivity; the
        // url extra is the address.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AgreeWebViewActivity.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra("url");
    }

    private static List<String> shown(View page) {
        RecyclerView list = page.findViewById(R.id.rv_list);
        List<String> out = new ArrayList<>();
        for (BestSellersBean.ListBean item : ((BestSellersAdapter) list.getAdapter()).getData()) {
            out.add(item.getName());
        }
        return out;
    }

    private static List<String> names(JSONArray list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            out.add(list.getJSONObject(i).getString("name"));
        }
        return out;
    }

    private static void clickText(View root, String text) {
        for (View v : root.getTouchables()) {
            // getText returns a CharSequence, hence contentEquals. The first touchable TextView
            // with exactly this text is clicked.
            if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
                v.performClick();
                settleLayout();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** A finger drag on the list: dy < 0 pulls up at the end (load more), dy > 0 pulls down at the top (refresh). */
    private static void pull(View page, int dy) {
        RecyclerView list = page.findViewById(R.id.rv_list);
        // Puts the list at its end for a pull up or at its top for a pull down, so the refresh
        // layout takes the drag.
        list.scrollToPosition(dy < 0 ? list.getAdapter().getItemCount() - 1 : 0);
        settleLayout();
        View layout = page.findViewById(R.id.refresh_layout);
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The drag starts mid-layout, moves 20 px in the drag's direction, then moves the full dy
        // and lifts there. For example, height 800 and dy -300 give 400, 380, 100, 100.
        float[] ys = {y, y + Integer.signum(dy) * 20, y + dy, y + dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // The events are 10 ms apart and share one down time; each is recycled after dispatch.
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, actions[i], x, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        AppDriver.settle();
        settleLayout();
    }

    private static void settleLayout() {
        // 50 ms of main-looper time lets posted layout steps run before settling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        AppDriver.settle();
    }
}
