package com.example.framwork.widget.tablayout.listener;

/**
 * Tab taps of CommonTabLayout.
 */
public interface OnTabSelectListener {
    /**
     * Another tab was tapped and is now current.
     */
    void onTabSelect(int position);

    /**
     * The current tab was tapped again.
     */
    void onTabReselect(int position);
}
