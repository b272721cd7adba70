// Stand-in for XTabLayout (com.androidkun.xtablayout.XTabLayout), only the members the app calls:
// a scrolling tab strip tied to a ViewPager, on plain Android views.
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab per page of the ViewPager, titled by the adapter's page titles. Tapping a tab turns the
 * pager; turning the pager selects the tab, marks it and tells the OnTabSelectedListeners.
 */
public class XTabLayout extends HorizontalScrollView {

    private static final int COLOR_NORMAL = 0xFF666666;
    private static final int COLOR_SELECTED = 0xFFFF5000;

    private final LinearLayout mStrip;
    private final Paint mIndicatorPaint = new Paint();
    private final int mIndicatorHeight;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private ViewPager mViewPager;
    private Tab mSelectedTab;

    private final DataSetObserver mAdapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateTabs();
        }
    };

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** One tab of the strip. */
    public static class Tab {
        private final int mPosition;
        private final TextView mView;

        Tab(int position, TextView view) {
            mPosition = position;
            mView = view;
        }

        public int getPosition() {
            return mPosition;
        }

        public CharSequence getText() {
            return mView.getText();
        }
    }

    public XTabLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes reach only HorizontalScrollView; the library's XTabLayout also reads its tab
     * colour, indicator and text attributes from them, while here those stay at the fixed values
     * above.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mStrip = new LinearLayout(context);
        addView(mStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorHeight = dp(2);
        mIndicatorPaint.setColor(COLOR_SELECTED);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** Builds the tabs from the pager's adapter and keeps tabs and pager in step. */
    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position < mTabs.size()) {
                    selectTab(mTabs.get(position));
                }
            }
        });
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.registerDataSetObserver(mAdapterObserver);
        }
        populateTabs();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    private void populateTabs() {
        mStrip.removeAllViews();
        mTabs.clear();
        mSelectedTab = null;
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int pad = dp(12);
        for (int i = 0; i < count; i++) {
            TextView view = new TextView(getContext());
            view.setText(adapter.getPageTitle(i));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view.setTextColor(COLOR_NORMAL);
            view.setGravity(Gravity.CENTER);
            view.setPadding(pad, 0, pad, 0);
            Tab tab = new Tab(i, view);
            view.setOnClickListener(v -> {
                if (tab == mSelectedTab) {
                    for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                        l.onTabReselected(tab);
                    }
                } else {
                    mViewPager.setCurrentItem(tab.getPosition());
                }
            });
            mTabs.add(tab);
            mStrip.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT, 1f));
        }
        if (count > 0) {
            // The pager's current page is marked without telling the listeners.
            mSelectedTab = mTabs.get(Math.min(mViewPager.getCurrentItem(), count - 1));
            mark(mSelectedTab, true);
        }
    }

    private void selectTab(Tab tab) {
        Tab old = mSelectedTab;
        if (old == tab) {
            return;
        }
        mSelectedTab = tab;
        if (old != null) {
            mark(old, false);
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                l.onTabUnselected(old);
            }
        }
        mark(tab, true);
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
            l.onTabSelected(tab);
        }
        smoothScrollTo(tab.mView.getLeft() - (getWidth() - tab.mView.getWidth()) / 2, 0);
    }

    private void mark(Tab tab, boolean selected) {
        tab.mView.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The line under the selected tab.
        if (mSelectedTab != null) {
            View view = mSelectedTab.mView;
            int left = mStrip.getLeft() + view.getLeft();
            canvas.drawRect(left, getHeight() - mIndicatorHeight, left + view.getWidth(),
                    getHeight(), mIndicatorPaint);
        }
    }
}
