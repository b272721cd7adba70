package com.ixvera.shop.brand;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import com.alibaba.fastjson.JSONArray;
import com.ixvera.shop.AppDriver;
import com.ixvera.shop.R;
import com.ixvera.shop.ShopTestBase;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.MainActivity;
import com.ixvera.shop.ui.classification.ClassificationFragment;
import com.ixvera.shop.ui.classification.activity.BrandGoodsActivity;
import com.ixvera.shop.ui.classification.activity.BrandListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.ixvera.shop.brand.BrandScreensTest.click;
import static com.ixvera.shop.brand.BrandScreensTest.column;
import static com.ixvera.shop.brand.BrandScreensTest.open;
import static com.ixvera.shop.brand.BrandScreensTest.opened;
import static com.ixvera.shop.brand.BrandScreensTest.pageList;
import static com.ixvera.shop.brand.BrandScreensTest.row;
import static com.ixvera.shop.brand.BrandScreensTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules under the brand screens: search input checks, price sort, drawer filters and paging. */
public class BrandRulesTest extends ShopTestBase {

    /** Drags the refresh layout up past its trigger, as a user loads the next page, and waits for it. */
    private static void pullUp(View layout) {
        // All four events share the down time t and are 10 ms apart, so the layout sees them as
        // one gesture.
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 600, moves up 40 and then 360 pixels, and lifts where the last
        // move ended, for 400 pixels of upward drag in all.
        float[] ys = {600, 560, 200, 200};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // x stays at 100 for the whole drag, and a meta state of 0 means no modifier keys are
            // held.
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        // The drag only starts the page request; settle lets it finish before the caller reads the
        // list.
        AppDriver.settle();
    }

    /** The brand list of a keyword, switched to goods. */
    private static BrandListActivity goodsOf(String keyword) {
        // open fails unless the Goto intent targets BrandListActivity. The keyword goes in the
        // second argument and the first is left empty.
        BrandListActivity list = open(BrandListActivity.class, c -> Goto.goBrandList(c, "", keyword));
        // The list opens on the brand tab. Clicking tv_goods switches to goods and starts a new
        // load, and settle waits for that load.
        click(list.findViewById(R.id.tv_goods));
        AppDriver.settle();
        return list;
    }

    private static List<String> goodsNames(BrandListActivity list) {
        // Rows are read in adapter order, so comparisons with these names also check the order.
        return column(list.findViewById(R.id.rv_goods), R.id.tv_title);
    }

    /** The goods names search_product gives for a keyword, order, price range, types and page. */
    private static List<String> searched(String keyword, String order, String price, String parId, int page) throws Exception {
        // Only the keyword is URL-encoded, because it is Chinese. The other values go in as they
        // are, so an empty price or parId sends an empty parameter, which the tests use for an
        // unfiltered search.
        JSONArray goods = api("search_product", "keywords=" + enc(keyword) + "&order=" + order + "&price=" + price
                + "&par_id=" + parId + "&page=" + page).getJSONArray("goods");
        return titles(goods, "name");
    }

    @Test
    public void classificationSearchNeedsAWordAndSearchesTheTrimmedWord() {
        // A null intent makes start build a plain intent for MainActivity.
        MainActivity main = start(MainActivity.class, null);
        // Child 1 of the tab layout is the tab whose ClassificationFragment the loop below looks
        // for.
        click(((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(1));
        View tab = null;
        // If no ClassificationFragment is found, tab stays null and the findViewById below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassificationFragment) {
                tab = f.getView();
            }
        }
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start of Main asked for (permission prompt)
        }
        // Every start request queued so far has been drained, so the assertNull below sees only
        // what the search asks for.
        EditText search = tab.findViewById(R.id.edit_search);
        // Only spaces: the word is checked after trimming, so this counts as empty and gives the
        // toast.
        search.setText("   ");
        click(tab.findViewById(R.id.tv_search));
        assertEquals("请输入商品/商城名称", lastToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The spaces around the word are dropped before it reaches BrandListActivity as its title
        // extra.
        search.setText(" 星辰 ");
        click(tab.findViewById(R.id.tv_search));
        assertEquals("星辰", opened(main, BrandListActivity.class).getStringExtra("title"));
    }

    @Test
    public void brandListSearchNeedsAWordAndReloadsWithTheNewOne() {
        BrandListActivity list = open(BrandListActivity.class, c -> Goto.goBrandList(c, "", "数码"));
        EditText search = list.findViewById(R.id.edit_search);
        // An empty word here gets a different toast from the one the classification tab gives.
        search.setText("");
        click(list.findViewById(R.id.tv_search));
        assertEquals("请输入搜索关键字", lastToast());

        // The trailing space is trimmed, so the title and the new search both use 田园.
        search.setText("田园 ");
        click(list.findViewById(R.id.tv_search));
        AppDriver.settle();
        assertEquals("田园", ((TextView) list.findViewById(R.id.center_title)).getText().toString());
        RecyclerView rv = list.findViewById(R.id.rv_goods);
        assertEquals(Arrays.asList("田园食品"), column(rv, R.id.tv_company_name));

        // A mall brand only: the official-site filter finds none, the empty state shows and the old row is gone.
        click(list.findViewById(R.id.ll_selector));
        // Robolectric keeps the latest shown popup on the application shadow. Row 2 of its list is
        // the third kind.
        click(row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv), 2));
        AppDriver.settle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.llyt_no_data).getVisibility());
        // An adapter count of 0 shows that the earlier 田园食品 row was cleared and not left behind.
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void priceSortGoesDescendingFirstThenAscending() throws Exception {
        BrandListActivity list = goodsOf("耳机");
        // The first load is already sorted by price, descending, so it equals an order=desc
        // search.
        List<String> desc = searched("耳机", "desc", "", "", 1);
        assertEquals(desc, goodsNames(list));
        // The first price click keeps descending order, so the sort starts from desc and does not
        // toggle away from the default.
        click(list.findViewById(R.id.ll_price));
        AppDriver.settle();
        assertEquals(desc, goodsNames(list));
        // The second click switches to ascending.
        click(list.findViewById(R.id.ll_price));
        AppDriver.settle();
        List<String> asc = searched("耳机", "asc", "", "", 1);
        assertEquals(asc, goodsNames(list));
        // The two orders meet at their ends: the last of desc is the first of asc.
        assertEquals(desc.get(desc.size() - 1), asc.get(0));
        // tv_recently goes back to the default list, which equals the desc search.
        click(list.findViewById(R.id.tv_recently));
        AppDriver.settle();
        assertEquals(desc, goodsNames(list));
    }

    @Test
    public void drawerFiltersGoodsByPriceAndTypeUntilReset() throws Exception {
        BrandListActivity list = goodsOf("数码");
        // The unfiltered list is saved first, so it can be compared after the reset.
        List<String> all = goodsNames(list);
        click(list.findViewById(R.id.ll_selector));
        RecyclerView prices = list.findViewById(R.id.rv_price);
        assertEquals(Arrays.asList("0-100", "100-500", "500-2000", "2000以上"), column(prices, R.id.tv_name));
        // The click goes to the rl_layout inside the row, not to the row view itself. Row 1 is the
        // 100-500 range.
        click(row(prices, 1).findViewById(R.id.rl_layout));
        RecyclerView types = list.findViewById(R.id.rv_brand);
        // Each row of rv_brand holds a category with its own nested rv_brand list of types. Row 0
        // holds the digital types.
        RecyclerView digital = row(types, 0).findViewById(R.id.rv_brand);
        assertEquals(Arrays.asList("手机", "笔记本", "耳机"), column(digital, R.id.tv_name));
        click(row(digital, 2).findViewById(R.id.rl_layout));
        click(list.findViewById(R.id.btn_sure));
        AppDriver.settle();
        // The chosen range, row 1, is sent as price 2, and 耳机 is sent as par_id 103.
        List<String> filtered = searched("数码", "desc", "2", "103", 1);
        assertEquals(filtered, goodsNames(list));
        // The filtered list must be neither empty nor the whole list, so the filter really narrows
        // the goods.
        assertTrue(filtered.size() > 0 && filtered.size() < all.size());
        // 手机 in place of 耳机: no phone costs 100-500, so the earphones go and the list is empty.
        click(row(row(types, 0).findViewById(R.id.rv_brand), 0).findViewById(R.id.rl_layout));
        click(list.findViewById(R.id.btn_sure));
        AppDriver.settle();
        // 手机 is sent as par_id 101, with the same price range as before.
        assertTrue(searched("数码", "desc", "2", "101", 1).isEmpty());
        assertEquals(new ArrayList<String>(), goodsNames(list));

        // Reset clears both selections, and sure reloads, so the list must equal the unfiltered
        // one again.
        click(list.findViewById(R.id.btn_reset));
        click(list.findViewById(R.id.btn_sure));
        AppDriver.settle();
        assertEquals(all, goodsNames(list));
    }

    @Test
    public void nextPagesAppendUntilTheEndAndATabSwitchOrASortStartsAgainAtPageOne() throws Exception {
        BrandListActivity list = goodsOf("数码");
        // The list is copied because addAll changes it, and searched's own list is kept as
        // returned.
        List<String> shown = new ArrayList<>(searched("数码", "desc", "", "", 1));
        List<String> second = searched("数码", "desc", "", "", 2);
        assertFalse("the seed needs more than one page of 数码 goods", second.isEmpty());
        shown.addAll(second);
        // With page 3 empty, the seed gives exactly two pages of 数码 goods.
        assertTrue(searched("数码", "desc", "", "", 3).isEmpty());
        // There are two pulls. The first loads page 2; the second asks for page 3, which is empty,
        // so the shown list must stay at two pages.
        for (int i = 0; i < 2; i++) {
            // row lays the list out before each drag, so the layout holds its rows when the touch
            // arrives.
            row(list.findViewById(R.id.rv_goods), 0);
            pullUp(list.findViewById(R.id.refresh_layout_goods));
        }
        assertEquals(shown, goodsNames(list));
        // The brand tab reuses rv_goods. Its count equals page 1 of search_index, so the goods
        // pages appended earlier do not carry over.
        click(list.findViewById(R.id.tv_brand));
        AppDriver.settle();
        RecyclerView brands = list.findViewById(R.id.rv_goods);
        JSONArray firstBrands = api("search_index", "keywords=" + enc("数码") + "&is_shop=&page=1").getJSONArray("data");
        assertEquals(firstBrands.size(), brands.getAdapter().getItemCount());
        assertEquals(firstBrands.getJSONObject(0).getString("company"),
                ((TextView) row(brands, 0).findViewById(R.id.tv_company_name)).getText().toString());
        click(list.findViewById(R.id.tv_goods));
        AppDriver.settle();
        // Going back to goods starts again at page 1, in desc order.
        assertEquals(searched("数码", "desc", "", "", 1), goodsNames(list));

        click(list.findViewById(R.id.ll_price));
        // The two clicks run before a single settle. The page-1 asc list shows that the sort
        // started again from the first page.
        click(list.findViewById(R.id.ll_price));
        AppDriver.settle();
        assertEquals(searched("数码", "asc", "", "", 1), goodsNames(list));
    }

    @Test
    public void brandGoodsNextPageAddsNothingPastTheEnd() throws Exception {
        // Brand 6's goods fit on one page, which the check below on page 2 confirms.
        BrandGoodsActivity goods = open(BrandGoodsActivity.class, c -> Goto.goBrandGoods(c, "6"));
        AppDriver.settle();
        // Page 0 of the pager lists all types, so it matches goods_brand with type_id 0.
        RecyclerView rv = pageList(goods, 0);
        List<String> all = titles(api("goods_brand", "brand_id=6&type_id=0&page=1").getJSONArray("list"), "name");
        assertTrue(api("goods_brand", "brand_id=6&type_id=0&page=2").getJSONArray("list").isEmpty());
        assertEquals(all, column(rv, R.id.tv_title));
        // The refresh layout is the list's parent. Pulling up asks for page 2, which is empty, so
        // the rows must stay the same.
        pullUp((View) rv.getParent());
        assertEquals(all, column(rv, R.id.tv_title));
    }

    @Test
    public void theGoodsDrawerDoesNotSwipeInOnTheBrandTab() {
        BrandListActivity list = open(BrandListActivity.class, c -> Goto.goBrandList(c, "", "数码"));
        DrawerLayout drawer = list.findViewById(R.id.drawer_layout);
        long t = SystemClock.uptimeMillis();
        // The touch goes from x 318 to x 70 at y 300, a leftward drag from the right side, which
        // is the gesture that swipes an end drawer in.
        float[] xs = {318, 290, 170, 70};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, actions[i], xs[i], 300, 0);
            drawer.dispatchTouchEvent(e);
            e.recycle();
        }
        // The list opens on the brand tab, and there the drawer must stay closed.
        assertFalse(drawer.isDrawerVisible(Gravity.END));
    }
}
