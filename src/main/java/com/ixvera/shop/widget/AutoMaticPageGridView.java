package com.ixvera.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.ixvera.shop.ui.home.adapter.BaseAutoAdapter;

/**
 * Grid of tiles from a BaseAutoAdapter that grows to show all its rows, so it can sit inside a
 * scrolling page or a list item. Columns come from android:numColumns (4 when not set).
 */
public class AutoMaticPageGridView extends GridView {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public AutoMaticPageGridView(Context context) {
        super(context);
        setNumColumns(4);
    }

    public AutoMaticPageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "numColumns") == null) {
            setNumColumns(4);
        }
    }

    /**
     * Shows the adapter's items, one tile per position.
     */
    public void setAdapter(final BaseAutoAdapter adapter) {
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getCounts();
            }

            @Override
            public Object getItem(int position) {
                return adapter.getItem(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return adapter.getItemView(position, parent);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures at full height so every row is shown.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
