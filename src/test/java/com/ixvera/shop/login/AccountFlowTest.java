/*
 * Runs whole account flows from the login screen under Robolectric: registration, the SMS code
 * countdown, login by password and by code, forgotten password, and the agreement pages. Screens
 * are driven through the static type and click helpers, which AccountRulesTest also imports. click
 * waits for the progress dialog of any request to close, so each assert sees the reply. SMS codes
 * are read back with ShopApiServer.lastCode. assertLoggedIn checks three things: the screen
 * finished, the stored session resolves to the phone through get_user_info, and Events caught
 * REFRESH_USER_INFO.
 */
package com.ixvera.shop.login;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.shop.AppDriver;
import com.ixvera.shop.R;
import com.ixvera.shop.ShopTestBase;
import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.Constants;
import com.ixvera.shop.common.MessageEvent;
import com.ixvera.shop.ui.home.webview.AgreeWebViewActivity;
import com.ixvera.shop.ui.login.ForgetPasswordActivity;
import com.ixvera.shop.ui.login.LoginActivity;
import com.ixvera.shop.ui.login.RegisterActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import shopapi.ShopApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register, the SMS code with its countdown, login by password and by code, forgot
 * password and the two agreements, all from the login screen against the API stand-in.
 */
public class AccountFlowTest extends ShopTestBase {

    /** Receives the app's EventBus events, as the Mine tab does. */
    public static class Events {
        /**
         * Every event type in arrival order; duplicates are kept.
         */
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void onEvent(MessageEvent<?> event) {
            types.add(event.getType());
        }
    }

    private final Events events = new Events();

    @Before
    public void listen() {
        // Registering before each test records the events posted during login. Unregistering after
        // it keeps this listener out of the next test.
        EventBus.getDefault().register(events);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void registerNewPhoneThenLogInWithItsPassword() throws Exception {
        // A fresh random number, so registering does not meet an existing account.
        String phone = newPhone();
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_register_account);
        Activity register = next(login);
        assertTrue(register instanceof RegisterActivity);

        type(register, R.id.edt_phone, phone);
        click(register, R.id.tv_code);
        // The code is read back from the server by phone; null means the server recorded no code
        // for it after the tv_code click.
        String code = ShopApiServer.lastCode(phone);
        assertNotNull("the stand-in sent no code", code);
        type(register, R.id.edt_code, code);
        type(register, R.id.edt_pwd, "abc12345");
        type(register, R.id.edt_sure_pwd, "abc12345");
        click(register, R.id.tv_register);
        // A successful registration closes the register screen; waitFor polls until it is
        // finishing.
        assertTrue(AppDriver.waitFor(register::isFinishing));
        assertEquals("注册成功", lastToast());

        // tv_pwd_login switches the login screen to password mode.
        click(login, R.id.tv_pwd_login);
        type(login, R.id.edt_phone, phone);
        type(login, R.id.edt_pwd, "abc12345");
        // The agreement tick must be set, or login is refused before any request (see
        // AccountRulesTest).
        click(login, R.id.img_agree);
        click(login, R.id.tv_login);
        assertLoggedIn(login, phone);
    }

    @Test
    public void smsCodeCountsDownThenLogsIn() throws Exception {
        String phone = registered("abc123");
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.edt_phone, phone);
        click(login, R.id.tv_code);
        TextView button = login.findViewById(R.id.tv_code);
        // Right after the click the button reads 60 or 59 seconds, depending on whether the first
        // tick already ran, and it stays disabled while counting.
        assertTrue(button.getText().toString().matches("(60|59)秒"));
        assertFalse(button.isEnabled());
        // Advancing the main looper clock 30 s moves the count to 30 or 29. After 60 s in all, the
        // button shows its original label and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(button.getText().toString().matches("(30|29)秒"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());

        // No mode switch here, so login goes through the code field with the code just sent.
        type(login, R.id.edt_code, ShopApiServer.lastCode(phone));
        click(login, R.id.img_agree);
        click(login, R.id.tv_login);
        assertLoggedIn(login, phone);
    }

    @Test
    public void forgotPasswordReplacesTheOldOne() throws Exception {
        String phone = registered("abc123");
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_forget_password);
        Activity forget = next(login);
        assertTrue(forget instanceof ForgetPasswordActivity);

        type(forget, R.id.edt_phone, phone);
        click(forget, R.id.tv_code);
        type(forget, R.id.edt_code, ShopApiServer.lastCode(phone));
        type(forget, R.id.edt_pwd, "Reset1234567");
        type(forget, R.id.edt_sure_pwd, "Reset1234567");
        click(forget, R.id.tv_modify_pwd);
        assertTrue(AppDriver.waitFor(forget::isFinishing));
        // Checked directly on the API: the old password is now refused with its message, so the
        // reset took effect.
        assertEquals("密码错误", api("user_login", "mobile=" + phone + "&password=abc123").getString("msg"));

        // Finishing the reset screen starts a new LoginActivity, which must accept the new
        // password.
        Activity again = next(forget);
        assertTrue(again instanceof LoginActivity);
        click(again, R.id.tv_pwd_login);
        type(again, R.id.edt_phone, phone);
        type(again, R.id.edt_pwd, "Reset1234567");
        click(again, R.id.img_agree);
        click(again, R.id.tv_login);
        assertLoggedIn(again, phone);
    }

    @Test
    public void agreementLinksOpenTheirText() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        assertAgreement(login, R.id.tv_login_agree, "用户注册协议", "注册即表示您同意遵守本协议");
        assertAgreement(login, R.id.tv_secret_agree, "隐私政策", "我们仅收集提供服务所必需的信息");
    }

    private void assertAgreement(Activity from, int link, String title, String text) {
        click(from, link);
        Activity page = next(from);
        assertTrue(page instanceof AgreeWebViewActivity);
        assertTrue(AppDriver.texts(page.getWindow().getDecorView()).contains(title));
        WebView web = page.findViewById(R.id.webview);
        // The agreement is loaded as data with a base URL, not from an address, so the shadow's
        // last loadDataWithBaseURL content is checked.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(text));
    }

    /** The screen closed, its session is a live one of this phone, and Mine was told (REFRESH_USER_INFO). */
    private void assertLoggedIn(Activity login, String phone) throws Exception {
        assertTrue(AppDriver.waitFor(login::isFinishing));
        // The session id is whatever AccountManger stored at login; it is URL-encoded into
        // PHPSESSID for get_user_info.
        String session = AccountManger.getInstance(RuntimeEnvironment.getApplication()).getSessionId();
        JSONObject info = api("get_user_info", "PHPSESSID=" + enc(session));
        assertEquals(phone, info.getJSONObject("member").getString("phone"));
        assertTrue(events.types.contains(Constants.REFRESH_USER_INFO));
    }

    /** A fresh phone number registered on the stand-in (the seeded account stays as it is). */
    static String registered(String password) throws Exception {
        String phone = newPhone();
        // get_code must run first, so lastCode has a code for this phone. register_user then sends
        // the password twice and that code as mcode. A non-zero code fails with the whole reply as
        // the message.
        api("get_code", "mobile=" + phone);
        JSONObject r = api("register_user", "mobile=" + phone + "&password=" + password + "&apassword=" + password
                + "&mcode=" + ShopApiServer.lastCode(phone));
        assertEquals(r.toJSONString(), 0, r.getIntValue("code"));
        return phone;
    }

    static String newPhone() {
        // 139 followed by eight zero-padded digits: nextInt returning 4521 gives 13900004521.
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a view and lets the reply of any request it sent come back (its progress dialog closes). */
    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // performClick returns false when the view has no click listener, so a wrong id fails
        // here.
        assertTrue(view.performClick());
        AppDriver.settle();
        // The first settle runs the click and starts any request. The wait lasts until the latest
        // dialog is gone or hidden, meaning the reply arrived. The second settle runs what the
        // reply posted.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
        AppDriver.settle();
    }
}
