/*
 * Connects HomeMenuPop's two RecyclerView fields to the views with matching ids in the popup's
 * content, and clears them again on unbind.
 */
package com.ixvera.shop.ui.home.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.shop.R;

public class HomeMenuPop_ViewBinding implements Unbinder {
    private HomeMenuPop target;

    public HomeMenuPop_ViewBinding(HomeMenuPop target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is not a RecyclerView.
        target.rvTopClassifyType = Utils.findRequiredViewAsType(source, R.id.rv_top_classify_type, "field 'rvTopClassifyType'", RecyclerView.class);
        target.rvBottomType = Utils.findRequiredViewAsType(source, R.id.rv_bottom_type, "field 'rvBottomType'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeMenuPop target = this.target;
        // A second unbind finds the target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvTopClassifyType = null;
        target.rvBottomType = null;
    }
}
