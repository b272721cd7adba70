/*
 * Checks the rules the account screens enforce before and after talking to the server. Local input
 * checks must send no request, server errors must appear as toasts while the screen stays open,
 * and request URLs must carry an HMAC signature. The tests reuse AccountFlowTest's type and click
 * helpers. Because each request shows a progress dialog, no dialog at all counts as proof that
 * nothing was sent. PHONE, from the base class, is used as an already registered account.
 */
package com.ixvera.shop.login;

import android.widget.TextView;

import com.example.framwork.noHttp.Bean.RequestInfo;
import com.example.framwork.utils.HmacCoder;
import com.ixvera.shop.AppDriver;
import com.ixvera.shop.R;
import com.ixvera.shop.ShopTestBase;
import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.ApiBaseUrl;
import com.ixvera.shop.common.BaseRequestInfo;
import com.ixvera.shop.ui.login.LoginActivity;
import com.ixvera.shop.ui.login.RegisterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

import static com.ixvera.shop.login.AccountFlowTest.click;
import static com.ixvera.shop.login.AccountFlowTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The checks the account screens rest on: input rules, server errors on screen, the signed URL. */
public class AccountRulesTest extends ShopTestBase {

    @Test
    public void loginNeedsTheTickAndAPhoneBeforeAnyRequest() {
        LoginActivity login = start(LoginActivity.class, null);
        // Without the tick, login is refused first, before the phone is even checked.
        click(login, R.id.tv_login);
        assertEquals("请先阅读并同意用户注册协议和隐私政策", lastToast());
        click(login, R.id.img_agree);
        click(login, R.id.tv_login);
        assertEquals("请输入手机号", lastToast());
        // The code button also checks the phone before sending.
        click(login, R.id.tv_code);
        assertEquals("请输入手机号", lastToast());
        // Every request shows a progress dialog: none was sent.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_pwd_login);
        type(login, R.id.edt_phone, PHONE);
        type(login, R.id.edt_pwd, "abc999");
        click(login, R.id.img_agree);
        click(login, R.id.tv_login);
        // The server's message is shown after a fixed prefix. waitFor polls because the reply
        // arrives asynchronously.
        assertTrue(AppDriver.waitFor(() -> "登录失败:密码错误".equals(lastToast())));
        assertFalse(login.isFinishing());
        // A failed login stores no session, so the id stays empty.
        assertEquals("", AccountManger.getInstance(login).getSessionId());
    }

    @Test
    public void registerRefusesBadInputBeforeAnyRequest() {
        RegisterActivity register = start(RegisterActivity.class, null);
        // Each row changes one rule against an otherwise valid set: a 10-digit phone, an empty
        // code, letters only, digits only, five characters, then a mismatched confirmation.
        String[][] cases = {
                // phone, code, password, again -> message
                {"1381234567", "123456", "abc123", "abc123", "请输入正确的手机号"},
                {"13912345678", "", "abc123", "abc123", "请输入验证码"},
                {"13912345678", "123456", "abcdef", "abcdef", "请输入数字和字母6~12位密码"},
                {"13912345678", "123456", "123456", "123456", "请输入数字和字母6~12位密码"},
                {"13912345678", "123456", "abc12", "abc12", "请输入数字和字母6~12位密码"},
                {"13912345678", "123456", "abc123", "abc124", "两次密码输入不一致"},
        };
        for (String[] c : cases) {
            type(register, R.id.edt_phone, c[0]);
            type(register, R.id.edt_code, c[1]);
            type(register, R.id.edt_pwd, c[2]);
            type(register, R.id.edt_sure_pwd, c[3]);
            click(register, R.id.tv_register);
            // The joined row is the failure message, so a failing case names itself.
            assertEquals(String.join(",", c), c[4], lastToast());
        }
        // No dialog across all six cases means every refusal came before a request.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(register.isFinishing());
    }

    @Test
    public void registeringATakenPhoneShowsTheServersMessage() {
        RegisterActivity register = start(RegisterActivity.class, null);
        type(register, R.id.edt_phone, PHONE);
        // All local checks pass here, so the request goes out and the server refuses the taken
        // phone.
        type(register, R.id.edt_code, "123456");
        type(register, R.id.edt_pwd, "abc123");
        type(register, R.id.edt_sure_pwd, "abc123");
        click(register, R.id.tv_register);
        assertTrue(AppDriver.waitFor(() -> "该手机号已注册".equals(lastToast())));
        // The screen stays with the entries, to be corrected and sent again.
        assertFalse(register.isFinishing());
        assertEquals(PHONE, ((TextView) register.findViewById(R.id.edt_phone)).getText().toString());
    }

    @Test
    public void requestUrlIsSignedOverEverythingBeforeTheSign() throws Exception {
        boolean swapped = false;
        // The signature changes with the phone, so up to 200 phones are tried until a raw
        // signature contains + or /, the characters the app replaces.
        for (int i = 0; i < 200 && !swapped; i++) {
            RequestInfo info = BaseRequestInfo.getInstance(RuntimeEnvironment.getApplication())
                    .getRequestInfo(ApiBaseUrl.get_code, false);
            info.put("mobile", "1391234" + String.format("%04d", i));
            String url = info.getRequestUrl();
            assertTrue(url, url.startsWith(server.getBaseUrl() + ApiBaseUrl.get_code + "?"));
            // e is added by the request info itself, and its value must appear in the URL.
            assertTrue(url, url.contains("mobile=" + info.get("mobile")) && url.contains("e=" + info.get("e")));

            // The signed text runs from the endpoint name up to the last &sign=, so scheme and
            // host are left out of the signature.
            int at = url.lastIndexOf("&sign=");
            String signed = url.substring(url.indexOf(ApiBaseUrl.get_code), at);
            String raw = HmacCoder.hmac_sha1(signed);
            String sign = url.substring(at + "&sign=".length());
            // The URL carries the raw signature with + turned into - and / into _.
            assertEquals(raw.replace('+', '-').replace('/', '_'), sign);
            swapped = raw.contains("+") || raw.contains("/");
            if (swapped) {
                // The stand-in answers the signed URL as the app sends it.
                assertTrue(new String(new URL(url).openStream().readAllBytes(), "UTF-8").contains("\"code\":0"));
            }
        }
        assertTrue("no signature with '+' or '/' came up", swapped);
    }
}
