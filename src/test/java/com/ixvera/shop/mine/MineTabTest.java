/*
 * Drives the Mine tab and the screens it opens, and carries the static helpers that MyInfoTest and
 * ServicesTest import: opening the tab, tapping its rows, answering two-button dialogs, searching
 * the view tree and creating an account through the API. openMineTab must run first, because
 * mineView fails unless a visible MineFragment exists and it clears earlier started activities so
 * next() sees only the ones a tap starts. Session state is shared through AccountManger, which
 * loginFreshAccount and the seeded login write and the Mine header reads.
 */
package com.ixvera.shop.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ixvera.shop.AppDriver;
import com.ixvera.shop.R;
import com.ixvera.shop.ShopTestBase;
import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.ui.MainActivity;
import com.ixvera.shop.ui.login.LoginActivity;
import com.ixvera.shop.ui.mine.MineFragment;
import com.ixvera.shop.ui.mine.activity.AboutUsActivity;
import com.ixvera.shop.ui.mine.activity.HelpActivity;
import com.ixvera.shop.ui.mine.activity.MessageActivity;
import com.ixvera.shop.ui.mine.activity.MyInfoActivity;
import com.ixvera.shop.ui.mine.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import shopapi.ShopApiServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab (header from get_user_info, login prompt, entries) and about us. */
public class MineTabTest extends ShopTestBase {

    /** Opens Main and taps its fourth tab, as a user does. */
    static MainActivity openMineTab() {
        MainActivity main = start(MainActivity.class, null);
        // The tab bar is read as a ViewGroup; its fourth child is the Mine tab.
        click(((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(3));
        AppDriver.settle();
        // Starts queued while Main opened are dropped, so the next started activity is the one the
        // test taps.
        shadowOf(main.getApplication()).clearNextStartedActivities();
        return main;
    }

    static View mineView(MainActivity main) {
        // Only the visible MineFragment qualifies, so a hidden instance left from a tab switch is
        // ignored.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.isVisible()) {
                return f.getView();
            }
        }
        throw new AssertionError("the Mine tab is not showing");
    }

    /** Taps the Mine tab's view with this id and returns the screen it opened. */
    static Activity openFromMine(MainActivity main, int id) {
        // Finds the view again on each call, so it always uses the current Mine fragment view.
        click(mineView(main).findViewById(id));
        return next(main);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** A tap, then the main looper runs (ButterKnife ignores the next tap until it has). */
    static void click(View view) {
        // performClick returns false when the view has no click listener, so a row that does
        // nothing fails the test here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the showing two-button dialog, after checking its message. */
    static void answer(String message, int button) {
        // Only the most recent dialog is answered, so this must follow the step that raised it
        // before any other dialog opens.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(message, ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        click(((AlertDialog) d).getButton(button));
        // The dialog must close after the answer, for either button.
        assertFalse(d.isShowing());
    }

    static void answerLoginPrompt(int button) {
        answer("您还未登录，请先去登录", button);
    }

    /** The first view under root that matches, or null. */
    static View find(View root, Predicate<View> match) {
        // Depth-first and root first: a parent that matches wins over its children, and earlier
        // children win over later ones.
        if (match.test(root)) {
            return root;
        }
        // For a view that is not a ViewGroup the loop condition is false at once, so only the root
        // itself is tested.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A phone number no account has yet. */
    static String newPhone() {
        // The prefix plus the microsecond clock taken modulo 100,000,000, padded to eight digits,
        // gives eleven digits; a clock of 123456789012345 ns gives 123456789012 µs, whose last
        // eight digits make 13956789012.
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000L);
    }

    /** Registers a new account (password abc123) on the API, logs it in and stores its session. */
    static String loginFreshAccount() throws Exception {
        String phone = newPhone();
        // Requests a code first, since registration passes back the code the server recorded for
        // this number.
        api("get_code", "mobile=" + phone);
        api("register_user", "mobile=" + phone + "&password=abc123&apassword=abc123&mcode=" + ShopApiServer.lastCode(phone));
        String sid = api("user_login", "mobile=" + phone + "&password=abc123").getString("sessionid");
        // Only the session id is stored locally, which is what the screens read to decide the user
        // is logged in.
        AccountManger.getInstance(RuntimeEnvironment.getApplication()).setSessionId(sid);
        return phone;
    }

    @Test
    public void loggedInHeaderShowsNicknameAndEntriesOpen() throws Exception {
        String sid = loginSeededAccount();
        MainActivity main = openMineTab();
        // The expected name is read from the API with the same session, so the header must show
        // the stored nickname and not a fixed text.
        String nick = api("get_user_info", "PHPSESSID=" + sid).getJSONObject("member").getString("mer_nickname");
        assertEquals(nick, text(mineView(main), R.id.tv_name));

        assertTrue(openFromMine(main, R.id.ll_my_info) instanceof MyInfoActivity);
        assertTrue(openFromMine(main, R.id.img_message) instanceof MessageActivity);
        assertTrue(openFromMine(main, R.id.img_setting) instanceof SettingActivity);
        Activity about = openFromMine(main, R.id.cst_about_us);
        assertTrue(about instanceof AboutUsActivity);
        // The about screen's version is the package's versionName with a V in front, and its name
        // is the application label.
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals("V" + version, text(about, R.id.tv_version));
        assertEquals(about.getApplicationInfo().loadLabel(about.getPackageManager()).toString(), text(about, R.id.tv_app_name));
        assertNotNull(((ImageView) about.findViewById(R.id.iv_logo)).getDrawable());
    }

    @Test
    public void loggedOutShowsLoginPromptAndSessionRowsAsk() {
        MainActivity main = openMineTab();
        // Logged out, the header shows the login label and the login prompt is already open on
        // arrival, so it is declined before any row is tapped.
        assertEquals("请登录", text(mineView(main), R.id.tv_name));
        answerLoginPrompt(DialogInterface.BUTTON_NEGATIVE);
        // Each of these three rows needs a session: each raises the login prompt again and, once
        // declined, starts nothing.
        for (int row : new int[]{R.id.img_message, R.id.ll_my_info, R.id.cst_feedback}) {
            click(mineView(main).findViewById(row));
            answerLoginPrompt(DialogInterface.BUTTON_NEGATIVE);
            assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
        }
        // Help opens without a session.
        assertTrue(openFromMine(main, R.id.cst_help) instanceof HelpActivity);
        click(mineView(main).findViewById(R.id.cst_feedback));
        // Accepting the prompt leads to the login screen.
        answerLoginPrompt(DialogInterface.BUTTON_POSITIVE);
        assertTrue(next(main) instanceof LoginActivity);
    }
}
