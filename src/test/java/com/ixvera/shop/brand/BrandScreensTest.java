package com.ixvera.shop.brand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.framwork.utils.StringUtils;
import com.ixvera.shop.AppDriver;
import com.ixvera.shop.R;
import com.ixvera.shop.ShopTestBase;
import com.ixvera.shop.coupon.ReceiveCouponTest;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.MainActivity;
import com.ixvera.shop.ui.classification.activity.BrandArticleActivity;
import com.ixvera.shop.ui.classification.activity.BrandDetailActivity;
import com.ixvera.shop.ui.classification.activity.BrandDiscountActivity;
import com.ixvera.shop.ui.classification.activity.BrandGoodsActivity;
import com.ixvera.shop.ui.classification.activity.BrandListActivity;
import com.ixvera.shop.ui.classification.adapter.BrandGoodsAdapter;
import com.ixvera.shop.ui.classification.fragment.BrandGoodsFragment;
import com.ixvera.shop.ui.home.activity.ArticleDetailActivity;
import com.ixvera.shop.ui.home.activity.PromotionDetailActivity;
import com.ixvera.shop.ui.home.webview.AgreeWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The classification tab, brand list, brand detail and the screens it links to. */
public class BrandScreensTest extends ShopTestBase {

    /** Starts the screen from the intent that the given Goto call builds. */
    static <T extends Activity> T open(Class<T> cls, Consumer<Context> go) {
        // A bare Activity gives Goto a Context whose started intents can be read back without
        // starting anything.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        go.accept(host);
        // Goto only queues the intent. It is taken from the queue here and handed to start, which
        // also waits for the screen's data.
        Intent intent = shadowOf(host).getNextStartedActivity();
        // This fails early if Goto targets another screen. If nothing was queued, intent is null
        // and this line throws instead.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Clicks a view and lets the main looper run (ButterKnife takes one click per looper turn). */
    static void click(View view) {
        view.performClick();
        // performClick runs the listener at once. Idling the looper then runs the queued work,
        // including the message that allows the next click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app asked for, not started. */
    static Intent opened(Activity from, Class<?> cls) {
        // The intent is read from the application shadow, so starts made from any context are
        // seen. Taking one removes it from the queue, so each call returns the next start.
        Intent intent = shadowOf(from.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Lays the list out tall enough for all its rows and returns the row at pos. */
    static View row(RecyclerView rv, int pos) {
        // An exact 1080 by 20000 pixel layout gives every row of a typical list a view holder.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and then
        // .itemView throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The text of view id in every row of the list. */
    static List<String> column(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // The count comes from the adapter, not from the attached children, and each row is laid
        // out again through row.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(rv, i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** The list of page i of a tab screen's pager. */
    static RecyclerView pageList(Activity a, int i) {
        ViewPager pager = a.findViewById(R.id.vp_content);
        // The page's fragment view is reached through the pager adapter, and its list always has
        // the id rv_list.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
        return page.findViewById(R.id.rv_list);
    }

    /** The "title" values of an API list, in order. */
    static List<String> titles(JSONArray list, String key) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // The key is a parameter, so callers read "name" or "company" as well as "title".
            out.add(list.getJSONObject(i).getString(key));
        }
        return out;
    }

    /** A finger pulling the list down from its top, to refresh it. */
    static void pullDown(RecyclerView list) {
        // The drag goes to the list's parent, the refresh layout, and settle waits for the reload
        // that the drag starts.
        ReceiveCouponTest.pull((View) list.getParent(), true);
        AppDriver.settle();
    }

    /** Every row of the grid, seen while scrolling it to the end, shows only its own goods' prices. */
    static void assertRowsShowOnlyTheirOwnPrices(RecyclerView list, JSONArray goods) {
        // The loop takes at most 100 steps of 100 pixels and stops once the list cannot scroll
        // down further. Each step checks the rows attached at that moment, so views recycled to
        // new positions are checked as well.
        for (int step = 0; step < 100; step++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // goods is indexed by adapter position, so the API list must be in the same order
                // as the adapter.
                JSONObject g = goods.getJSONObject(list.getChildAdapterPosition(row));
                String price = g.getString("price");
                String ori = g.getString("ori_price");
                // A price of "1999.50" must show ".50", and a price without a dot must show "".
                // The goods name is the failure message.
                assertEquals(g.getString("name"), price.contains(".") ? price.substring(price.indexOf('.')) : "",
                        ((TextView) row.findViewById(R.id.tv_price_point)).getText().toString());
                // Only BrandGoodsAdapter rows are checked for the old price: "" when ori_price is
                // empty, otherwise currency followed by ori_price.
                if (list.getAdapter() instanceof BrandGoodsAdapter) {
                    assertEquals(g.getString("name"), StringUtils.isEmpty(ori) ? "" : g.getString("currency") + ori,
                            ((TextView) row.findViewById(R.id.tv_old_price)).getText().toString());
                }
            }
            if (!list.canScrollVertically(1)) {
                return;
            }
            list.scrollBy(0, 100);
        }
    }

    @Test
    public void classificationTabListsCategoriesAndAChildOpensItsBrandList() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // Child 1 of the tab bar opens classification, and settle waits for the categories to
        // load.
        click(((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(1));
        AppDriver.settle();
        RecyclerView left = main.findViewById(R.id.rlv_left_list);
        RecyclerView right = main.findViewById(R.id.rlv_right_list);
        assertEquals(Arrays.asList("数码电器", "美妆个护", "服饰鞋包", "食品生鲜"), column(left, R.id.tv_classify_name));
        assertEquals(Arrays.asList("热门分类", "推荐品牌"), column(right, R.id.tv_name));

        // Selecting the second category, 美妆个护, refills the right-hand list.
        click(row(left, 1));
        RecyclerView types = row(right, 0).findViewById(R.id.rlv_goods);
        assertEquals(Arrays.asList("护肤", "彩妆"), column(types, R.id.tv_name));
        // The expected brands are data[1].childs[1].childs: the second group of the second
        // category, which matches right-hand row 1, 推荐品牌.
        JSONArray beautyBrands = api("goods_index", "").getJSONArray("data").getJSONObject(1)
                .getJSONArray("childs").getJSONObject(1).getJSONArray("childs");
        assertEquals(titles(beautyBrands, "title"), column(row(right, 1).findViewById(R.id.rlv_goods), R.id.tv_name));

        click(row(types, 0));
        // next starts the queued screen and fails if the tap queued nothing.
        Activity list = next(main);
        assertTrue(list instanceof BrandListActivity);
        assertEquals("护肤", ((TextView) list.findViewById(R.id.center_title)).getText().toString());
        // The list's company names match search_index for the tapped type word.
        JSONArray found = api("search_index", "keywords=" + enc("护肤") + "&is_shop=&page=1").getJSONArray("data");
        assertEquals(titles(found, "company"), column(list.findViewById(R.id.rv_goods), R.id.tv_company_name));
    }

    @Test
    public void brandListSwitchesBrandsAndGoodsFiltersShopsAndOpensABrand() throws Exception {
        BrandListActivity list = open(BrandListActivity.class, c -> Goto.goBrandList(c, "", "数码"));
        RecyclerView rv = list.findViewById(R.id.rv_goods);
        // The list opens on brands, so its count equals page 1 of search_index.
        assertEquals(api("search_index", "keywords=" + enc("数码") + "&is_shop=&page=1").getJSONArray("data").size(),
                rv.getAdapter().getItemCount());
        assertEquals("星辰数码", ((TextView) row(rv, 0).findViewById(R.id.tv_company_name)).getText().toString());

        // The goods tab reuses the same RecyclerView, so rv still points at the shown list.
        click(list.findViewById(R.id.tv_goods));
        AppDriver.settle();
        JSONArray goods = api("search_product", "keywords=" + enc("数码") + "&order=desc&price=&par_id=&page=1").getJSONArray("goods");
        assertEquals(titles(goods, "name"), column(rv, R.id.tv_title));

        click(list.findViewById(R.id.tv_brand));
        AppDriver.settle();
        // The kind selector is opened after going back to the brand tab.
        click(list.findViewById(R.id.ll_selector));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView kinds = pop.getContentView().findViewById(R.id.rv);
        assertEquals(Arrays.asList("全部", "商城", "官网"), column(kinds, R.id.tv_title));
        click(row(kinds, 2));
        AppDriver.settle();
        // The 官网 kind is sent as is_shop=N.
        JSONArray sites = api("search_index", "keywords=" + enc("数码") + "&is_shop=N&page=1").getJSONArray("data");
        // Rows of this kind show the company in tv_company_name_bottom, not in the default field.
        assertEquals(titles(sites, "company"), column(rv, R.id.tv_company_name_bottom));
        assertTrue(sites.size() < api("search_index", "keywords=" + enc("数码") + "&is_shop=&page=1").getJSONArray("data").size());
        click(row(rv, 0).findViewById(R.id.img_more_bottom));
        Activity detail = next(list);
        assertTrue(detail instanceof BrandDetailActivity);
        assertEquals(sites.getJSONObject(0).getString("company"), ((TextView) detail.findViewById(R.id.tv_company_name)).getText().toString());
    }

    @Test
    public void brandDetailShowsTheBrandAndItsLinksOpenItsScreens() throws Exception {
        BrandDetailActivity detail = open(BrandDetailActivity.class, c -> Goto.goBrandDetail(c, "1"));
        assertEquals("星辰数码", ((TextView) detail.findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("广东 深圳", ((TextView) detail.findViewById(R.id.tv_local)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_type_tag).getVisibility());
        TextView intro = detail.findViewById(R.id.tv_introduce);
        // The introduction is cut to 45 characters until ll_more is clicked. Then the full text
        // shows and tv_more reads 收起.
        assertEquals(45, intro.getText().length());
        click(detail.findViewById(R.id.ll_more));
        assertTrue(intro.getText().length() > 45);
        assertEquals("收起", ((TextView) detail.findViewById(R.id.tv_more)).getText().toString());

        JSONArray coupons = api("coupon_index", "page=1&type_id=&brand_id=1").getJSONArray("list");
        assertEquals(titles(coupons, "title"), column(detail.findViewById(R.id.rv_coupon), R.id.tv_title));
        assertEquals(5, ((RecyclerView) detail.findViewById(R.id.rv_brand_evaluate2)).getAdapter().getItemCount());

        click(detail.findViewById(R.id.tv_goods));
        // Each link passes either the brand id "1" or a tab index, and opened takes the intents
        // off the queue in the order they were made.
        assertEquals("1", opened(detail, BrandGoodsActivity.class).getStringExtra("id"));
        click(detail.findViewById(R.id.tv_more_3));
        assertEquals(0, opened(detail, BrandArticleActivity.class).getIntExtra("tab", -1));
        click(detail.findViewById(R.id.tv_more_4));
        assertEquals(1, opened(detail, BrandArticleActivity.class).getIntExtra("tab", -1));
        click(detail.findViewById(R.id.tv_discount));
        assertEquals("1", opened(detail, BrandDiscountActivity.class).getStringExtra("id"));
        click(detail.findViewById(R.id.ll_top));
        assertEquals(server.getBaseUrl() + "/web/brand/1", opened(detail, AgreeWebViewActivity.class).getStringExtra("url"));

        click(row(detail.findViewById(R.id.rv_brand_info), 0).findViewById(R.id.ll_item));
        Activity news = next(detail);
        assertTrue(news instanceof ArticleDetailActivity);
    }

    @Test
    public void brandGoodsShowsTheBrandsGoodsByTypeTab() throws Exception {
        BrandGoodsActivity goods = open(BrandGoodsActivity.class, c -> Goto.goBrandGoods(c, "1"));
        AppDriver.settle();
        JSONArray all = api("goods_brand", "brand_id=1&type_id=0&page=1").getJSONArray("list");
        assertEquals(titles(all, "name"), column(pageList(goods, 0), R.id.tv_title));

        click(goods.findViewById(R.id.llyt_filtrate));
        RecyclerView types = goods.findViewById(R.id.rv_type);
        // Picking row 2 moves the pager to page 2 and hides the type selector.
        click(row(types, 2).findViewById(R.id.tv_title));
        AppDriver.settle();
        assertEquals(2, ((ViewPager) goods.findViewById(R.id.vp_content)).getCurrentItem());
        assertEquals(View.GONE, goods.findViewById(R.id.ll_select_type).getVisibility());
        assertEquals(View.GONE, pageList(goods, 2).getVisibility());
    }

    @Test
    public void brandArticlesListTheBrandsNewsAndReviewsAndOpenTheirDetails() throws Exception {
        // The screen is opened on tab 1, which the pager's current item must show.
        BrandArticleActivity articles = open(BrandArticleActivity.class, c -> Goto.goBrandArticle(c, "2", 1));
        AppDriver.settle();
        assertEquals(1, ((ViewPager) articles.findViewById(R.id.vp_content)).getCurrentItem());
        JSONArray reviews = api("pronews_index", "page=1&type_id=&brand_id=2").getJSONArray("list");
        JSONArray news = api("webnews_index", "page=1&type_id=&brand_id=2").getJSONArray("list");
        // Page 1 lists the pronews_index reviews and page 0 lists the webnews_index news.
        assertEquals(titles(reviews, "title"), column(pageList(articles, 1), R.id.tv_title));
        assertEquals(titles(news, "title"), column(pageList(articles, 0), R.id.tv_title));

        click(row(pageList(articles, 1), 0).findViewById(R.id.ll_item));
        Intent review = opened(articles, ArticleDetailActivity.class);
        // A review opens the detail with type 3 and its rec_id, and a news item opens it with type
        // 2.
        assertEquals(3, review.getIntExtra("type", 0));
        assertEquals(reviews.getJSONObject(0).getString("rec_id"), review.getStringExtra("id"));
        click(row(pageList(articles, 0), 0).findViewById(R.id.ll_item));
        assertEquals(2, opened(articles, ArticleDetailActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void brandDiscountListsOnlyThatBrandsCouponsAndPromotions() throws Exception {
        BrandDiscountActivity discount = open(BrandDiscountActivity.class, c -> Goto.goBrandDiscount(c, "3"));
        AppDriver.settle();
        JSONArray coupons = api("coupon_index", "page=1&type_id=&brand_id=3").getJSONArray("list");
        JSONArray sales = api("sales_index", "page=1&type_id=&brand_id=3").getJSONArray("list");
        assertEquals(titles(coupons, "title"), column(pageList(discount, 0), R.id.tv_title));
        assertEquals(titles(sales, "title"), column(pageList(discount, 1), R.id.tv_title));
        // The brand_id filter must leave fewer coupons than the unfiltered list.
        assertTrue(coupons.size() < api("coupon_index", "page=1&type_id=&brand_id=").getJSONArray("list").size());
        for (String brand : column(pageList(discount, 1), R.id.tv_brand_name)) {
            // Every promotion row of brand 3 names the same brand.
            assertEquals("云朵美妆", brand);
        }

        click(row(pageList(discount, 1), 0).findViewById(R.id.ll_item));
        Activity promotion = next(discount);
        assertTrue(promotion instanceof PromotionDetailActivity);
    }

    @Test
    public void classificationTabWithoutCategoriesShowsEmptyLists() throws Exception {
        JSONObject seed = seed();
        // put returns the old array, which finally puts back so other tests keep their categories.
        Object categories = seed.put("categories", new JSONArray());
        try {
            MainActivity main = start(MainActivity.class, null);
            click(((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(1));
            AppDriver.settle();
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.rlv_left_list)).getAdapter().getItemCount());
        } finally {
            seed.put("categories", categories);
        }
    }

    @Test
    public void brandDetailLinksTappedBeforeTheBrandArrivesDoNothing() throws Exception {
        // The host and intent are made as in open, but the screen is started by hand so that
        // start's settle does not run.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Goto.goBrandDetail(host, "1");
        Intent intent = shadowOf(host).getNextStartedActivity();
        // While the store's lock is held, the API answers nothing, so the brand request is still
        // pending when the link is tapped.
        synchronized (store()) {
            BrandDetailActivity detail = Robolectric.buildActivity(BrandDetailActivity.class, intent).setup().get();
            click(detail.findViewById(R.id.tv_goods));
            // Nothing is queued: the links need the loaded brand.
            assertNull(shadowOf(detail.getApplication()).getNextStartedActivity());
        }
        // After the lock is released, settle lets the pending request finish so it does not spill
        // into the next test.
        AppDriver.settle();
    }

    @Test
    public void aRefreshThatFindsNothingLeavesNoOldRowsToTap() throws Exception {
        // Both screens load before the seed is emptied, so each list starts with rows.
        BrandDiscountActivity discount = open(BrandDiscountActivity.class, c -> Goto.goBrandDiscount(c, "3"));
        BrandArticleActivity articles = open(BrandArticleActivity.class, c -> Goto.goBrandArticle(c, "2", 0));
        AppDriver.settle();
        JSONObject seed = seed();
        Map<String, Object> saved = new HashMap<>();
        for (String key : Arrays.asList("coupons", "sales", "webnews")) {
            // put returns the arrays it replaced, and these are saved for the restore.
            saved.put(key, seed.put(key, new JSONArray()));
        }
        try {
            // The three lists are the ones backed by coupons, sales and webnews.
            List<RecyclerView> lists = Arrays.asList(pageList(discount, 0), pageList(discount, 1), pageList(articles, 0));
            for (RecyclerView list : lists) {
                assertTrue(list.getAdapter().getItemCount() > 0);
                pullDown(list);
                // After a refresh whose answer is empty, the adapter must hold no old rows.
                assertEquals(0, list.getAdapter().getItemCount());
            }
        } finally {
            // putAll puts back all three arrays at once.
            seed.putAll(saved);
        }
    }

    @Test
    public void brandGoodsRowsShowOnlyTheirOwnPricesAfterAPriceChange() throws Exception {
        BrandGoodsActivity goods = open(BrandGoodsActivity.class, c -> Goto.goBrandGoods(c, "1"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The promotion fragment is hosted on its own FragmentActivity. commitNow attaches it at
        // once, so getView below is not null.
        BrandGoodsFragment promotion = BrandGoodsFragment.newInstance("1", "促销商品");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, promotion).commitNow();
        AppDriver.settle();
        // The shop drops the phone's promotion: its price loses the cents and the original price goes.
        JSONObject phone = seed().getJSONArray("goods").getJSONObject(0);
        String price = phone.getString("price");
        String ori = phone.getString("ori_price");
        // "1999" has no dot, so the expected cents text is "". The empty ori_price makes the
        // expected old price "" as well.
        phone.put("price", "1999");
        phone.put("ori_price", "");
        try {
            RecyclerView all = pageList(goods, 0);
            pullDown(all);
            // After the refresh, no row may keep the cents or the original price from before the
            // change.
            assertRowsShowOnlyTheirOwnPrices(all, api("goods_brand", "brand_id=1&type_id=0&page=1").getJSONArray("list"));
            RecyclerView sales = promotion.getView().findViewById(R.id.rv_list);
            pullDown(sales);
            // The promotion list is checked against goods_sales for the same brand.
            assertRowsShowOnlyTheirOwnPrices(sales, api("goods_sales", "page=1&type_id=&brand_id=1").getJSONArray("list"));
        } finally {
            // The phone's price and original price are put back so later tests see the seed as it
            // was.
            phone.put("price", price);
            phone.put("ori_price", ori);
        }
    }
}
