/*
 * Drives the settings screen under Robolectric and checks each result in the UI and against the
 * test API server: cache size and clearing, app version, the two agreement pages, logout, password
 * change and bound-phone change. Screens are reached through the MineTabTest helpers. tapAndFollow
 * clicks a row, lets pending API work finish with AppDriver.settle, then takes the activity that
 * was started. The password and phone tests share verification, which opens settings, taps a row
 * and asks for a code. They then type the code the server recorded through ShopApiServer.lastCode,
 * so no real SMS is involved.
 */
package com.ixvera.shop.mine;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;

import com.ixvera.shop.AppDriver;
import com.ixvera.shop.R;
import com.ixvera.shop.ShopTestBase;
import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.ui.MainActivity;
import com.ixvera.shop.ui.home.webview.AgreeWebViewActivity;
import com.ixvera.shop.ui.login.LoginActivity;
import com.ixvera.shop.ui.mine.activity.ChangePhoneActivity;
import com.ixvera.shop.ui.mine.activity.ModifyPasswordActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import shopapi.ShopApiServer;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.ixvera.shop.mine.MineTabTest.answer;
import static com.ixvera.shop.mine.MineTabTest.answerLoginPrompt;
import static com.ixvera.shop.mine.MineTabTest.click;
import static com.ixvera.shop.mine.MineTabTest.loginFreshAccount;
import static com.ixvera.shop.mine.MineTabTest.mineView;
import static com.ixvera.shop.mine.MineTabTest.newPhone;
import static com.ixvera.shop.mine.MineTabTest.openFromMine;
import static com.ixvera.shop.mine.MineTabTest.openMineTab;
import static com.ixvera.shop.mine.MineTabTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Settings (cache, version, agreements, password, bound phone) and logout. */
public class SettingTest extends ShopTestBase {

    /**
     * Sets the text directly rather than typing keys; if the id is not an EditText, the cast
     * throws ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a view, waits for the API, and returns the screen that opened. */
    private static Activity tapAndFollow(Activity a, int id) {
        click(a.findViewById(id));
        AppDriver.settle();
        return next(a);
    }

    @Test
    public void cacheVersionAndAgreements() throws Exception {
        MainActivity main = openMineTab();
        // The login prompt gets the negative button, so the settings screen is opened without
        // logging in.
        answerLoginPrompt(BUTTON_NEGATIVE);
        File cached = new File(main.getCacheDir(), "pages/cached.bin");
        // Files.write does not create missing folders, so the pages directory has to exist first.
        cached.getParentFile().mkdirs();
        // Writes 3 × 1024 × 1024 = 3145728 zero bytes, so the cache size reads about 3 MB.
        Files.write(cached.toPath(), new byte[3 * 1024 * 1024]);
        Activity setting = openFromMine(main, R.id.img_setting);

        // The pattern only fixes "3." plus two digits and "MB" (for example "3.00MB"), so anything
        // else already in the cache can change the decimals without failing the test.
        assertTrue(text(setting, R.id.tv_memory).matches("3\\.\\d\\dMB"));
        click(setting.findViewById(R.id.rlyt_clear_cache));
        // The confirmation dialog is matched by its message and accepted; the file is only removed
        // after that.
        answer("确定清除本地缓存", BUTTON_POSITIVE);
        assertEquals("缓存已清理", lastToast());
        assertEquals("0K", text(setting, R.id.tv_memory));
        assertFalse(cached.exists());

        // The shown version must equal the installed package's versionName.
        assertEquals(setting.getPackageManager().getPackageInfo(setting.getPackageName(), 0).versionName,
                text(setting, R.id.tv_app_version));
        click(setting.findViewById(R.id.rlyt_app_version));
        assertEquals("已是最新版本", lastToast());

        // Each pair holds the API name whose content the page must load and the title the page
        // must show; index i matches rows[i].
        String[][] agreements = {{"regagree", "用户注册协议"}, {"privacy", "隐私政策"}};
        int[] rows = {R.id.rlyt_regist_agree, R.id.rlyt_secret_agree};
        for (int i = 0; i < rows.length; i++) {
            Activity page = tapAndFollow(setting, rows[i]);
            assertTrue(page instanceof AgreeWebViewActivity);
            assertTrue(AppDriver.texts(page.getWindow().getDecorView()).contains(agreements[i][1]));
            // Robolectric's shadow keeps the last data passed to loadDataWithBaseURL, so the HTML
            // can be compared with the server's content field.
            String html = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
            assertTrue(html.contains(api(agreements[i][0], "").getString("content")));
        }
    }

    @Test
    public void logoutEndsSessionOpensLoginAndResetsMine() throws Exception {
        // The session id is kept so that after logout the server can be asked whether the old
        // session still works.
        String sid = loginSeededAccount();
        MainActivity main = openMineTab();
        Activity setting = openFromMine(main, R.id.img_setting);
        click(setting.findViewById(R.id.tv_exit_login));
        answer("确认退出登录?", BUTTON_POSITIVE);
        AppDriver.settle();

        // After logout the stored session id is the empty string and the user info is null.
        assertEquals("", AccountManger.getInstance(setting).getSessionId());
        assertNull(AccountManger.getInstance(setting).getUserInfo());
        assertTrue(setting.isFinishing());
        assertTrue(next(setting) instanceof LoginActivity);
        assertEquals("请登录", text(mineView(main), R.id.tv_name));
        // The server must reject the old session, not only the app forget it.
        assertEquals("请先登录", api("get_user_info", "PHPSESSID=" + sid).getString("msg"));
    }

    /** Settings, a row, the masked phone, a code sent to it: the verification screen. */
    private static Activity verification(MainActivity main, String phone, int row) {
        Activity verify = openFromMine(main, R.id.img_setting);
        verify = tapAndFollow(verify, row);
        // Masks digits 3 to 6, e.g. 13800001234 shows as 138****1234; this needs a phone of at
        // least 7 characters.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(verify, R.id.tv_phone));
        click(verify.findViewById(R.id.tv_get_code));
        AppDriver.settle();
        // Once a code is sent, the button shows a countdown such as "59秒".
        assertTrue(text(verify, R.id.tv_get_code).matches("\\d+秒"));
        return verify;
    }

    @Test
    public void changePasswordThenNewPasswordLogsIn() throws Exception {
        String phone = loginFreshAccount();
        Activity verify = verification(openMineTab(), phone, R.id.rlyt_change_password);
        // The code is read from what the test server recorded for this phone.
        type(verify, R.id.et_text, ShopApiServer.lastCode(phone));
        Activity modify = tapAndFollow(verify, R.id.btn_next);
        assertTrue(modify instanceof ModifyPasswordActivity);
        type(modify, R.id.edt_pwd, "xyz789");
        type(modify, R.id.edt_sure_pwd, "xyz789");
        click(modify.findViewById(R.id.btn_submit));
        AppDriver.settle();

        assertEquals("修改成功", lastToast());
        assertTrue(modify.isFinishing());
        assertEquals(0, api("user_login", "mobile=" + phone + "&password=xyz789").getIntValue("code"));
        // The old password abc123 must now fail with "密码错误".
        assertEquals("密码错误", api("user_login", "mobile=" + phone + "&password=abc123").getString("msg"));
    }

    @Test
    public void verificationRefusesMissingOrWrongCode() throws Exception {
        String phone = loginFreshAccount();
        Activity verify = verification(openMineTab(), phone, R.id.rlyt_change_password);
        // No settle follows this click, so the missing-code toast has to come from the app itself,
        // before any request.
        click(verify.findViewById(R.id.btn_next));
        assertEquals("请输入验证码", lastToast());
        // Picks a six-digit code that differs from the real one: 000000, or 111111 when the real
        // code is 000000.
        type(verify, R.id.et_text, ShopApiServer.lastCode(phone).equals("000000") ? "111111" : "000000");
        click(verify.findViewById(R.id.btn_next));
        AppDriver.settle();
        assertEquals("验证码错误或已失效", lastToast());
        // A rejected code must not open the next screen.
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void changeBoundPhoneThenNewPhoneLogsIn() throws Exception {
        String phone = loginFreshAccount();
        MainActivity main = openMineTab();
        Activity verify = verification(main, phone, R.id.rlyt_change_bind);
        type(verify, R.id.et_text, ShopApiServer.lastCode(phone));
        Activity change = tapAndFollow(verify, R.id.btn_next);
        assertTrue(change instanceof ChangePhoneActivity);

        // Seven digits is too short; the toast appears without settle, so the number is refused
        // before any request.
        type(change, R.id.edt_phone, "1370000");
        click(change.findViewById(R.id.tv_code));
        assertEquals("请输入正确的手机号", lastToast());
        String newPhone = newPhone();
        type(change, R.id.edt_phone, newPhone);
        click(change.findViewById(R.id.tv_code));
        AppDriver.settle();
        type(change, R.id.edt_code, ShopApiServer.lastCode(newPhone));
        click(change.findViewById(R.id.btn_submit));
        AppDriver.settle();

        assertEquals("修改成功", lastToast());
        assertTrue(change.isFinishing());
        // The Mine tab's name field must switch to the new number.
        assertEquals(newPhone, text(mineView(main), R.id.tv_name));
        assertEquals(0, api("user_login", "mobile=" + newPhone + "&password=abc123").getIntValue("code"));
        // After the change, the old number is unknown to the server.
        assertEquals("该手机号未注册", api("user_login", "mobile=" + phone + "&password=abc123").getString("msg"));
    }
}
