// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.SmartRefreshLayout), only the
// members the app calls. The served v2 kernel (io.github.scwang90:refresh-layout-kernel) is built
// against the old android.support classes, which are not on the class path, so this stand-in is a
// small pull-to-refresh layout of its own on plain Android views.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one scrolling content view. Pulling down at the top shows a header and, past the trigger
 * height, calls the refresh listener; pulling up at the end does the same with a footer and the
 * load-more listener. finishRefresh / finishLoadMore hide them again.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mTriggerHeight;
    private final int mTouchSlop;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;
    private int mDragMode = DRAG_NONE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTriggerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = createBar(context);
        mFooter = createBar(context);
    }

    private static TextView createBar(Context context) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        bar.setTextColor(Color.GRAY);
        bar.setVisibility(GONE);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content children share the height left over by the header and footer.
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
        }
        addView(mHeader, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        Runnable finish = () -> {
            mRefreshing = false;
            setBar(mHeader, 0, null);
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        setBar(mFooter, 0, null);
        return this;
    }

    /** The first child that is neither header nor footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    /** Starts a drag when the move passes the slop in a direction the content cannot scroll. */
    private boolean startDrag(float dy) {
        if (mRefreshing || mLoading) {
            return false;
        }
        View content = getContent();
        if (dy > mTouchSlop && mRefreshListener != null
                && (content == null || !content.canScrollVertically(-1))) {
            mDragMode = DRAG_DOWN;
        } else if (dy < -mTouchSlop && mLoadMoreListener != null
                && (content == null || !content.canScrollVertically(1))) {
            mDragMode = DRAG_UP;
        }
        return mDragMode != DRAG_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragMode = DRAG_NONE;
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDragMode == DRAG_NONE) {
            return startDrag(ev.getY() - mDownY);
        }
        return mDragMode != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragMode = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == DRAG_NONE && !startDrag(dy)) {
                    return true;
                }
                int height = (int) Math.min(Math.abs(dy) / 2, mTriggerHeight * 2);
                boolean ready = height >= mTriggerHeight;
                if (mDragMode == DRAG_DOWN) {
                    setBar(mHeader, height, ready ? "释放立即刷新" : "下拉刷新");
                } else {
                    setBar(mFooter, height, ready ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(dy) / 2 >= mTriggerHeight;
                if (mDragMode == DRAG_DOWN) {
                    if (release) {
                        mRefreshing = true;
                        setBar(mHeader, mTriggerHeight, "正在刷新...");
                        mRefreshListener.onRefresh(this);
                    } else {
                        setBar(mHeader, 0, null);
                    }
                } else if (mDragMode == DRAG_UP) {
                    if (release) {
                        mLoading = true;
                        setBar(mFooter, mTriggerHeight, "正在加载...");
                        mLoadMoreListener.onLoadMore(this);
                    } else {
                        setBar(mFooter, 0, null);
                    }
                }
                mDragMode = DRAG_NONE;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Shows the header or footer at the given height with the text, or hides it at 0. */
    private void setBar(TextView bar, int height, String text) {
        if (text != null) {
            bar.setText(text);
        }
        LayoutParams lp = (LayoutParams) bar.getLayoutParams();
        if (lp != null) {
            lp.height = height;
            bar.setLayoutParams(lp);
        }
        bar.setVisibility(height > 0 ? VISIBLE : GONE);
    }
}
