/*
 * Tests the first launch through SplashActivity with ShopTestBase's start and next helpers. launch
 * starts the splash with a launcher intent and advances the main looper clock by two seconds, and
 * consent then expects a popup on screen. The tests check three cases. Agreeing stores IS_AGREE as
 * "1" and leads through a three-page guide to MainActivity. Refusing finishes the splash, starts
 * nothing and stores no "1". A stored "1" skips the popup and goes straight to Main.
 */
package com.ixvera.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.example.framwork.utils.SPUtils;
import com.ixvera.shop.ui.MainActivity;
import com.ixvera.shop.ui.SplashActivity;
import com.ixvera.shop.ui.login.GuideActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Splash, the consent popup after 2 s, the guide, and a later launch straight to Main. */
public class LaunchTest extends ShopTestBase {

    private SplashActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = start(SplashActivity.class, intent);
        // idleFor moves the looper clock forward and runs the messages due within 2000 ms, so no
        // real waiting happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return splash;
    }

    private PopupWindow consent() {
        // getLatestPopupWindow gives the most recently shown popup, or null if none was shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        return popup;
    }

    @Test
    public void agreeStoresConsentAndOpensGuideThenMain() {
        SplashActivity splash = launch();
        // performClick calls the button's listener directly, without touch dispatch.
        consent().getContentView().findViewById(R.id.tv_worn_submit).performClick();
        // The read defaults to "0", so a missing key counts as not agreed.
        assertEquals("1", SPUtils.getInstance().get(splash, "IS_AGREE", "0"));
        assertTrue(splash.isFinishing());

        Activity guide = next(splash);
        assertTrue(guide instanceof GuideActivity);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        guide.findViewById(R.id.tv_start).performClick();
        assertTrue(guide.isFinishing());
        assertTrue(next(guide) instanceof MainActivity);
    }

    @Test
    public void cancelClosesSplashAndOpensNothing() {
        SplashActivity splash = launch();
        consent().getContentView().findViewById(R.id.tv_worn_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash.getApplication()).getNextStartedActivity());
        // assertFalse on "1" accepts either a missing key or any other stored value.
        assertFalse("1".equals(SPUtils.getInstance().get(splash, "IS_AGREE", "0")));
    }

    @Test
    public void laterLaunchSkipsPopupAndGoesToMain() {
        // Stored before launch, so the splash finds consent already given.
        SPUtils.getInstance().put(RuntimeEnvironment.getApplication(), "IS_AGREE", "1");
        SplashActivity splash = launch();
        // null shows that no popup was ever shown, not just that one was closed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertTrue(next(splash) instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }
}
