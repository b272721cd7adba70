/*
 * Shows a popup list of CompanySelect entries that slides in from the top and reports the tapped
 * entry to a listener supplied by the caller. The constructor binds the RecyclerView from the
 * layout made by onCreateContentView, sets the animations, then fills the adapter. A tap passes
 * the entry at that position back and closes the popup.
 */
package com.ixvera.shop.ui.home.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.adapter.MyComAllBelowAdapter;
import com.ixvera.shop.ui.home.model.CompanySelect;
import com.ixvera.shop.util.AnimationUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ComAllBelowPop extends BasePopupWindow{

    @BindView(R.id.rv)
    RecyclerView rv;

    private MyComAllBelowAdapter myAdapter;
    private OnSelectListener listener;

    public interface OnSelectListener {
        void setClick(CompanySelect comSelect);
    }

    /**
     * The same list is handed to the adapter and read again on each tap, so tap positions map
     * straight onto it.
     */
    public ComAllBelowPop(Context context,  List<CompanySelect> list,OnSelectListener listener) {
        super(context);
        this.listener = listener;
        // Binding must come before initAdapter, which uses rv.
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.topInAnim());
        setDismissAnimation(AnimationUtils.topOutAnim());
        initAdapter(list);
    }

    private void initAdapter(List<CompanySelect> list) {

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        myAdapter = new MyComAllBelowAdapter();
        rv.setAdapter(myAdapter);

        myAdapter.addNewData(list);
        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (null != listener){
                    listener.setClick(list.get(position));
                }
                // The popup closes on every tap, even when no listener was given.
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_district);
    }
}
