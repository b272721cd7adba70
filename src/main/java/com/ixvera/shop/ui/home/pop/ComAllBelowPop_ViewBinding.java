/*
 * Looks up the RecyclerView with id rv inside the given source view and stores it in the popup's
 * rv field; unbind nulls that field and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.ixvera.shop.ui.home.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.shop.R;

/**
 * Binds the list in ComAllBelowPop's content view.
 */
public class ComAllBelowPop_ViewBinding implements Unbinder {
  private ComAllBelowPop target;

  public ComAllBelowPop_ViewBinding(final ComAllBelowPop target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComAllBelowPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
