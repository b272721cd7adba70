/*
 * Horizontal tab bar built in code from a list of tab entities. setTabData makes one equal-width
 * child per entity, each with an icon and a title. Clicks update the stored current index and
 * restyle every tab, and then report either a new selection or a reselection to the listener.
 * updateTabSelection relies on the child views and mTabEntities lining up one to one, which
 * setTabData keeps true. The current index also survives view state save and restore.
 */
package com.example.framwork.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.framwork.widget.tablayout.listener.CustomTabEntity;
import com.example.framwork.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Bottom tab bar: a row of equal tabs, each an icon above a title. The current tab shows its
 * selected icon and the selected text colour.
 */
public class CommonTabLayout extends LinearLayout {
    /**
     * Title colours for the selected and unselected states. Only the text colour changes with
     * selection; the icon changes by resource.
     */
    private static final int TEXT_SELECT_COLOR = Color.parseColor("#EE4545");
    private static final int TEXT_UNSELECT_COLOR = Color.parseColor("#666666");

    /**
     * A private copy of the caller's list, so later changes to that list do not shift the indexes
     * the click handlers use.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Starts at 0 and is not range-checked by setCurrentTab. Only setTabData pulls it back into
     * range.
     */
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Builds one tab per entity, in order, and shows the current tab as selected.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        mTabEntities.clear();
        mTabEntities.addAll(tabEntities);
        // Old tabs are removed first, so calling setTabData again rebuilds rather than appends.
        removeAllViews();
        for (int i = 0; i < mTabEntities.size(); i++) {
            // A width of 0 with weight 1 splits the bar equally: four tabs in 1080px get 270px
            // each.
            addView(createTab(i, mTabEntities.get(i)), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // A restored or earlier index can exceed the new count, for example 3 with only two tabs.
        // It then falls back to 0. An empty list also ends at 0 and styles nothing.
        if (mCurrentTab >= mTabEntities.size()) {
            mCurrentTab = 0;
        }
        updateTabSelection(mCurrentTab);
    }

    private View createTab(final int position, CustomTabEntity entity) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);

        int iconSize = dp2px(24);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(entity.getTabUnselectedIcon());
        tab.addView(icon, new LayoutParams(iconSize, iconSize));

        TextView title = new TextView(getContext());
        title.setText(entity.getTabTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setTextColor(TEXT_UNSELECT_COLOR);
        title.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp2px(2);
        tab.addView(title, titleParams);

        // position is captured per tab, so each handler keeps the index it was built with until
        // the next setTabData.
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection happens before the listener is told, so getCurrentTab already returns
                // the new index inside onTabSelect.
                if (mCurrentTab != position) {
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
        return tab;
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // The casts and child indexes depend on createTab's layout: the icon first, then the
            // title. Changing that order or adding children breaks these lines.
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            TextView title = (TextView) tab.getChildAt(1);
            // Indexed in step with getChildCount, which holds because both are rebuilt together in
            // setTabData.
            CustomTabEntity entity = mTabEntities.get(i);
            boolean selected = i == position;
            icon.setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            title.setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            tab.setSelected(selected);
        }
    }

    /**
     * Marks the tab at position as current. It does not call the listener.
     */
    public void setCurrentTab(int currentTab) {
        // An index outside the tabs is still stored, and then no tab appears selected.
        mCurrentTab = currentTab;
        updateTabSelection(currentTab);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * The current tab is kept with the view's saved state, so a recreated screen marks the same tab.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        // Android saves view state only for views with an id, so the bar needs one for the tab to
        // be restored.
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putInt("current_tab", mCurrentTab);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState above.
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        // If tabs are not yet set, no views are styled, but the index is kept. A later setTabData
        // then selects it, provided it is in range.
        setCurrentTab(bundle.getInt("current_tab"));
    }

    private int dp2px(float dp) {
        // applyDimension returns a float, which is truncated here: 24dp at density 2.75 gives
        // 66px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
