/*
 * Binds drawer filter groups: each row shows a group title and a three-column grid of its son
 * options in a fresh nested adapter. Tapping an option rewrites the select flags directly on the
 * bean's son list, which the nested adapter was given, then redraws the whole grid. The selection
 * therefore lives in the beans and survives rebinding.
 */
package com.ixvera.shop.ui.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.SearchGoodsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SearchDrawerChildAdapter extends CommonQuickAdapter<SearchGoodsBean.TypesBean> {

    public SearchDrawerChildAdapter() {
        super(R.layout.item_drawer_type);
        addChildClickViewIds(R.id.rl_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchGoodsBean.TypesBean bean) {

        holder.setText(R.id.tv_name, bean.getTitle());

        RecyclerView view = holder.getView(R.id.rv_brand);
        // Three options per grid row, so seven sons lay out as 3, 3 and 1.
        view.setLayoutManager(new GridLayoutManager(getContext(), 3));
        SearchDrawerChildSonAdapter searchDrawerChildSonAdapter = new SearchDrawerChildSonAdapter();
        view.setAdapter(searchDrawerChildSonAdapter);
        searchDrawerChildSonAdapter.addNewData(bean.getSon());

        // single selection: clear every other item, then select the clicked one
        searchDrawerChildSonAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The loop clears flags only within this group, so each group keeps at most one
                // selected option of its own.
                for (int i = 0; i < bean.getSon().size(); i++) {
                    if (bean.getSon().get(i).isSelect()) {
                        bean.getSon().get(i).setSelect(false);
                    }
                }
                // Tapping an option that is already selected keeps it selected; this handler has
                // no way to deselect.
                bean.getSon().get(position).setSelect(true);
                searchDrawerChildSonAdapter.notifyDataSetChanged();
            }
        });
    }
}
