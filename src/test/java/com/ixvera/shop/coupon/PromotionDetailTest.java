/*
 * Checks the promotion detail screen against its own endpoints: sales_detail for the body,
 * get_sales_comment_list for top-level comments and get_sales_reply_list for replies. Tests open
 * the screen through the promotion navigation helper, publish through the comment box, and compare
 * laid-out rows with the API's page-one data. The logged-out test keeps one screen open
 * throughout: after dismissing the login prompt it logs in and publishes again.
 */
package com.ixvera.shop.coupon;

import android.app.Activity;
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
import com.ixvera.shop.ui.home.activity.PromotionDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The promotion detail (Goto.goDetail type 1) with its comments and replies. */
public class PromotionDetailTest extends ShopTestBase {

    @Test
    public void promotionShowsItsBodyAndCommentsAndTakesACommentAndAReply() throws Exception {
        loginSeededAccount();
        JSONObject before = comments("1");
        PromotionDetailActivity a = open("1");

        JSONObject info = api("sales_detail", "id=1").getJSONObject("info");
        assertEquals("促销详情", text(a, R.id.center_title));
        assertEquals(info.getString("title"), text(a, R.id.tv_title));
        // The count is read after the screen opened the promotion, so the screen's figure is
        // expected to be one lower.
        assertEquals((info.getIntValue("read_count") - 1) + "次浏览", text(a, R.id.tv_read_num));
        assertTrue(shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data
                .contains(info.getString("content")));
        // total_row is compared as a string, as in the second test.
        assertEquals("共" + before.getString("total_row") + "条评论", text(a, R.id.tv_comment_num));
        int seeded = rows(a).getChildCount() - 1;
        // Before anything is published, the seeded comment is the last laid-out row.
        assertEquals("省钱达人", rowText(a, seeded, R.id.tv_name));
        assertEquals("刚下单，价格很划算。", rowText(a, seeded, R.id.tv_title));

        publish(a, "活动力度：不错");
        assertEquals("评论已发布", lastToast());
        assertEquals("小易", rowText(a, 0, R.id.tv_name));
        assertEquals("活动力度：不错", rowText(a, 0, R.id.tv_title));

        // Recomputed because the new comment added a row at the top, which pushed the seeded one
        // down.
        seeded = rows(a).getChildCount() - 1;
        rows(a).getChildAt(seeded).findViewById(R.id.ll_comment).performClick();
        assertEquals("回复@省钱达人：", text(a, R.id.edit_comment));
        publish(a, text(a, R.id.edit_comment) + "一起买");
        assertTrue(AppDriver.texts(rows(a).getChildAt(seeded).findViewById(R.id.ll_reply)).contains("一起买"));

        JSONArray stored = comments("1").getJSONArray("list");
        // This endpoint calls the text field content, not com_content as the article list does.
        assertEquals("活动力度：不错", stored.getJSONObject(0).getString("content"));
        String seededId = stored.getJSONObject(stored.size() - 1).getString("com_id");
        // Replies come from a separate call keyed by the seeded comment's com_id, with the new
        // reply last.
        JSONArray replies = api("get_sales_reply_list", "id=" + seededId).getJSONArray("list");
        assertEquals("一起买", replies.getJSONObject(replies.size() - 1).getString("content"));
    }

    @Test
    public void loggedOutPublishAsksForLoginAndAnEmptyCommentIsNotSent() throws Exception {
        PromotionDetailActivity a = open("2");
        String total = comments("2").getString("total_row");
        publish(a, "想参加");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发布评论请登录", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Dismissing the prompt instead of taking its login button keeps the same screen open for
        // the second half.
        dialog.dismiss();

        // The login happens while this screen stays open; the empty publish that follows is
        // refused with the content toast rather than the prompt.
        loginSeededAccount();
        publish(a, "");
        assertEquals("请输入评价内容", lastToast());
        // Neither the logged-out attempt nor the empty one changed the total.
        assertEquals(total, comments("2").getString("total_row"));
    }

    /** Opens the detail with the intent Goto.goDetail builds for a promotion, from another screen. */
    private static PromotionDetailActivity open(String id) {
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        // Type 1 selects the promotion detail.
        Goto.goDetail(host, 1, id);
        return (PromotionDetailActivity) next(host);
    }

    private static void publish(Activity a, String comment) {
        ((EditText) a.findViewById(R.id.edit_comment)).setText(comment);
        a.findViewById(R.id.tv_publish).performClick();
        AppDriver.settle();
    }

    /**
     * Only page 1 is read, so every check sees the newest comments.
     */
    private static JSONObject comments(String id) throws Exception {
        return api("get_sales_comment_list", "id=" + id + "&page=1");
    }

    private static RecyclerView rows(Activity a) {
        return a.findViewById(R.id.rv_comment_content);
    }

    private static String rowText(Activity a, int row, int id) {
        return ((TextView) rows(a).getChildAt(row).findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
