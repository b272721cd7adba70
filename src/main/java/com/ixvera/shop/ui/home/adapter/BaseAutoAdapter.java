/*
 * Declares the count, item lookup and per-position view creation that subclasses must supply.
 */
package com.ixvera.shop.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAutoAdapter {
    public abstract int getCounts();
    public abstract Object getItem(int position);
    public abstract View getItemView(int position, ViewGroup parent);
}
