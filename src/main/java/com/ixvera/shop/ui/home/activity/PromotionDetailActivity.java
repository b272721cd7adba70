/*
 * Shows one promotion: its title, date, read count and HTML body, followed by a paged comment list
 * and a box for posting comments or replies. The "id" extra is passed to both presenters.
 * PromotionDetailPresenter answers through getPromotionDetail, and PromotionCommentPresenter
 * answers through getComment and submitComment. The shared page field decides whether a comment
 * result replaces the list or appends to it: refresh and a successful post set it to 1, and
 * load-more raises it. replyId carries the reply target from a tapped comment or reply to the
 * publish click.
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
import com.ixvera.shop.ui.home.adapter.PromotionCommentAdapter;
import com.ixvera.shop.ui.home.model.PromotionCommentBean;
import com.ixvera.shop.ui.home.model.PromotionDetailBean;
import com.ixvera.shop.ui.home.model.PromotionReplyBean;
import com.ixvera.shop.ui.home.pop.HomeMenuPop;
import com.ixvera.shop.ui.home.presenter.PromotionCommentPresenter;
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

import java.util.List;

/**
 * Shows a promotion (sales_detail) from its id, with paged comments and replies.
 */
public class PromotionDetailActivity extends BaseActivity implements PromotionDetailPresenter.PromotionDetailView, PromotionCommentPresenter.CommentView {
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
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;

    private PromotionDetailPresenter presenter;
    private PromotionCommentPresenter commentPresenter;
    private PromotionCommentAdapter mCommentAdapter;
    /**
     * Filled from the "id" extra and passed to both presenters.
     */
    private String id;
    /**
     * Obtained in initViewAndData and used to bring up the keyboard when a reply starts.
     */
    private InputMethodManager imm;
    /**
     * Com_id of the comment being answered; cleared on publish when the text no longer starts a
     * reply.
     */
    private String replyId;
    /**
     * Comment page. Page 1 replaces the list and later pages append.
     */
    private int page = 1;

    @Override
    protected void getIntentData(Intent data) {
        id = data.getStringExtra("id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_promotion_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        // Sizes the spacer view to the status bar height, so the title bar starts below the status
        // bar.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mActivity);
        centerTitle.setText("促销详情");
        initViewAndData();

        // initViewAndData has already run, so the adapter exists before any comment result
        // arrives.
        presenter = new PromotionDetailPresenter(mActivity, this);
        // The first argument is passed as 1 here and again on refresh.
        presenter.getDetail(1, id);

        commentPresenter = new PromotionCommentPresenter(mActivity, this);
        commentPresenter.commentList(id, page);
    }

    private void initViewAndData() {
        imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        rvCommentContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mCommentAdapter = new PromotionCommentAdapter();
        rvCommentContent.setAdapter(mCommentAdapter);
        // Only taps on the ll_comment child start a reply; taps on other child views are ignored.
        mCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_comment) {
                    // Tapping a comment starts a reply to it.
                    startReply(mCommentAdapter.getData().get(position).getCom_id(), mCommentAdapter.getData().get(position).getNick());
                }
            }
        });
        // The index picks one reply inside the parent comment, so replyId becomes that reply's own
        // com_id rather than the parent's.
        mCommentAdapter.setListener(new PromotionCommentAdapter.OnCommentReplyView() {
            @Override
            public void commentReplyListener(PromotionCommentBean.ListBean bean, int position) {
                // position indexes the comment's reply list.
                startReply(bean.getReply().get(position).getCom_id(), bean.getReply().get(position).getNick());
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 1 and reloads both the detail and the comments.
                page = 1;
                presenter.getDetail(1, id);
                commentPresenter.commentList(id, page);
                // finishRefresh is called straight after the requests are issued, not when their
                // results come back.
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page rises on every load-more, whatever the result; only refresh or a successful
                // post sets it back to 1.
                page++;
                commentPresenter.commentList(id, page);
                refreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * Puts "回复@nick：" in the box; onViewClicked strips it again before sending.
     */
    private void startReply(String comId, String nick) {
        replyId = comId;
        // For nick "Ann" the box reads "回复@Ann：".
        editComment.setText("回复@" + nick + "：");
        // The text ends in "：" and begins with no whitespace, so trimming changes nothing and the
        // cursor lands after the prefix.
        editComment.setSelection(editComment.getText().toString().trim().length());
        CommonUtil.showSoftInput(imm, editComment);
    }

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
                // An empty session id counts as logged out: a dialog offers the login screen and
                // nothing is sent.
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
                    // Keeps the text after the reply prefix "回复@nick："; text without that prefix
                    // is kept whole.
                    String content = comment.startsWith("回复@") ? comment.substring(comment.indexOf("：") + 1) : comment;
                    // Example: "回复@Ann：thanks" gives "thanks". "回复@Ann：" alone gives an empty
                    // string, which shows a toast and sends nothing. "great" is sent whole.
                    if (StringUtils.isEmpty(content)) {
                        toast("请输入评价内容");
                        return;
                    }
                    // Uses contains rather than startsWith, so a text with "回复@" anywhere keeps
                    // replyId; in other texts an earlier reply target is dropped.
                    if (!comment.contains("回复@")) {
                        replyId = "";
                    }
                    // replyId is still null here if the user typed the prefix by hand without
                    // tapping any comment.
                    commentPresenter.submitComment(id, content, replyId);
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
        menuPop.setMaxHeight(ScreenUtils.dip2px(mActivity, 400)).showPopupWindow(ivTitleRight);
    }

    @Override
    public void getPromotionDetail(PromotionDetailBean data) {
        // All fields are read from data.getInfo(); a zero add_time leaves tvFromTime unchanged.
        tvTitle.setText(data.getInfo().getTitle());
        // add_time is in seconds.
        if (data.getInfo().getAdd_time() != 0)
            tvFromTime.setText(DateUtil.getInstance().long2Str(data.getInfo().getAdd_time() * 1000L, DateUtil.FORMAT_YMD));
        // An empty read count is shown as 1 view.
        if (StringUtils.isEmpty(data.getInfo().getRead_count())) {
            tvReadNum.setText("1次浏览");
        } else {
            tvReadNum.setText(data.getInfo().getRead_count() + "次浏览");
        }
        WebSettings webSettings = webview.getSettings();
        // JavaScript is switched on before the body is loaded.
        webSettings.setJavaScriptEnabled(true);
        // The body is wrapped by ArticleDetailActivity.getHtmlData and loaded as UTF-8 HTML with
        // no base URL.
        webview.loadDataWithBaseURL(null, ArticleDetailActivity.getHtmlData(data.getInfo().getContent()), "text/html", "utf-8", null);
    }

    @Override
    public void getComment(PromotionCommentBean data) {
        // Page 1 sets the total and replaces the list; a null or empty first page clears the list
        // and shows the no-data view.
        if (page == 1) {
            tvCommentNum.setText("共" + data.getTotal_row() + "条评论");
            if (data.getList() != null && data.getList().size() > 0) {
                mCommentAdapter.addNewData(data.getList());
                llytNoData.setVisibility(View.GONE);
            } else {
                mCommentAdapter.addNewData(null);
                llytNoData.setVisibility(View.VISIBLE);
            }
        } else if (data.getList() != null) {
            // Later pages append; a null list adds nothing, and the no-data view is left as it is.
            mCommentAdapter.addData(data.getList());
        }
    }

    /**
     * This screen does nothing with reply results; replies are read from each comment's own reply
     * list.
     */
    @Override
    public void getCommentReply(List<PromotionReplyBean> data) {

    }

    @Override
    public void submitComment() {
        // replyId is kept; the next publish drops it unless the text again contains "回复@".
        toast("评论已发布");
        editComment.setText("");
        editComment.clearFocus();
        // Reloads page 1 so the new comment shows.
        page = 1;
        commentPresenter.commentList(id, 1);
    }

    @Override
    protected int getStatusBarColor() {
        // The red status bar color, used together with the light status bar text below.
        return R.color.color_EE4545;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }
}
