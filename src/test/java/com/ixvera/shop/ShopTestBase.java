package com.ixvera.shop;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.shop.common.AccountManger;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import shopapi.ShopApiServer;

/**
 * Base of the screen tests: one API stand-in for the whole run, the app pointed at it, and the
 * small moves a user or the host makes (start a screen, follow the screen the app opens).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    /** The seeded account of the API stand-in (seed.json). */
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "abc123";

    protected static ShopApiServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = ShopApiServer.startForTests();
        }
    }

    /**
     * ButterKnife's click debouncing re-enables clicks through a message on the main looper: run it,
     * or the next test's clicks are dropped.
     */
    @After
    public void runPendingMainWork() {
        ShadowLooper.idleMainLooper();
    }

    /** Starts a screen as the app would, with the intent the app builds, and waits for its data. */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        }
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        AppDriver.settle();
        return activity;
    }

    /** Starts the screen the app asked for last, or fails. */
    protected static Activity next(Activity from) {
        Activity next = AppDriver.startNext(from);
        if (next == null) {
            throw new AssertionError("no screen was opened from " + from.getClass().getSimpleName());
        }
        return next;
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs the seeded account in on the API and stores the session as the app does after login. */
    protected static String loginSeededAccount() throws Exception {
        String sessionId = api("user_login", "mobile=" + PHONE + "&password=" + PASSWORD).getString("sessionid");
        AccountManger.getInstance(RuntimeEnvironment.getApplication()).setSessionId(sessionId);
        return sessionId;
    }

    /** Calls the API stand-in directly, for checking what a screen stored there. */
    protected static JSONObject api(String name, String query) throws Exception {
        try (InputStream in = new URL(server.getBaseUrl() + "/api/" + name + "?" + query).openStream()) {
            return JSONObject.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The API stand-in's store: while its lock is held no request is answered. */
    protected static Object store() throws Exception {
        Field store = server.getClass().getDeclaredField("store");
        store.setAccessible(true);
        return store.get(server);
    }

    /** The stand-in's seed data, which its answers are computed from. */
    protected static JSONObject seed() throws Exception {
        Object store = store();
        Field seed = store.getClass().getDeclaredField("seed");
        seed.setAccessible(true);
        return (JSONObject) seed.get(store);
    }

    protected static String enc(String value) throws Exception {
        return URLEncoder.encode(value, "UTF-8");
    }
}
