/*
 * Shows one article, either of type 2 or of type 3, with its title, date, read count and HTML body
 * in a WebView, below a paged comment list where users can publish comments and reply to comments.
 * getIntentData reads id and type. initViewsAndEvents then builds the views and creates
 * PromotionDetailPresenter and CommentPresenter, which call back into getPromotionDetail,
 * getComment and submitComment. Type 2 sends "1" and type 3 sends "8" to every comment request.
 * The page counter is shared by refresh, load-more and publishing, and getComment reads it to
 * choose between replacing and appending. replyId carries the comment being answered from a tap to
 * the publish click.
 */
package com.ixvera.shop.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.shop.R;
import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.BaseActivity;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.home.adapter.CommentAdapter;
import com.ixvera.shop.ui.home.model.CommentBean;
import com.ixvera.shop.ui.home.model.PromotionDetailBean;
import com.ixvera.shop.ui.home.model.ReplyBean;
import com.ixvera.shop.ui.home.pop.HomeMenuPop;
import com.ixvera.shop.ui.home.presenter.CommentPresenter;
import com.ixvera.shop.ui.home.presenter.PromotionDetailPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.utils.CommonUtil;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.StatusBarUtils;
import com.example.framwork.utils.StringUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailActivity extends BaseActivity implements PromotionDetailPresenter.PromotionDetailView, CommentPresenter.CommentView {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.rlyt_title)
    RelativeLayout rlytTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_from_time)
    TextView tvFromTime;
    @BindView(R.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rv_comment_content)
    RecyclerView rvCommentContent;
    @BindView(R.id.edit_comment)
    EditText editComment;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private PromotionDetailPresenter presenter;
    private int type;//2资讯详情 3测评详情
    private String id;
    private InputMethodManager imm;
    /**
     * Set when a comment or one of its replies is tapped. Cleared at publish time when the text
     * holds no "回复@".
     */
    private String replyId;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;

    private CommentPresenter commentPresenter;

    @Override
    protected void getIntentData(Intent data) {
        id = data.getStringExtra("id");
        // Without a "type" extra, type is 1: then no title is set and no comments are loaded or
        // submitted, since each branch checks only for 2 and 3.
        type = data.getIntExtra("type", 1);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_promotion_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        // The top spacer is made as tall as the status bar so the title bar sits below it.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mActivity);
        initData(type);
        // The adapter is created here, before any comment request goes out, because getComment
        // writes into mCommentAdapter.
        initViewAndData();

        presenter = new PromotionDetailPresenter(mActivity, this);
        presenter.getDetail(type, id);

        commentPresenter = new CommentPresenter(mActivity, this);
        if (type == 2) {
            commentPresenter.commentList(id, "1", page);
        } else if (type == 3) {
            commentPresenter.commentList(id, "8", page);
        }

    }

    private void initViewAndData() {
        imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        rvCommentContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mCommentAdapter = new CommentAdapter();
        rvCommentContent.setAdapter(mCommentAdapter);
        mCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_comment:
                        // A tap on a top-level comment marks it as the reply target and fills the
                        // input with "回复@nick：". The cursor goes to the length of the trimmed
                        // text, which is the end of the input unless it ends in spaces.
                        replyId = mCommentAdapter.getData().get(position).getCom_id();
                        editComment.setText("回复@" + mCommentAdapter.getData().get(position).getNick() + "：");
                        editComment.setSelection(editComment.getText().toString().trim().length());
                        CommonUtil.showSoftInput(imm, editComment);
                        break;
                    default:
                        break;
                }
            }
        });

        mCommentAdapter.setListener(new CommentAdapter.OnCommentReplyView() {
            @Override
            public void commentReplyListener(CommentBean.ListBean data, int position) {
                // Here position indexes the comment's reply list, not the adapter, so the reply
                // target is a reply nested under data.
                replyId = data.getReply().get(position).getCom_id();
                editComment.setText("回复@" + data.getReply().get(position).getNick() + "：");
                editComment.setSelection(editComment.getText().toString().trim().length());
                CommonUtil.showSoftInput(imm, editComment);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh reloads the article and returns the comment list to page 1. Load-more
                // below fetches only the next comment page.
                page = 1;
                presenter.getDetail(type, id);
                if (type == 2) {
                    commentPresenter.commentList(id, "1", page);
                } else if (type == 3) {
                    commentPresenter.commentList(id, "8", page);
                }
                refreshlayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after page 1, load-more sets page to 2 first, so getComment sees 2 and
                // appends instead of replacing.
                page++;
                if (type == 2) {
                    commentPresenter.commentList(id, "1", page);
                } else if (type == 3) {
                    commentPresenter.commentList(id, "8", page);
                }
                refreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * Comments shown so far: replaced on page 1, appended on later pages.
     */
    private List<CommentBean.ListBean> commentBeans = new ArrayList<>();
    private int page = 1;

    private void initData(int type) {
        if (type == 2) {
            centerTitle.setText("资讯详情");
        } else if (type == 3) {
            centerTitle.setText("测评详情");
        }
    }

    private CommentAdapter mCommentAdapter;

    @OnClick({R.id.iv_back, R.id.iv_title_right, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_title_right:
                showHomeMenuPop();
                break;
            case R.id.tv_publish:
                // With no session id, a dialog offers to open the login screen and nothing is
                // submitted.
                if (StringUtils.isEmpty(AccountManger.getInstance(mActivity).getSessionId())) {
                    showTwoDialog("系统提示", "发布评论请登录", "取消", "前往登录", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            Goto.goLogin(mActivity);
                            dismissQuickDialog();
                        }

                        @Override
                        public void leftClick() {
                            dismissQuickDialog();
                        }
                    });
                } else {
                    String comment = editComment.getText().toString().trim();
                    // A text starting with "回复@" keeps what follows its first "：". "回复@abc：好"
                    // gives "好". Any other text, "：" or not, is kept whole.
                    String content = comment.startsWith("回复@") ? comment.substring(comment.indexOf("：") + 1) : comment;
                    if (StringUtils.isEmpty(content)) {
                        toast("请输入评价内容");
                        return;
                    }
                    // The check is "contains", not "startsWith". So text holding "回复@" past its
                    // start keeps the current replyId and is sent whole as content.
                    if (!comment.contains("回复@")) {
                        replyId = "";
                    }
                    // Publishing uses the same type-to-code mapping as the comment list, and its
                    // success comes back through submitComment.
                    if (type == 2) {
                        commentPresenter.submitComment(id, "1", content, replyId);
                    } else if (type == 3) {
                        commentPresenter.submitComment(id, "8", content, replyId);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void showHomeMenuPop() {
        HomeMenuPop menuPop = new HomeMenuPop(mActivity, new HomeMenuPop.OnItemClickListener() {
            @Override
            public void OnTopItemClickListener(String data) {
                Goto.goClassify(mActivity, data);
            }

            @Override
            public void OnBottomItemClickListener(String data) {
                Goto.goBrandList(mActivity, "", data);
            }

        });

        // The menu's height is capped at 400dp converted to pixels, and it opens anchored at the
        // title's right icon.
        menuPop.setMaxHeight(ScreenUtils.dip2px(mActivity, 400))
                .showPopupWindow(ivTitleRight);
    }

    @Override
    public void getPromotionDetail(PromotionDetailBean data) {
        tvTitle.setText(data.getInfo().getTitle());
        // add_time is in seconds and is multiplied by the long 1000L into milliseconds. For
        // example, 86400 becomes 86,400,000. A value of 0 leaves the time text unchanged.
        if (data.getInfo().getAdd_time() != 0)
            tvFromTime.setText(DateUtil.getInstance().long2Str(data.getInfo().getAdd_time() * 1000L, DateUtil.FORMAT_YMD));
        // An empty read count is shown as one view.
        if (StringUtils.isEmpty(data.getInfo().getRead_count())) {
            tvReadNum.setText("1次浏览");
        } else {
            tvReadNum.setText(data.getInfo().getRead_count() + "次浏览");
        }
        // The article body is HTML and is rendered in the WebView, not set as text.
        initWebviewText(data.getInfo().getContent());
    }

    private void initWebviewText(String text) {
        String htmlData = getHtmlData(text);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The page is loaded from a string with no base URL, as UTF-8 HTML.
        webview.loadDataWithBaseURL(null, htmlData + "", "text/html", "utf-8", null);
    }

    /**
     * Wraps an HTML fragment in a full page with a device-width viewport and images capped at 100%
     * width, so wide images fit the screen. By Java string concatenation, a null body becomes the
     * text "null".
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<html><head>" +
                "<meta name=\"viewport\" " +
                "content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                " <style>img{max-width: 100%; width:auto; height:auto;}" + "</style>" +
                "</head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    /**
     * After a successful publish, the input is cleared and page 1 of the comments is reloaded, so
     * the new comment shows. page is reset so getComment replaces the list.
     */
    @Override
    public void submitComment() {
        toast("评论已发布");
        editComment.setText("");
        editComment.clearFocus();
        page = 1;
        if (type == 2) {
            commentPresenter.commentList(id, "1", 1);
        } else if (type == 3) {
            commentPresenter.commentList(id, "8", 1);
        }
    }

    @Override
    public void getComment(CommentBean data) {
        // The comment total is updated only on page 1. An empty or missing list clears the adapter
        // and shows the empty view. A later page whose list is null adds nothing.
        if (page == 1) {
            tvCommentNum.setText("共" + data.getTotal_row() + "条评论");
            commentBeans.clear();
            if (data.getList() != null && data.getList().size() > 0) {
                commentBeans = data.getList();
                mCommentAdapter.addNewData(commentBeans);
                llytNoData.setVisibility(View.GONE);
            } else {
                mCommentAdapter.addNewData(null);
                llytNoData.setVisibility(View.VISIBLE);
            }
        } else {
            if (data.getList() != null) {
                commentBeans.addAll(data.getList());
                mCommentAdapter.addData(data.getList());
            }
        }
    }

    @Override
    public void getCommentReply(List<ReplyBean> data) {

    }

    /**
     * The status bar uses this color with light text, since dark text is turned off below.
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.color_EE4545;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }
}
