/*
 * Connects the fragment's fields to their views by id and routes taps on tv_search to
 * onViewClicked through a debouncing listener. The search view is also kept in its own field. That
 * lets unbind detach the listener after clearing every bound field, so the fragment keeps no views
 * past teardown.
 */
package com.ixvera.shop.ui.classification;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.shop.R;

public class ClassificationFragment_ViewBinding implements Unbinder {
  private ClassificationFragment target;

  /**
   * Held only so unbind can remove the click listener from the search view.
   */
  private View viewTvSearch;

  public ClassificationFragment_ViewBinding(final ClassificationFragment target, View source) {
    this.target = target;

    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    View view;
    // Looked up as a plain View first so the same reference can receive the listener, then cast
    // for the typed field.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not start the
    // search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rlvLeftList = Utils.findRequiredViewAsType(source, R.id.rlv_left_list, "field 'rlvLeftList'", RecyclerView.class);
    target.rlvRightList = Utils.findRequiredViewAsType(source, R.id.rlv_right_list, "field 'rlvRightList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassificationFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.editSearch = null;
    target.rlSearch = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.rlvLeftList = null;
    target.rlvRightList = null;

    // The listener is removed so the view no longer holds a reference to the fragment.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
