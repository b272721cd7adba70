/*
 * Drives the search screen under Robolectric. Each test opens SearchActivity from the exact intent
 * Goto.goSearch builds, then acts through clicks, typed words and drags. It compares what the list
 * adapter holds with what api returns for the same search_product or search_index query. Helpers
 * read adapter data rather than drawn rows, so order and paging are checked item by item, and
 * AppDriver.texts adds checks on rendered text. The search field is the shared state: open sets it
 * and every helper reads it, so each test must call open first.
 */
package com.ixvera.shop.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.shop.AppDriver;
import com.ixvera.shop.R;
import com.ixvera.shop.ShopTestBase;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.classification.activity.BrandDetailActivity;
import com.ixvera.shop.ui.home.activity.SearchActivity;
import com.ixvera.shop.ui.home.model.SearchBrandBean;
import com.ixvera.shop.ui.home.model.SearchGoodsBean;
import com.ixvera.shop.ui.home.webview.AgreeWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods and brand search on the screen that Goto.goSearch opens. */
public class SearchTest extends ShopTestBase {

    private SearchActivity search;

    /**
     * A plain host activity makes the call, so the test can capture the intent Goto.goSearch
     * starts. start then launches SearchActivity from that intent, with word and type as the first
     * search.
     */
    private void open(String word, String type) {
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        Goto.goSearch(host, word, type);
        search = start(SearchActivity.class, shadowOf(host).getNextStartedActivity());
    }

    /**
     * Settling after the click lets any request it sent return and its results reach the adapter
     * before the next assert reads them.
     */
    private void click(int id) {
        search.findViewById(id).performClick();
        AppDriver.settle();
    }

    /**
     * Setting the text alone does not search; the search button click sends the new word.
     */
    private void type(String word) {
        ((EditText) search.findViewById(R.id.edit_search)).setText(word);
        click(R.id.tv_search);
    }

    /**
     * Goods and brand results share this one list, and the adapter it holds depends on the search
     * type, so goods() and companies() each cast to their own bean type.
     */
    private RecyclerView list() {
        return search.findViewById(R.id.rlv_brand);
    }

    @SuppressWarnings("unchecked")
    private List<SearchGoodsBean.GoodsBean> goods() {
        // Reads the adapter's backing data, which includes rows not yet laid out, so whole pages
        // can be compared.
        return ((BaseQuickAdapter<SearchGoodsBean.GoodsBean, ?>) list().getAdapter()).getData();
    }

    private List<String> names() {
        List<String> out = new ArrayList<>();
        for (SearchGoodsBean.GoodsBean g : goods()) {
            out.add(g.getName());
        }
        return out;
    }

    private List<Double> prices() {
        List<Double> out = new ArrayList<>();
        for (SearchGoodsBean.GoodsBean g : goods()) {
            // Prices arrive as strings; Double.valueOf throws on a non-numeric price, which fails
            // the test.
            out.add(Double.valueOf(g.getPrice()));
        }
        return out;
    }

    /**
     * The two endpoints wrap items differently: search_index under data, any other name under
     * goods. For example, apiNames("search_product", "keywords=…&page=1", "name") returns the
     * names of page 1 in API order.
     */
    private static List<String> apiNames(String name, String query, String key) throws Exception {
        JSONArray items = api(name, query).getJSONArray(name.equals("search_index") ? "data" : "goods");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            out.add(items.getJSONObject(i).getString(key));
        }
        return out;
    }

    /** A user's drag up at the end of the list, past the load-more trigger. */
    private void pullUp() {
        RecyclerView list = list();
        // The list is scrolled to its last row first, so the refresh layout sees the end and
        // treats the upward drag as load-more rather than a plain scroll.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Idling 100 ms lets the scroll and layout finish before the touch sequence starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View layout = search.findViewById(R.id.stf_refresh);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The finger goes down at y 300, moves to 260 and then 20 (a 280 px upward drag), and
        // lifts at 20. The events are 50 ms apart and share one down time.
        float[] ys = {300, 260, 20, 20};
        for (int i = 0; i < actions.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 50, ys[i], 0));
        }
        AppDriver.settle();
    }

    @Test
    public void goodsSearchListsMatchesAndOpensTheGoodsPage() throws Exception {
        open("耳机", "商品");
        // More than three rows, each containing the word, shows that the word from the intent was
        // searched on open.
        assertTrue(names().size() > 3);
        for (String name : names()) {
            assertTrue(name, name.contains("耳机"));
        }
        type("面霜");
        // The empty order field means API order, so the list must match the API reply name for
        // name.
        assertEquals(apiNames("search_product", "keywords=" + enc("面霜") + "&order=&page=1", "name"), names());
        assertTrue(AppDriver.texts(list()).contains(names().get(0)));

        // Tapping the first row opens a web page for that item, and the URL it loads must be the
        // row's link_url.
        list().findViewHolderForAdapterPosition(0).itemView.performClick();
        AgreeWebViewActivity web = (AgreeWebViewActivity) next(search);
        assertTrue(AppDriver.texts(web.getWindow().getDecorView()).contains("详情"));
        assertEquals(goods().get(0).getLink_url(), shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void priceTogglesAscendingThenDescendingAndComprehensiveKeepsApiOrder() throws Exception {
        String word = "keywords=" + enc("数码") + "&order=&page=";
        open("数码", "商品");
        assertEquals(apiNames("search_product", word + 1, "name"), names());
        click(R.id.ll_price);
        // The first price click sorts ascending; this is checked on the 10 rows of page 1.
        List<Double> up = prices();
        assertEquals(10, up.size());
        for (int i = 1; i < up.size(); i++) {
            assertTrue(up.get(i - 1) <= up.get(i));
        }
        click(R.id.ll_price);
        List<Double> down = prices();
        for (int i = 1; i < down.size(); i++) {
            assertTrue(down.get(i - 1) >= down.get(i));
        }
        // The tv_zonghe tab restores API order. Paging afterwards continues from page 2 with the
        // order field still empty.
        click(R.id.tv_zonghe);
        List<String> all = apiNames("search_product", word + 1, "name");
        assertEquals(all, names());
        pullUp();
        all.addAll(apiNames("search_product", word + 2, "name"));
        assertEquals(all, names());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndKeepsTheListPastTheEnd() throws Exception {
        open("数码", "商品");
        List<String> first = new ArrayList<>(names());
        // Page 2 is fetched directly, so the appended rows can be predicted.
        List<String> second = apiNames("search_product", "keywords=" + enc("数码") + "&order=&page=2", "name");
        assertEquals(10, first.size());
        assertTrue(second.size() > 0);
        pullUp();
        List<String> all = new ArrayList<>(first);
        all.addAll(second);
        assertEquals(all, names());
        // A pull past the last page leaves the list unchanged and does not show the empty state.
        pullUp();
        assertEquals(all, names());
        assertEquals(View.GONE, search.findViewById(R.id.llyt_no_data).getVisibility());
    }

    @Test
    public void drawerPriceRangeAndCategoryNarrowUntilReset() throws Exception {
        open("数码", "商品");
        click(R.id.ll_selector);
        RecyclerView priceChips = search.findViewById(R.id.rv_price);
        // The price chip at adapter position 1; the query below sends it as price=2.
        priceChips.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_layout).performClick();    // 100-500
        RecyclerView types = search.findViewById(R.id.rv_brand);
        // Categories are nested: the first outer row holds its own RecyclerView of options, found
        // under the same id rv_brand inside that row.
        RecyclerView digital = types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_brand);
        digital.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_layout).performClick();       // 耳机
        click(R.id.btn_sure);
        // Reopening the drawer shows the picks again, so picked() can read them.
        click(R.id.ll_selector);
        assertEquals(List.of("100-500", "耳机"), picked());
        assertEquals(apiNames("search_product", "keywords=" + enc("数码") + "&order=&price=2&par_id=103&page=1", "name"), names());
        assertTrue(names().size() > 1);
        // Each result must both contain the category word and have a price in [100, 500).
        for (SearchGoodsBean.GoodsBean g : goods()) {
            double price = Double.parseDouble(g.getPrice());
            assertTrue(g.getName(), g.getName().contains("耳机") && price >= 100 && price < 500);
        }
        // Picking 笔记本 instead unticks 耳机, which then filters no more.
        digital = types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_brand);
        digital.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_layout).performClick();       // 笔记本
        click(R.id.btn_sure);
        assertEquals(apiNames("search_product", "keywords=" + enc("数码") + "&order=&price=2&par_id=102&page=1", "name"), names());
        // Reset then confirm drops both filters: page 1 is back to 10 rows and no option reads as
        // picked.
        click(R.id.btn_reset);
        click(R.id.btn_sure);
        assertEquals(10, names().size());
        assertEquals(List.of(), picked());
    }

    /** The drawer's options shown picked (white text on the app red), prices first. */
    private List<String> picked() {
        List<String> out = new ArrayList<>();
        picked(search.findViewById(R.id.ll_query_standing_book), out);
        return out;
    }

    /**
     * Walks the view tree depth-first, so picks come back in layout order. A tv_name counts as
     * picked only by its white text, and its parent's fill must then be the app red, or the assert
     * fails.
     */
    private static void picked(View view, List<String> out) {
        if (view.getId() == R.id.tv_name && ((TextView) view).getCurrentTextColor() == Color.WHITE) {
            GradientDrawable fill = (GradientDrawable) ((View) view.getParent()).getBackground();
            assertEquals(view.getContext().getColor(R.color.color_EE4545), fill.getColor().getDefaultColor());
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                picked(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void wordWithoutMatchEmptiesTheListAndShowsTheEmptyState() throws Exception {
        open("面霜", "商品");
        // A word with no match must clear the old rows and show the empty state with its message.
        type("没有这种商品");
        View empty = search.findViewById(R.id.llyt_no_data);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(AppDriver.texts(empty).contains("暂无搜索结果"));
        // No old row is left to tap.
        assertEquals(List.of(), names());

        // A word with results hides the empty state again; this one returns exactly one row.
        type("口红");
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(1, names().size());
    }

    @Test
    public void emptyWordIsRefusedWithAHint() {
        open("面霜", "商品");
        // Spaces only count as empty: a hint toast appears and the one-row result from open stays
        // in place.
        type("   ");
        assertEquals("请输入要搜索的关键字", lastToast());
        assertEquals(1, names().size());
    }

    @SuppressWarnings("unchecked")
    private List<String> companies() {
        List<String> out = new ArrayList<>();
        // Brand search fills the same list with SearchBrandBean rows; the cast holds only while a
        // brand search is showing.
        for (SearchBrandBean.DataBean b : ((BaseQuickAdapter<SearchBrandBean.DataBean, ?>) list().getAdapter()).getData()) {
            out.add(b.getCompany());
        }
        return out;
    }

    @Test
    public void brandSearchListsMatchingBrandsAndFiltersMallAndOfficial() throws Exception {
        // is_shop is appended per filter: empty for all brands, Y after tv_sales, N after
        // tv_official.
        String word = "keywords=" + enc("数码") + "&page=1&is_shop=";
        open("数码", "品牌");
        List<String> all = apiNames("search_index", word, "company");
        assertTrue(all.size() > 1);
        assertEquals(all, companies());
        assertTrue(AppDriver.texts(list()).contains(all.get(0)));
        click(R.id.tv_sales);
        assertEquals(apiNames("search_index", word + "Y", "company"), companies());
        click(R.id.tv_official);
        List<String> official = apiNames("search_index", word + "N", "company");
        assertEquals(official, companies());
        // The official filter must narrow the result, not just reorder it.
        assertTrue(official.size() < all.size());

        // img_more_bottom on the first brand row starts BrandDetailActivity with that brand's
        // rec_id as the id extra. The id is read from the N reply because that filter is active.
        list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_more_bottom).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrandDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(api("search_index", word + "N").getJSONArray("data").getJSONObject(0).getString("rec_id"), detail.getStringExtra("id"));

        // Back from goods to brands, the highlighted 综合 tab lists all brands again.
        click(R.id.tv_type);
        click(R.id.tv_type);
        assertEquals(all, companies());
        // A word without matches leaves the brand list empty too.
        type("没有这种商品");
        assertEquals(List.of(), companies());
    }
}
