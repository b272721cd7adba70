/*
 * Covers the category screen that lists coupons, promotions, brand news or reviews, opened through
 * the classify navigation helper with the kind's name. For each kind the tests check the tab
 * names, that the 全部 page matches page one of its list endpoint, and which screen a row or receive
 * button opens. Helpers read the pager's fragment pages, scroll each list row into view before
 * reading it, and find tappable views by the text they show. The pull helper drags a refresh
 * layout with synthesized touch events; the article detail tests use it as well.
 */
package com.ixvera.shop.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.ixvera.shop.AppDriver;
import com.ixvera.shop.R;
import com.ixvera.shop.ShopTestBase;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.classification.activity.BrandListActivity;
import com.ixvera.shop.ui.home.activity.ArticleDetailActivity;
import com.ixvera.shop.ui.home.activity.PromotionDetailActivity;
import com.ixvera.shop.ui.home.activity.ReceiveCouponActivity;
import com.ixvera.shop.ui.home.webview.AgreeWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coupons, promotions, brand news and reviews by category; the menu popup. */
public class ReceiveCouponTest extends ShopTestBase {

    @Test
    public void couponTabsListCouponsAndReceiveOpensItsLinkInTheWebView() throws Exception {
        ReceiveCouponActivity a = open("优惠券");
        assertEquals("优惠券", ((TextView) a.findViewById(R.id.center_title)).getText().toString());
        assertEquals(Arrays.asList("全部", "数码电器", "美妆个护", "服饰鞋包", "食品生鲜"),
                AppDriver.texts(a.findViewById(R.id.xTablayout)));
        // "全部" lists the first page of all coupons; the top banner shows the coupon ads.
        assertEquals(apiTitles("coupon_index", 1), titles(page(a, 0)));
        ViewGroup banner = page(a, 0).findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner's first child is its pager, with one page per coupon ad, three here.
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        // The tab is found by its text, and the click goes to whichever ancestor handles it.
        clickText(a.findViewById(R.id.xTablayout), "美妆个护");
        // The tabs run 全部, 数码电器, 美妆个护, so the beauty tab selects pager page 2.
        assertEquals(2, ((ViewPager) a.findViewById(R.id.vp_content)).getCurrentItem());
        View beauty = page(a, 2);
        assertEquals(Arrays.asList("云朵护肤券", "云朵彩妆券"), titles(beauty));
        assertTrue(AppDriver.texts(beauty).contains("满99可用"));

        // Receive on the first beauty coupon opens that coupon's link in the web view activity.
        row(beauty, 0).findViewById(R.id.tv_receive).performClick();
        Activity web = next(a);
        assertTrue(web instanceof AgreeWebViewActivity);
        // The expected URL is built on the test server's base URL.
        assertEquals(server.getBaseUrl() + "/web/coupon/4",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void eachKindAsksItsOwnTabsAndListAndOpensItsOwnDetail() throws Exception {
        // The last argument is the type extra each kind's detail intent carries: 0 for promotions,
        // 2 for brand news, 3 for reviews.
        checkKind("商家促销", "sales_index", "全部,数码电器,美妆个护,服饰鞋包,食品生鲜", PromotionDetailActivity.class, 0);
        checkKind("品牌资讯", "webnews_index", "全部,新品发布,品牌动态,行业资讯", ArticleDetailActivity.class, 2);
        checkKind("商品评测", "pronews_index", "全部,开箱体验,深度评测,横向对比", ArticleDetailActivity.class, 3);
    }

    /** Tabs, the "全部" list as the API has it, the banner (promotions only), and the detail a row opens. */
    private void checkKind(String kind, String endpoint, String tabs, Class<?> detail, int type) throws Exception {
        ReceiveCouponActivity a = open(kind);
        // The tabs arrive as one comma-separated string and are split for comparison.
        assertEquals(Arrays.asList(tabs.split(",")), AppDriver.texts(a.findViewById(R.id.xTablayout)));
        assertEquals(apiTitles(endpoint, 1), titles(page(a, 0)));
        // The banner is visible exactly when the kind is promotions, type 0.
        assertEquals(type == 0, page(a, 0).findViewById(R.id.banner).getVisibility() == View.VISIBLE);
        if (type != 0) {
            // send_time comes in seconds and shows as a date
            assertTrue(((TextView) row(page(a, 0), 0).findViewById(R.id.tv_type_date)).getText().toString().matches(".+ \\| \\d{4}-\\d{2}-\\d{2}"));
        }
        row(page(a, 0), 0).performClick();
        // The started intent is taken from the application's queue without launching the detail,
        // so its component and extras can be read directly.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        // The id extra should equal the rec_id of the first item on the same endpoint's page 1.
        assertEquals(api(endpoint, "page=1&type_id=0").getJSONArray("list").getJSONObject(0).getString("rec_id"),
                intent.getStringExtra("id"));
        // getIntExtra falls back to 0, so for promotions this also passes when no type extra is
        // set.
        assertEquals(type, intent.getIntExtra("type", 0));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshGoesBackToTheFirst() throws Exception {
        ReceiveCouponActivity a = open("优惠券");
        View all = page(a, 0);
        List<String> first = apiTitles("coupon_index", 1);
        // Page one must be full, ten items, for load more to have a page 2 to append.
        assertEquals(10, first.size());
        assertEquals(first, titles(all));
        // Pulling up at the end of the list asks for page 2, which is appended after page 1.
        pull(all.findViewById(R.id.refresh_layout), false);
        AppDriver.settle();
        List<String> both = new ArrayList<>(first);
        both.addAll(apiTitles("coupon_index", 2));
        assertEquals(both, titles(all));
        // Refresh replaces the list with page 1 alone.
        pull(all.findViewById(R.id.refresh_layout), true);
        AppDriver.settle();
        assertEquals(first, titles(all));
    }

    @Test
    public void menuPopupOpensAKindOrTheBrandListOfACategory() {
        ReceiveCouponActivity a = open("优惠券");
        a.findViewById(R.id.iv_title_right).performClick();
        AppDriver.settle();
        // The newest popup the application shadow recorded is the menu just opened.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        RecyclerView top = pop.getContentView().findViewById(R.id.rv_top_classify_type);
        RecyclerView bottom = pop.getContentView().findViewById(R.id.rv_bottom_type);
        // The top list names the four kinds, and the bottom list holds five categories.
        assertEquals(Arrays.asList("优惠券", "商家促销", "品牌资讯", "商品评测"), AppDriver.texts(top));
        assertEquals(5, bottom.getAdapter().getItemCount());
        // Choosing a kind starts a new category screen titled with that kind.
        clickText(top, "品牌资讯");
        Activity news = next(a);
        assertEquals("品牌资讯", ((TextView) news.findViewById(R.id.center_title)).getText().toString());
        // The main looper is run a second ahead before checking that the popup has closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(pop.isShowing());

        a.findViewById(R.id.iv_title_right).performClick();
        AppDriver.settle();
        // The menu is opened again because the first popup has closed.
        PopupWindow pop2 = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A category in the bottom list starts the brand list, with the category name as the title
        // extra.
        clickText(pop2.getContentView().findViewById(R.id.rv_bottom_type), "数码电器");
        Intent brands = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrandListActivity.class.getName(), brands.getComponent().getClassName());
        assertEquals("数码电器", brands.getStringExtra("title"));
    }

    /** Opens the category screen with the intent Goto.goClassify builds, from another screen. */
    private static ReceiveCouponActivity open(String kind) {
        // A plain Robolectric activity launches the screen, and next is expected to give back what
        // it started.
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        Goto.goClassify(host, kind);
        return (ReceiveCouponActivity) next(host);
    }

    /** Titles of one page of a list endpoint, all categories. */
    private static List<String> apiTitles(String endpoint, int page) throws Exception {
        // type_id=0 with an empty brand_id asks for every category, as the 全部 page shows it.
        JSONArray list = api(endpoint, "type_id=0&brand_id=&page=" + page).getJSONArray("list");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            out.add(list.getJSONObject(i).getString("title"));
        }
        return out;
    }

    /** The root view of page i of the pager. */
    private static View page(ReceiveCouponActivity a, int i) {
        ViewPager pager = a.findViewById(R.id.vp_content);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** tv_title of every row of the page's list, scrolling through it. */
    private static List<String> titles(View page) {
        RecyclerView rv = page.findViewById(R.id.rv_list);
        List<String> out = new ArrayList<>();
        // Walks adapter positions rather than child views, because a RecyclerView lays out only
        // the rows that fit on screen.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(page, i).findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    /** Row i of the page's list, scrolled into view. */
    private static View row(View page, int i) {
        RecyclerView rv = page.findViewById(R.id.rv_list);
        // Scrolling, then idling the main looper, lets the layout pass bind position i so that its
        // view holder can be found.
        rv.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Clicks the view showing text (or its clickable parent). */
    private static void clickText(View root, String text) {
        View v = find(root, text);
        // Climbs from the matched text view to the first view that is clickable or has a click
        // listener; a text view that handles clicks itself is clicked directly.
        while (!v.isClickable() && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppDriver.settle();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose whole text equals
     * the given string, or null when none does.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Drags the refresh layout down (refresh) or, with its content at the end, up (load more). */
    public static void pull(View refresh, boolean down) {
        // The layout's children are taken as header first, content second and footer last,
        // matching the bar lookup below.
        View content = ((ViewGroup) refresh).getChildAt(1);
        // Direction -1 asks whether there is room to scroll up and 1 whether there is room down.
        // The content moves 2000 pixels at a time, idling between steps, until it rests at the top
        // for a refresh or at the bottom for a load more.
        while (content.canScrollVertically(down ? -1 : 1)) {
            content.scrollBy(0, down ? -2000 : 2000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // x is the layout's horizontal centre; y runs from 10 to 1500 for a refresh and from 1500
        // back to 10 for a load more.
        float x = refresh.getWidth() / 2f;
        float from = down ? 10 : 1500;
        float to = down ? 1500 : 10;
        long t = SystemClock.uptimeMillis();
        // The gesture is a down, two moves and an up, spaced 10 ms apart. For a refresh the moves
        // land at 755, which is (10 + 1500) / 2, and then at 1500.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, (from + to) / 2, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, to, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, to, 0));
        // The bar keeps its last text: the gesture reached the refresh or load-more listener.
        TextView bar = (TextView) ((ViewGroup) refresh).getChildAt(down ? 0 : ((ViewGroup) refresh).getChildCount() - 1);
        assertEquals(down ? "正在刷新..." : "正在加载...", bar.getText().toString());
    }
}
