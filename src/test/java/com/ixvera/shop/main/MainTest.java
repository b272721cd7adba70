/*
 * Checks the main screen's tab host in Robolectric: each tab shows exactly one fragment, the
 * choice survives recreation, back must be pressed twice within a window to quit, the float button
 * returns home, and the notification prompt and bus events act on Main. Every test builds Main
 * through main(), which records its controller so closeScreens can tear it down and sign the user
 * out afterwards. The assertions read fragments from the support fragment manager and the tab
 * bar's current tab, so the two must agree. The tab indices used in the tests are the positions in
 * TABS.
 */
package com.ixvera.shop.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.example.framwork.widget.tablayout.CommonTabLayout;
import com.ixvera.shop.AppDriver;
import com.ixvera.shop.R;
import com.ixvera.shop.ShopTestBase;
import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.ui.MainActivity;
import com.ixvera.shop.ui.bestsellers.BestSellersFragment;
import com.ixvera.shop.ui.classification.ClassificationFragment;
import com.ixvera.shop.ui.classification.activity.BrandListActivity;
import com.ixvera.shop.ui.home.fragment.HomeFragment;
import com.ixvera.shop.ui.login.LoginActivity;
import com.ixvera.shop.ui.mine.MineFragment;
import com.yhao.floatwindow.FloatWindow;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Main's four tabs, back twice to exit, the float button, the notification prompt and its events. */
public class MainTest extends ShopTestBase {

    /**
     * Fragment classes in tab-bar order, so TABS[i] is the screen that tab i must show; fragment()
     * and assertShown rely on this order.
     */
    private static final Class<?>[] TABS = {HomeFragment.class, ClassificationFragment.class,
            BestSellersFragment.class, MineFragment.class};

    /**
     * Every Main built by main() during a test, kept so closeScreens can finish the ones still
     * alive.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void closeScreens() {
        // A controller whose activity already finished in the test (the double back, for one) is
        // skipped, so it is not destroyed twice.
        for (ActivityController<?> c : controllers) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        // Signs out after each test so the next one starts logged out, whatever this one did.
        AccountManger.getInstance(RuntimeEnvironment.getApplication()).clearUserInfo();
    }

    @Test
    public void tabsShowOneScreenEachAndComeBackWithoutDuplicatesAfterRecreation() {
        ActivityController<MainActivity> controller = main();
        MainActivity main = controller.get();
        assertShown(main, 0);
        // Ends on tab 2, so after recreation the restored state must select tab 2 and not the
        // first tab.
        for (int tab : new int[]{1, 2, 3, 1, 2}) {
            tab(main, tab).performClick();
            AppDriver.settle();
            assertShown(main, tab);
        }
        assertTrue(texts(main).contains("畅销榜"));

        // Recreation rebuilds the activity from saved state, which is where duplicate fragments
        // would appear; fragment() fails on a second instance of any tab class.
        controller.recreate();
        main = controller.get();
        AppDriver.settle();
        assertShown(main, 2);
        tab(main, 0).performClick();
        assertShown(main, 0);
        tab(main, 3).performClick();
        assertShown(main, 3);
    }

    @Test
    public void backOnceHintsAndTwiceWithinTwoSecondsFinishesEveryScreen() throws Exception {
        MainActivity main = main().get();
        tab(main, 1).performClick();
        Activity brands = searchBrands(main);

        // The first press only shows the exit hint toast and leaves Main open.
        back(main);
        assertEquals("再按一次退出", lastToast());
        assertFalse(main.isFinishing());
        // Sleeping 2.1 s puts the second press outside the 2 s window, so it counts as a new first
        // press and hints again.
        Thread.sleep(2100);
        back(main);
        assertFalse("a press after 2 s only hints again", main.isFinishing());
        // The third press comes 1.5 s after the second, within the window, so it finishes Main and
        // also the brand list opened above it.
        Thread.sleep(1500);
        back(main);
        assertTrue(main.isFinishing());
        assertTrue(brands.isFinishing());
    }

    @Test
    public void floatButtonShowsHomeAndClosesOtherScreens() {
        // Clears any float window left by an earlier test so the search below finds only the one
        // this test's screens create.
        FloatWindow.destroy();
        MainActivity main = main().get();
        tab(main, 1).performClick();
        Activity brands = searchBrands(main);
        assertFalse(main.isFinishing());

        View button = null;
        // The float button lives in its own window, not in an activity, so it is looked for among
        // all attached window views; a view qualifies only when its whole text content is the
        // single home label.
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v.getWindowToken() != null && AppDriver.texts(v).equals(List.of("首页"))) {
                button = v;
            }
        }
        assertNotNull("the float button is on the brand list", button);
        button.performClick();
        assertShown(main, 0);
        assertTrue(brands.isFinishing());
        // Besides switching to tab 0, the tap starts MainActivity, which is what brings it to the
        // front over the finished brand list.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void notificationsOffPromptsAndLeadsToTheirSettings() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications must be off before Main is created, since the prompt is raised while Main
        // starts.
        shadowOf(nm).setNotificationsEnabled(false);
        MainActivity main = main().get();
        AlertDialog dialog = null;
        // The prompt is picked out by its message among every shown dialog, because other dialogs
        // may be open at the same time.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()
                    && "请在“通知”中打开通知权限".equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))) {
                dialog = (AlertDialog) d;
            }
        }
        assertNotNull("the notification prompt", dialog);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void goCartEventSelectsBestSellers() {
        MainActivity main = main().get();
        EventBus.getDefault().post("go_Cart");
        assertShown(main, 2);
    }

    @Test
    public void tokenUselessClearsTheUserAndOpensLogin() throws Exception {
        loginSeededAccount();
        MainActivity main = main().get();
        EventBus.getDefault().post("token_userless");
        // The event clears the stored session, leaving an empty session id rather than the seeded
        // one.
        assertEquals("", AccountManger.getInstance(main).getSessionId());
        assertTrue(next(main) instanceof LoginActivity);
    }

    @Test
    public void loginShowsTheLastPickedTabAgain() {
        MainActivity main = main().get();
        tab(main, 3).performClick();
        // go_home moves the selection to tab 0 without a tap, and the final assertion shows that
        // tab 3, the user's own last pick, is what comes back after login.
        EventBus.getDefault().post("go_home");
        assertShown(main, 0);
        EventBus.getDefault().post("token_userless");

        LoginActivity login = (LoginActivity) next(main);
        click(login.findViewById(R.id.tv_pwd_login));
        ((EditText) login.findViewById(R.id.edt_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.edt_pwd)).setText(PASSWORD);
        // The agreement toggle is tapped before logging in; the login tap then runs the seeded
        // credentials from the base class.
        click(login.findViewById(R.id.img_agree));
        click(login.findViewById(R.id.tv_login));
        // Login finishes asynchronously, so the test waits for the login screen to finish before
        // checking Main.
        assertTrue(AppDriver.waitFor(login::isFinishing));
        assertShown(main, 3);
    }

    /** Main as Goto.goMain opens it, with the system screens it asks for (overlay, permissions) set aside. */
    private ActivityController<MainActivity> main() {
        // setup() takes the activity through create, start and resume before it is returned.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        controllers.add(c);
        AppDriver.settle();
        // Drains every queued start so later getNextStartedActivity calls see only what the test
        // itself triggered.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the overlay-permission settings screen
        }
        return c;
    }

    /** Classification tab: search brands for a word, which opens the brand list. */
    private Activity searchBrands(MainActivity main) {
        // Lets the tab switch finish so the classification fragment has a view to search in.
        AppDriver.settle();
        View page = fragment(main, 1).getView();
        ((EditText) page.findViewById(R.id.edit_search)).setText("耳机");
        page.findViewById(R.id.tv_search).performClick();
        Activity brands = next(main);
        assertTrue(brands instanceof BrandListActivity);
        return brands;
    }

    private static View tab(MainActivity main, int i) {
        // Tabs are addressed by child index of the tab layout, with the same numbering as TABS.
        return ((CommonTabLayout) main.findViewById(R.id.tl_main)).getChildAt(i);
    }

    private static Fragment fragment(MainActivity main, int tab) {
        Fragment found = null;
        // Looks at every fragment Main holds; finding a tab class twice fails at once, so the
        // method returns the single instance or null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == TABS[tab]) {
                assertNull("a second " + TABS[tab].getSimpleName(), found);
                found = f;
            }
        }
        return found;
    }

    /** Exactly the tab's screen is shown (one instance of each), and the tab bar marks that tab. */
    private static void assertShown(MainActivity main, int tab) {
        // Runs pending main-looper work first so fragment transactions started by a tap are
        // committed before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < TABS.length; i++) {
            Fragment f = fragment(main, i);
            // A tab counts as shown only if its fragment exists, is not hidden, has a view and
            // that view is visible; a missing fragment counts as not shown, which passes for every
            // tab other than the expected one.
            boolean shown = f != null && !f.isHidden() && f.getView() != null && f.getView().getVisibility() == View.VISIBLE;
            assertEquals(TABS[i].getSimpleName() + " shown", i == tab, shown);
        }
        assertEquals(tab, ((CommonTabLayout) main.findViewById(R.id.tl_main)).getCurrentTab());
    }

    private static List<String> texts(MainActivity main) {
        // Text found under the container that holds the tab fragments.
        return AppDriver.texts(main.findViewById(R.id.fl_change));
    }

    /** A tap; the looper runs after it, as ButterKnife takes no second click before that. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void back(Activity activity) {
        // A full press needs both the down and the up event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
