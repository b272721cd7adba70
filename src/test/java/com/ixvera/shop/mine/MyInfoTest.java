/*
 * Edits a fresh account's personal info through the UI and checks every change twice, on screen
 * and in the member record that get_user_info returns for the current session. The nickname is
 * edited on its own screen, sex through a list dialog, birthday through a date picker dialog, and
 * the avatar through a gallery result that is delivered back to the info screen. Saving closes the
 * info screen and the Mine tab header must show the new nickname. A second test checks the
 * nickname rules and that rejected names store nothing.
 */
package com.ixvera.shop.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.shop.AppDriver;
import com.ixvera.shop.R;
import com.ixvera.shop.ShopTestBase;
import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.ui.MainActivity;
import com.ixvera.shop.ui.mine.activity.ModifyNickNameActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Random;

import static com.ixvera.shop.mine.MineTabTest.click;
import static com.ixvera.shop.mine.MineTabTest.find;
import static com.ixvera.shop.mine.MineTabTest.loginFreshAccount;
import static com.ixvera.shop.mine.MineTabTest.mineView;
import static com.ixvera.shop.mine.MineTabTest.openFromMine;
import static com.ixvera.shop.mine.MineTabTest.openMineTab;
import static com.ixvera.shop.mine.MineTabTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** My info (nickname, sex, birthday, avatar), each stored by the API and shown again. */
public class MyInfoTest extends ShopTestBase {

    /**
     * Reads the session id at call time, so it follows whichever account the test logged in last.
     */
    private static JSONObject member() throws Exception {
        String sid = AccountManger.getInstance(RuntimeEnvironment.getApplication()).getSessionId();
        return api("get_user_info", "PHPSESSID=" + sid).getJSONObject("member");
    }

    /** The title bar's text button with this label. */
    private static View titleButton(Activity a, String label) {
        // Matches by label anywhere in the window, so the first view in tree order with exactly
        // this text is returned.
        return find(a.getWindow().getDecorView(), v -> v instanceof TextView && label.equals(((TextView) v).getText().toString()));
    }

    /** Types a nickname on its screen (opened from my info) and confirms it. */
    private static Activity confirmNickname(Activity info, String nickname) {
        // Called with the info screen, it opens the nickname screen first; called with the
        // nickname screen, it types there again, which lets one screen take several tries.
        if (!(info instanceof ModifyNickNameActivity)) {
            click(info.findViewById(R.id.tv_name));
            info = next(info);
        }
        ((EditText) info.findViewById(R.id.edt_name)).setText(nickname);
        click(titleButton(info, "确认"));
        AppDriver.settle();
        return info;
    }

    @Test
    public void editsAreStoredAndShown() throws Exception {
        loginFreshAccount();
        MainActivity main = openMineTab();
        Activity info = openFromMine(main, R.id.ll_my_info);
        // A fresh account with no nickname shows its phone number in the name row, with the
        // default sex shown.
        assertEquals(member().getString("phone"), text(info, R.id.tv_name));
        assertEquals("男", text(info, R.id.tv_sex));

        // Surrounding spaces are trimmed before saving, so both the screen and the API hold the
        // bare name.
        assertTrue(confirmNickname(info, " 小明同学 ").isFinishing());
        assertEquals("小明同学", text(info, R.id.tv_name));
        assertEquals("小明同学", member().getString("mer_nickname"));

        click(info.findViewById(R.id.rlyt_sex));
        ListView sexes = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof ListView);
        // The first list item is the female option, which the API stores as sex 0.
        sexes.performItemClick(sexes.getChildAt(0), 0, 0);
        AppDriver.settle();
        assertEquals("女", text(info, R.id.tv_sex));
        assertEquals(0, member().getIntValue("mer_sex"));

        click(info.findViewById(R.id.rlyt_birthday));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) find(picker.getWindow().getDecorView(), v -> v instanceof DatePicker)).updateDate(1995, 4, 6);
        click(picker.findViewById(R.id.tv_finish));
        AppDriver.settle();
        assertFalse(picker.isShowing());
        assertEquals("1995-05-06", text(info, R.id.tv_birthday));
        assertEquals("1995-05-06", member().getString("birthday"));

        // Avatar: the gallery is asked for a picture; its result comes back as Android hands it.
        click(info.findViewById(R.id.riv_head));
        // The avatar tap starts the gallery for a result; its request intent is reused so the
        // answer matches that request.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        File photo = photo(info);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The result Intent is built the way the picker library packs its selection, with one PNG
        // file.
        Intent result = PictureSelector.putIntentResult(picked);
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, result);
        AppDriver.settle();
        // The avatar URL stored on the member must serve the exact bytes of the picked file.
        try (InputStream in = new URL(member().getString("mer_port")).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }

        // Save closes it, and the Mine tab's header reloads (REFRESH_USER_INFO).
        click(titleButton(info, "保存"));
        AppDriver.settle();
        assertTrue(info.isFinishing());
        assertEquals("小明同学", text(mineView(main), R.id.tv_name));
    }

    @Test
    public void nicknameMustBeOneToEightCharacters() throws Exception {
        loginFreshAccount();
        // A name of only spaces is rejected with the enter-a-nickname toast.
        Activity nick = confirmNickname(openFromMine(openMineTab(), R.id.ll_my_info), "   ");
        assertEquals("请输入昵称", lastToast());
        // Nine characters are one too many; the length toast shows, the screen stays open, and the
        // member's nickname is still empty.
        confirmNickname(nick, "一二三四五六七八九");
        assertEquals("昵称不能超过8个字", lastToast());
        assertFalse(nick.isFinishing());
        assertEquals("", member().getString("mer_nickname"));

        // Exactly eight characters is accepted, stored and closes the screen.
        confirmNickname(nick, "一二三四五六七八");
        assertTrue(nick.isFinishing());
        assertEquals("一二三四五六七八", member().getString("mer_nickname"));
    }

    /** A real PNG of a few KB in the app's files, as the gallery would hand back. */
    private static File photo(Activity a) throws Exception {
        // A fixed seed gives the same 64 by 64 pixels each run, so the uploaded bytes can be
        // compared with a stable file.
        int[] pixels = new Random(7).ints(64 * 64).toArray();
        File file = new File(a.getFilesDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, 64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
