/*
 * Starts the main screen against the test API and checks that each home section holds what the
 * home, keywords and ads endpoints return, and that taps open the matching screens. Tests first
 * read the expected data from the API, then call home(). home() sets the shared main field that
 * view() reads, so it must run before any view() call. Most taps are checked through the intent
 * the application recorded, without launching the target; the search screen is the one started,
 * through next. One test points the service path at a missing endpoint, and another edits the seed
 * data in place and restores it.
 */
package com.ixvera.shop.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.framwork.baseapp.BaseAppConfig;
import com.ixvera.shop.AppDriver;
import com.ixvera.shop.R;
import com.ixvera.shop.ShopTestBase;
import com.ixvera.shop.ui.MainActivity;
import com.ixvera.shop.ui.home.activity.ArticleDetailActivity;
import com.ixvera.shop.ui.home.activity.PromotionDetailActivity;
import com.ixvera.shop.ui.home.activity.ReceiveCouponActivity;
import com.ixvera.shop.ui.home.activity.SearchActivity;
import com.ixvera.shop.ui.home.webview.AgreeWebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab fills every section from the API, and its taps open what they name. */
public class HomeTest extends ShopTestBase {

    /**
     * Null until home() sets it.
     */
    private MainActivity main;

    private MainActivity home() {
        main = start(MainActivity.class, null);
        return main;
    }

    /**
     * The return type is inferred at the call site, so a view of another type fails with a
     * ClassCastException there.
     */
    private <T extends View> T view(int id) {
        return main.findViewById(id);
    }

    /** Clicks v and returns the intent of the screen it asked for (ButterKnife's debounce is let go). */
    private static Intent tap(View v) {
        // Idling the main looper lets any posted click work run before the started intent is read.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened", intent);
        return intent;
    }

    private static void assertWeb(Intent intent, String url) {
        // A link target is expected as the web view activity, with the link in its url extra.
        assertEquals(AgreeWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    /** Item i of a RecyclerView as laid out on screen. */
    private static View item(RecyclerView list, int i) {
        // Works only for positions already laid out; the others have no view holder.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Reads key from item i of the named list in a response.
     */
    private static String at(JSONObject data, String list, int i, String key) {
        return data.getJSONArray(list).getJSONObject(i).getString(key);
    }

    /**
     * Collects one field from each item, in list order.
     */
    private static List<String> strings(JSONArray items, String key) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            out.add(items.getJSONObject(i).getString(key));
        }
        return out;
    }

    @Test
    public void homeFillsEverySectionFromTheApi() throws Exception {
        // The home call takes no parameters.
        JSONObject data = api("home", "");
        home();
        // The shortcut row shows one title per shortcut_button entry, in API order.
        assertEquals(strings(data.getJSONArray("shortcut_button"), "title"), AppDriver.texts(view(R.id.rv_top_guide)));

        JSONArray hot = data.getJSONArray("hot_article");
        ViewFlipper hotFlipper = view(R.id.view_hot_flipper);
        assertEquals(hot.size(), hotFlipper.getChildCount());
        // The first hot line is the article title with the prefix [品牌资讯].
        assertEquals("[品牌资讯]" + hot.getJSONObject(0).getString("title"), AppDriver.texts(hotFlipper.getChildAt(0)).get(0));

        // The grid has one cell per rob_product item, and the first product's name appears among
        // its texts.
        GridView grab = view(R.id.home_gridView_today_grab);
        assertEquals(data.getJSONArray("rob_product").size(), grab.getAdapter().getCount());
        assertTrue(AppDriver.texts(grab).contains(at(data, "rob_product", 0, "name")));

        JSONArray brandTypes = data.getJSONArray("brand_type");
        RecyclerView topBrand = view(R.id.rv_top_brand);
        assertEquals(brandTypes.size(), topBrand.getAdapter().getItemCount());
        // Each brand type is one row: its first text is the type name, and its grid has one cell
        // per entry in that type's list.
        assertEquals(brandTypes.getJSONObject(0).getString("type_name"), AppDriver.texts(item(topBrand, 0)).get(0));
        GridView firstTypeGrid = item(topBrand, 0).findViewById(R.id.home_gridView);
        assertEquals(brandTypes.getJSONObject(0).getJSONArray("list").size(), firstTypeGrid.getAdapter().getCount());
        assertEquals(data.getJSONArray("big_brand").size(), ((GridView) view(R.id.home_gridView_3)).getAdapter().getCount());

        // containsAll is used, so extra texts in the activity list do not fail the check.
        assertTrue(AppDriver.texts(view(R.id.rv_activity)).containsAll(strings(data.getJSONArray("activity_selected"), "title")));

        // The search flipper shows one view per keyword, in order.
        List<String> words = strings(api("keywords", "action=").getJSONArray("data"), "title");
        ViewFlipper flipper = view(R.id.view_flipper);
        assertEquals(words.size(), flipper.getChildCount());
        assertEquals(words.get(0), AppDriver.texts(flipper.getChildAt(0)).get(0));

        ViewPager banner = (ViewPager) ((ViewGroup) view(R.id.banner_top)).getChildAt(0);
        // The top banner has one page per home_top_banner ad.
        assertEquals(api("ads", "action=home_top_banner").getJSONArray("data").size(), banner.getAdapter().getCount());
        assertEquals(View.VISIBLE, view(R.id.img_advertisement_2).getVisibility());
    }

    @Test
    public void homeTapsOpenSearchLinksDetailsAndCoupons() throws Exception {
        JSONObject data = api("home", "");
        JSONObject center = api("ads", "action=home_center_banner");
        JSONObject top = api("ads", "action=home_top_banner");
        home();

        // The rotating keyword opens a goods search for the word shown, which lists its goods.
        ViewFlipper flipper = view(R.id.view_flipper);
        // The word shown now is the one the search should carry.
        String word = AppDriver.texts(flipper.getCurrentView()).get(0);
        view(R.id.tv_search).performClick();
        SearchActivity search = (SearchActivity) next(main);
        // The search screen opens with that word filled in and the goods type selected, and its
        // result list is not empty.
        assertEquals(word, ((TextView) search.findViewById(R.id.edit_search)).getText().toString());
        assertEquals("商品", ((TextView) search.findViewById(R.id.tv_type)).getText().toString());
        assertTrue(AppDriver.texts(search.findViewById(R.id.rlv_brand)).size() > 0);
        // Idling lets pending work settle before the taps below.
        shadowOf(Looper.getMainLooper()).idle();

        // The second hot-ad image opens the url of four_ads item 1.
        assertWeb(tap(view(R.id.img_hot_2)), at(data, "four_ads", 1, "url"));
        // The second centre-banner image opens centre ad 1.
        assertWeb(tap(view(R.id.img_advertisement_2)), at(center, "data", 1, "url"));
        ViewPager banner = (ViewPager) ((ViewGroup) view(R.id.banner_top)).getChildAt(0);
        // The first banner page opens top ad 0 with the title 详情.
        Intent bannerOpened = tap(banner.getChildAt(0));
        assertWeb(bannerOpened, at(top, "data", 0, "url"));
        assertEquals("详情", bannerOpened.getStringExtra("title"));
        GridView grab = view(R.id.home_gridView_today_grab);
        // Grid images open link_url rather than url.
        assertWeb(tap(grab.getChildAt(0).findViewById(R.id.img_cover)), at(data, "rob_product", 0, "link_url"));
        GridView brands = item(view(R.id.rv_top_brand), 0).findViewById(R.id.home_gridView);
        assertWeb(tap(brands.getChildAt(0).findViewById(R.id.img_cover)),
                data.getJSONArray("brand_type").getJSONObject(0).getJSONArray("list").getJSONObject(0).getString("link_url"));
        GridView big = view(R.id.home_gridView_3);
        // The second big-brand cell opens the link of big_brand item 1.
        assertWeb(tap(big.getChildAt(1).findViewById(R.id.img_cover)), at(data, "big_brand", 1, "link_url"));

        // A selected-activity row opens the promotion detail for its rec_id.
        Intent activity = tap(item(view(R.id.rv_activity), 0));
        assertEquals(PromotionDetailActivity.class.getName(), activity.getComponent().getClassName());
        assertEquals(at(data, "activity_selected", 0, "rec_id"), activity.getStringExtra("id"));

        // The first shortcut opens the category screen, with the kind named in the type extra.
        Intent coupons = tap(item(view(R.id.rv_top_guide), 0));
        assertEquals(ReceiveCouponActivity.class.getName(), coupons.getComponent().getClassName());
        assertEquals("优惠券", coupons.getStringExtra("type"));
    }

    @Test
    public void hotArticleOpensTheScreenItsControlNames() throws Exception {
        JSONArray hot = api("home", "").getJSONArray("hot_article");
        home();
        ViewFlipper flipper = view(R.id.view_hot_flipper);
        for (int i = 0; i < hot.size(); i++) {
            // Each hot article is shown in turn and the flipper itself is tapped, so the tap acts
            // on the article shown.
            flipper.setDisplayedChild(i);
            Intent opened = tap(flipper);
            String control = hot.getJSONObject(i).getString("control");
            assertEquals(hot.getJSONObject(i).getString("rec_id"), opened.getStringExtra("id"));
            // Sales opens a promotion; any other control opens an article, type 3 for Pronews and
            // 2 otherwise.
            if ("Sales".equals(control)) {
                assertEquals(PromotionDetailActivity.class.getName(), opened.getComponent().getClassName());
            } else {
                assertEquals(ArticleDetailActivity.class.getName(), opened.getComponent().getClassName());
                assertEquals("Pronews".equals(control) ? 3 : 2, opened.getIntExtra("type", 0));
            }
        }
    }

    @Test
    public void typeSwitchTogglesBetweenBrandAndGoodsSearch() {
        home();
        TextView type = view(R.id.tv_type);
        // The first tap switches the search type to brands and the second switches it back to
        // goods, whether the search starts from the search box or from the keyword flipper.
        type.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("品牌", tap(view(R.id.tv_search)).getStringExtra("type"));
        type.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("商品", tap(view(R.id.view_flipper)).getStringExtra("type"));
    }

    @Test
    public void homeErrorMessageFromTheApiIsShown() throws Exception {
        // Points the service path under /gone, so the home call comes back with the error message
        // the toast shows.
        BaseAppConfig.SERVICE_PATH = server.getBaseUrl() + "/gone";
        home();
        assertEquals("接口不存在", lastToast());
        assertEquals(0, ((ViewFlipper) view(R.id.view_hot_flipper)).getChildCount());
        // A tap on the empty hot-article flipper, with no home data, opens nothing.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        view(R.id.view_hot_flipper).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void homeWithTwoHotAdsFillsTheRest() throws Exception {
        // The seed's home_four_ads list is edited in place, and a copy is kept first so it can be
        // put back.
        JSONArray ads = seed().getJSONObject("ads").getJSONArray("home_four_ads");
        List<Object> all = new ArrayList<>(ads);
        // Only the first two hot ads are kept.
        ads.subList(2, ads.size()).clear();
        try {
            JSONObject data = api("home", "");
            home();
            // With two ads, the second hot-ad image still opens four_ads item 1 and the activity
            // list still fills.
            assertWeb(tap(view(R.id.img_hot_2)), at(data, "four_ads", 1, "url"));
            assertTrue(AppDriver.texts(view(R.id.rv_activity)).containsAll(strings(data.getJSONArray("activity_selected"), "title")));
        } finally {
            ads.clear();
            ads.addAll(all);
        }
    }
}
