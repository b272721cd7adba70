/*
 * Runs the app end to end as one Robolectric test with native graphics. It starts ShopApiServer,
 * launches SplashActivity, and walks the screens in order, saving each with AppDriver.screenshot
 * and printing its visible texts. After advancing the clock 2.1 s it taps the button labelled "同意"
 * if the consent popup shows, then starts whatever activity the app asked for. It pages through
 * the guide if that is the screen, taps its start button, and on the next screen clicks four tabs
 * in turn.
 */
package com.ixvera.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.example.framwork.widget.tablayout.CommonTabLayout;
import com.ixvera.shop.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import shopapi.ShopApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the host's part only. It starts the API stand-in, points the app at
 * it, starts the launcher activity, lets the app run on its own timers and follows the activities
 * the app starts, saving each screen under target/screens/ and printing its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopLauncher {

    @Test
    public void run() throws Exception {
        ShopApiServer server = ShopApiServer.startForTests();
        System.out.println("API stand-in at " + server.getBaseUrl());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        show(splash.getWindow().getDecorView(), "01-splash");

        // Runs the messages due within 2100 ms of simulated time at once, so the splash timer
        // fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // With no popup showing, the agree step is skipped and the splash's own next activity is
        // followed.
        if (popup != null && popup.isShowing()) {
            show(popup.getContentView(), "02-consent");
            // The button is found by its visible text, which must match exactly, or find throws.
            View agree = find(popup.getContentView(), "同意");
            agree.performClick();
        }
        Activity next = AppDriver.startNext(splash);
        // Compared by simple name, so GuideActivity needs no import here.
        if (next != null && next.getClass().getSimpleName().equals("GuideActivity")) {
            ViewPager pager = next.findViewById(R.id.viewpager);
            for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                // false switches pages without the scroll animation, so each page is in place for
                // settle and the screenshot.
                pager.setCurrentItem(i, false);
                AppDriver.settle();
                show(next.getWindow().getDecorView(), "03-guide-" + (i + 1));
            }
            next.findViewById(R.id.tv_start).performClick();
            next = AppDriver.startNext(next);
        }
        if (next != null) {
            AppDriver.settle();
            CommonTabLayout tabs = next.findViewById(R.id.tl_main);
            // The names only label the screenshots; the child order in tl_main decides which
            // screen each click opens.
            String[] names = {"home", "classification", "best-sellers", "mine"};
            for (int i = 0; i < names.length; i++) {
                // getChildAt(i) is taken as the i-th tab, so tl_main needs at least four children.
                tabs.getChildAt(i).performClick();
                AppDriver.settle();
                show(next.getWindow().getDecorView(), "04-main-" + (i + 1) + "-" + names[i]);
            }
        }
        // Reached only when nothing above throws.
        server.stop();
    }

    private static View find(View root, String text) {
        // getTouchables returns only clickable or touch-focusable views, so a plain label with the
        // same text is not matched.
        for (View v : root.getTouchables()) {
            // contentEquals compares characters, so styled text with the same characters still
            // matches.
            if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
                return v;
            }
        }
        throw new IllegalStateException("no button " + text);
    }

    private static void show(View view, String name) throws Exception {
        // Prints the saved file path, then the list of visible texts on the next line.
        System.out.println("== " + name + " -> " + AppDriver.screenshot(view, name));
        System.out.println("   " + AppDriver.texts(view));
    }
}
