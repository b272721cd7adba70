/*
 * Drives the article detail screen for brand news and reviews, opening it through the intent the
 * app's own navigation builds. Each test then checks the screen against the same API the screen
 * reads. A test opens the screen from a bare host activity, types into the comment box and taps
 * publish through the publish helper. It reads the result twice: from the laid-out rows of the
 * comment list, and from the get_comment_list endpoint. These calls pair brand news detail with
 * comment kind 1 and review detail with kind 8. Login comes from loginSeededAccount, so a test
 * that skips it publishes as a logged-out user.
 */
package com.ixvera.shop.coupon;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.shop.AppDriver;
import com.ixvera.shop.R;
import com.ixvera.shop.ShopTestBase;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.home.activity.ArticleDetailActivity;
import com.ixvera.shop.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Brand news (type 2) and review (type 3) details with their comments and replies. */
public class ArticleDetailTest extends ShopTestBase {

    @Test
    public void articleShowsItsBodyAndCommentsAndTakesACommentAndAReply() throws Exception {
        loginSeededAccount();
        JSONObject before = comments("1", "1", 1);
        ArticleDetailActivity a = open(2, "1");

        // The test reads the detail after the screen has opened it, and the expected count below
        // is one lower than this read returns.
        JSONObject info = api("webnews_detail", "id=1").getJSONObject("info");
        assertEquals("资讯详情", text(a, R.id.center_title));
        assertEquals(info.getString("title"), text(a, R.id.tv_title));
        // add_time is in seconds, so it is scaled to milliseconds and formatted as a date in the
        // default time zone; 1700000000 becomes 1700000000000 ms.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(info.getLongValue("add_time") * 1000L)),
                text(a, R.id.tv_from_time));
        assertEquals((info.getIntValue("read_count") - 1) + "次浏览", text(a, R.id.tv_read_num));
        assertTrue(shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data
                .contains(info.getString("content")));
        // The expected count comes from the list taken before the screen opened and before
        // anything was published.
        assertEquals("共" + before.getIntValue("total_row") + "条评论", text(a, R.id.tv_comment_num));
        assertEquals(before.getJSONArray("list").getJSONObject(0).getString("com_content"), rowText(a, 0, R.id.tv_title));

        // A new top-level comment appears as row 0, under the seeded account's name.
        publish(a, "影像：确实强");
        assertEquals("评论已发布", lastToast());
        assertEquals("小易", rowText(a, 0, R.id.tv_name));
        assertEquals("影像：确实强", rowText(a, 0, R.id.tv_title));

        // Tapping the seeded comment starts a reply to it.
        int seeded = rows(a).getChildCount() - 1;
        // The seeded comment sits in the last laid-out row, below the one just published.
        assertEquals("数码控", rowText(a, seeded, R.id.tv_name));
        // Tapping the row fills the box with a reply prefix that names the comment's author.
        rows(a).getChildAt(seeded).findViewById(R.id.ll_comment).performClick();
        assertEquals("回复@数码控：", text(a, R.id.edit_comment));
        // The prefix is kept and text is appended, so the publish goes out as a reply.
        publish(a, text(a, R.id.edit_comment) + "同感");
        // The top-level comment and the reply both add to the total, hence two more than before.
        assertEquals("共" + (before.getIntValue("total_row") + 2) + "条评论", text(a, R.id.tv_comment_num));
        assertTrue(AppDriver.texts(rows(a).getChildAt(seeded).findViewById(R.id.ll_reply)).contains("同感"));

        // The stored list is newest first: index 0 is the new comment, and the last entry is the
        // seeded one, whose reply array ends with the new reply.
        JSONArray stored = comments("1", "1", 1).getJSONArray("list");
        assertEquals("影像：确实强", stored.getJSONObject(0).getString("com_content"));
        JSONArray replies = stored.getJSONObject(stored.size() - 1).getJSONArray("reply");
        assertEquals("同感", replies.getJSONObject(replies.size() - 1).getString("com_content"));
    }

    @Test
    public void publishingWhileLoggedOutOffersTheLoginScreenAndStoresNothing() throws Exception {
        // This test has no login, so publishing runs logged out; the total is read first to show
        // that nothing was stored.
        int total = comments("2", "1", 1).getIntValue("total_row");
        ArticleDetailActivity a = open(2, "2");
        publish(a, "我想评论");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发布评论请登录", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button is the one that leads on to the login screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertTrue(next(a) instanceof LoginActivity);
        assertEquals(total, comments("2", "1", 1).getIntValue("total_row"));
    }

    @Test
    public void emptyTextOrABareReplyPrefixIsRefusedAndAnErasedPrefixPostsTopLevel() throws Exception {
        loginSeededAccount();
        ArticleDetailActivity a = open(3, "1");
        // Review detail (type 3) pairs with comment kind 8.
        int total = comments("1", "8", 1).getIntValue("total_row");
        // Text made only of spaces is refused with the same toast as empty text.
        publish(a, "  ");
        assertEquals("请输入评价内容", lastToast());
        rows(a).getChildAt(0).findViewById(R.id.ll_comment).performClick();
        // Publishing the untouched prefix on its own is refused too, and neither attempt changes
        // the stored total.
        publish(a, text(a, R.id.edit_comment));
        assertEquals("请输入评价内容", lastToast());
        assertEquals(total, comments("1", "8", 1).getIntValue("total_row"));

        // The reply target is dropped once the "回复@" prefix is gone.
        rows(a).getChildAt(0).findViewById(R.id.ll_comment).performClick();
        // The typed text replaces the prefix entirely, so the comment is stored top-level at index
        // 0 and the total grows by one.
        publish(a, "不是回复");
        JSONObject top = comments("1", "8", 1).getJSONArray("list").getJSONObject(0);
        assertEquals("不是回复", top.getString("com_content"));
        assertEquals(total + 1, comments("1", "8", 1).getIntValue("total_row"));
    }

    @Test
    public void anExpandedCommentRefreshedShowsOneReplyUnderTheExpandLabel() throws Exception {
        String session = loginSeededAccount();
        // The login session goes in as PHPSESSID, so the comments are stored under the logged-in
        // account before the screen opens.
        api("send_comment", "PHPSESSID=" + session + "&type=8&art_id=2&content=" + enc("求回复"));
        // Index 0 is the newest comment, the one just sent.
        String comId = comments("2", "8", 1).getJSONArray("list").getJSONObject(0).getString("com_id");
        // Two replies, with contents "1" and "2", are attached to that comment through reply_id.
        for (int i = 1; i <= 2; i++) {
            api("send_comment", "PHPSESSID=" + session + "&type=8&art_id=2&reply_id=" + comId + "&content=" + i);
        }
        ArticleDetailActivity a = open(3, "2");
        TextView more = rows(a).getChildAt(0).findViewById(R.id.tv_more);
        // Expanding switches the label to the collapse text.
        more.performClick();
        assertEquals("收起更多评论>", more.getText().toString());
        // After a pull-down refresh the rebuilt row is collapsed again, showing one reply and the
        // expand label.
        ReceiveCouponTest.pull(a.findViewById(R.id.refresh_layout), true);
        AppDriver.settle();
        View row = rows(a).getChildAt(0);
        assertEquals(1, ((RecyclerView) row.findViewById(R.id.rv_comment_content)).getAdapter().getItemCount());
        assertEquals("展开更多评论>", ((TextView) row.findViewById(R.id.tv_more)).getText().toString());
    }

    @Test
    public void commentsComeTenAPageOnLoadMoreAndRefreshGoesBackToTheFirstPage() throws Exception {
        String session = loginSeededAccount();
        // Twelve top-level comments, 第1条 through 第12条, are sent in order on article 5.
        for (int i = 1; i <= 12; i++) {
            api("send_comment", "PHPSESSID=" + session + "&type=8&art_id=5&content=" + enc("第" + i + "条"));
        }
        int top = 0;
        // Counts every top-level comment on the article by paging until a page comes back empty,
        // so the expected length after load more covers whatever the article held before.
        for (int p = 1; comments("5", "8", p).getJSONArray("list").size() > 0; p++) {
            top += comments("5", "8", p).getJSONArray("list").size();
        }
        ArticleDetailActivity a = open(3, "5");
        assertEquals("测评详情", text(a, R.id.center_title));
        // The first page holds ten rows, newest first.
        assertEquals(10, rows(a).getAdapter().getItemCount());
        assertEquals("第12条", rowText(a, 0, R.id.tv_title));
        View refresh = a.findViewById(R.id.refresh_layout);
        ReceiveCouponTest.pull(refresh, false);
        AppDriver.settle();
        // One load more adds at most a second page of ten.
        assertEquals(Math.min(top, 20), rows(a).getAdapter().getItemCount());
        // Newest first, rows 0 to 9 hold 第12条 down to 第3条, so row 10 is 第2条.
        assertEquals("第2条", rowText(a, 10, R.id.tv_title));
        ReceiveCouponTest.pull(refresh, true);
        AppDriver.settle();
        // Refresh drops the appended page and leaves the first ten.
        assertEquals(10, rows(a).getAdapter().getItemCount());
    }

    /** Opens the detail with the intent Goto.goArticleDetail builds, from another screen. */
    private static ArticleDetailActivity open(int type, String id) {
        // A plain Robolectric activity stands in for the launching screen, and next is expected to
        // give back the activity that host started.
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        Goto.goArticleDetail(host, type, id);
        return (ArticleDetailActivity) next(host);
    }

    /** Types the text into the comment box and taps 发布. */
    private static void publish(Activity a, String comment) {
        ((EditText) a.findViewById(R.id.edit_comment)).setText(comment);
        // Settling after the click lets the publish and the screen's reaction finish before
        // callers read toasts or rows.
        a.findViewById(R.id.tv_publish).performClick();
        AppDriver.settle();
    }

    /**
     * kind goes into the type parameter, paired with the screen as above: 1 for brand news, 8 for
     * reviews.
     */
    private static JSONObject comments(String artId, String kind, int page) throws Exception {
        return api("get_comment_list", "art_id=" + artId + "&type=" + kind + "&page=" + page);
    }

    private static RecyclerView rows(Activity a) {
        return a.findViewById(R.id.rv_comment_content);
    }

    /**
     * row is a laid-out child position, not an adapter position, so only rows on screen can be
     * read.
     */
    private static String rowText(Activity a, int row, int id) {
        return ((TextView) ((ViewGroup) rows(a).getChildAt(row)).findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
