/*
 * Opens the message, help and feedback screens from the Mine tab and checks each against the API:
 * list rows must equal the API's items in the same order, and each detail screen must show the
 * API's detail record. RecyclerView rows are read through their view holders, and web content is
 * read from the last data loaded into the screen's WebView. Feedback is checked by reading the
 * server's stored list before and after a submit, so a test sees only its own entry; incomplete
 * feedback must leave that list unchanged.
 */
package com.ixvera.shop.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.shop.AppDriver;
import com.ixvera.shop.R;
import com.ixvera.shop.ShopTestBase;
import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.ui.MainActivity;
import com.ixvera.shop.ui.mine.activity.HelpDetailActivity;
import com.ixvera.shop.ui.mine.activity.MessageDetailActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.ixvera.shop.mine.MineTabTest.answerLoginPrompt;
import static com.ixvera.shop.mine.MineTabTest.click;
import static com.ixvera.shop.mine.MineTabTest.loginFreshAccount;
import static com.ixvera.shop.mine.MineTabTest.openFromMine;
import static com.ixvera.shop.mine.MineTabTest.openMineTab;
import static com.ixvera.shop.mine.MineTabTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Messages, help and feedback, each from the Mine tab. */
public class ServicesTest extends ShopTestBase {

    private static View row(Activity a, int list, int position) {
        // Returns the view holder's item view, which exists only for rows the list has bound; an
        // unbound position gives null and fails here.
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the view with this id in each row of the list. */
    private static List<String> rows(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Walks the adapter's full count, so every row must be laid out for the comparison to
        // succeed.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(text(list.findViewHolderForAdapterPosition(i).itemView, id));
        }
        return out;
    }

    private static List<String> field(JSONArray items, String key) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            out.add(items.getJSONObject(i).getString(key));
        }
        return out;
    }

    private static String webContent(Activity a) {
        // The detail screens put their body into the WebView as data, so the last loaded data is
        // the shown content.
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void messagesListTheSessionsNoticesAndOpenOne() throws Exception {
        loginFreshAccount();
        Activity messages = openFromMine(openMineTab(), R.id.img_message);
        String sid = AccountManger.getInstance(messages).getSessionId();
        JSONArray notices = api("notice", "PHPSESSID=" + sid).getJSONArray("data");
        // Registering creates a notice, so a fresh account always has at least this one to list.
        assertTrue(field(notices, "title").contains("注册成功"));
        assertEquals(field(notices, "title"), rows(messages.findViewById(R.id.rcv_view), R.id.tv_title));

        // Opens the second row, so the detail is checked for a notice other than the first.
        click(row(messages, R.id.rcv_view, 1));
        AppDriver.settle();
        Activity detail = next(messages);
        assertTrue(detail instanceof MessageDetailActivity);
        JSONObject notice = api("noticeDetail", "PHPSESSID=" + sid + "&id=" + notices.getJSONObject(1).getString("rec_id"))
                .getJSONObject("info");
        assertEquals(notice.getString("title"), text(detail, R.id.tv_title));
        // add_time is in seconds and is multiplied by 1000 for Date; the time is formatted in the
        // default time zone, as the screen formats it.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(notice.getLongValue("add_time") * 1000L));
        assertEquals(time, text(detail, R.id.tv_time));
        assertEquals(notice.getString("content"), webContent(detail));
    }

    @Test
    public void helpListsGroupsAndOpensAnAnswer() throws Exception {
        MainActivity main = openMineTab();
        // Help is reached logged out, so the login prompt raised by the Mine tab is declined
        // first.
        answerLoginPrompt(DialogInterface.BUTTON_NEGATIVE);
        Activity help = openFromMine(main, R.id.cst_help);
        JSONArray groups = api("help", "").getJSONArray("content");
        assertEquals(field(groups, "name"), rows(help.findViewById(R.id.rv_help), R.id.tv_problem_type));

        JSONArray asks = groups.getJSONObject(1).getJSONArray("list");
        // Each help group row holds its own nested list of questions; the second group's list is
        // used.
        RecyclerView questions = row(help, R.id.rv_help, 1).findViewById(R.id.rv_child);
        assertEquals(field(asks, "ask"), rows(questions, R.id.tv_problem_title));
        click(questions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_problem_title));
        Activity answer = next(help);
        assertTrue(answer instanceof HelpDetailActivity);
        assertEquals(asks.getJSONObject(1).getString("ask"), text(answer, R.id.tv_title));
        // The answer body is fetched separately through help_detail with the question's rec_id.
        assertEquals(api("help_detail", "id=" + asks.getJSONObject(1).getString("rec_id")).getString("content"), webContent(answer));
    }

    private static void fill(Activity a, String content, String contacts, String phone) {
        ((EditText) a.findViewById(R.id.edt_content)).setText(content);
        ((EditText) a.findViewById(R.id.edt_contacts)).setText(contacts);
        ((EditText) a.findViewById(R.id.edt_phone)).setText(phone);
    }

    /** The feedback the API stand-in stored (no endpoint lists it back, so its store is read). */
    @SuppressWarnings("unchecked")
    private static List<JSONObject> storedFeedback() throws Exception {
        Object store = store();
        Field feedback = store.getClass().getDeclaredField("feedback");
        feedback.setAccessible(true);
        // Copies the list, so a count taken before a submit is not changed by later additions.
        return new ArrayList<>((List<JSONObject>) feedback.get(store));
    }

    @Test
    public void completeFeedbackIsStored() throws Exception {
        String phone = loginFreshAccount();
        Activity feedback = openFromMine(openMineTab(), R.id.cst_feedback);
        JSONArray types = api("feedback_type", "").getJSONArray("data");
        assertEquals(field(types, "title"), rows(feedback.findViewById(R.id.rv_type), R.id.tv_title));
        // Two types are tapped; the stored entry carries only the second, so the last pick
        // replaces the first.
        click(row(feedback, R.id.rv_type, 0));
        click(row(feedback, R.id.rv_type, 2));

        fill(feedback, "  希望增加夜间模式  ", "王先生", "13912345678");
        // The count is taken just before submitting, so the new entry is the one at index before.
        int before = storedFeedback().size();
        click(feedback.findViewById(R.id.btn_submit));
        AppDriver.settle();
        assertEquals("提交成功", lastToast());
        assertTrue(feedback.isFinishing());
        List<JSONObject> all = storedFeedback();
        assertEquals(before + 1, all.size());
        JSONObject f = all.get(before);
        // These assertions fix the request keys: the type's rec_id under type, the contact name
        // under mobile, the phone under code, and the account's phone as user.
        assertEquals(types.getJSONObject(2).getString("rec_id"), f.getString("type"));
        assertEquals("希望增加夜间模式", f.getString("content"));
        assertEquals("王先生", f.getString("mobile"));
        assertEquals("13912345678", f.getString("code"));
        assertEquals(phone, f.getString("user"));
    }

    @Test
    public void feedbackWithoutTypeOrContentIsRefused() throws Exception {
        loginFreshAccount();
        Activity feedback = openFromMine(openMineTab(), R.id.cst_feedback);
        int before = storedFeedback().size();
        // Content without a type is refused with the choose-a-type toast.
        fill(feedback, "内容", "", "");
        click(feedback.findViewById(R.id.btn_submit));
        assertEquals("请选择反馈类型", lastToast());

        click(row(feedback, R.id.rv_type, 1));
        // With a type picked, content of only spaces is refused as empty.
        fill(feedback, "   ", "", "");
        click(feedback.findViewById(R.id.btn_submit));
        assertEquals("请输入反馈内容", lastToast());
        AppDriver.settle();
        assertFalse(feedback.isFinishing());
        // Neither refused submit reached the server, so the stored count is unchanged.
        assertEquals(before, storedFeedback().size());
    }
}
