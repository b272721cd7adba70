// Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.api.RefreshLayout
// (only the members the app calls); implemented by the stand-in SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as its listeners see it: they close the refresh or load-more state.
 */
public interface RefreshLayout {

    /** Ends the refresh at once. */
    RefreshLayout finishRefresh();

    /** Ends the refresh after {@code delayed} milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load-more at once. */
    RefreshLayout finishLoadMore();
}
