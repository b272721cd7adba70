/*
 * Shows a two-pane category browser with a search box on top. It sizes the status-bar spacer and
 * sets up both lists, then a presenter loads the categories. getClassifyList fills the left list,
 * marks the first category as selected and shows its children on the right. Tapping a left item
 * moves the selection and swaps the right list to that item's children. The search button or the
 * keyboard's search action opens the brand list with the trimmed query.
 */
package com.ixvera.shop.ui.classification;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseFragment;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.classification.adapter.ClassifyLeftAdapter;
import com.ixvera.shop.ui.classification.adapter.ClassifyRightAdapter;
import com.ixvera.shop.ui.classification.model.ClassificationBean;
import com.ixvera.shop.ui.classification.presenter.ClassifyPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.utils.StatusBarUtils;
import com.example.framwork.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassificationFragment extends BaseFragment implements ClassifyPresenter.ClassifyView{
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.rl_search)
    LinearLayout rlSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rlv_left_list)
    RecyclerView rlvLeftList;
    @BindView(R.id.rlv_right_list)
    RecyclerView rlvRightList;

    /**
     * Categories shown on the left; each carries its own selected flag and child list, and
     * left-click positions index into this list.
     */
    private List<ClassificationBean.DataBean> listBeans = new ArrayList<>();
    private ClassifyLeftAdapter mLeftAdapter;
    private ClassifyRightAdapter mRightAdapter;

    public static ClassificationFragment getInstance() {
        return new ClassificationFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_classify;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Sizes the top spacer to the status bar height so the content starts below the bar.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mActivity);
        initRecyclerView();
        ClassifyPresenter presenter = new ClassifyPresenter(mActivity, this);
        presenter.getClassifyList();
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    /**
     * 初始化数据列表
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rlvLeftList.setLayoutManager(linearLayoutManager);
        mLeftAdapter = new ClassifyLeftAdapter();
        rlvLeftList.setAdapter(mLeftAdapter);
        // Keeps exactly one category selected: every flag is cleared before the tapped one is set,
        // then the left list redraws to show the change.
        mLeftAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < listBeans.size(); i++) {
                    listBeans.get(i).setSelect(false);

                }

                listBeans.get(position).setSelect(true);
                mLeftAdapter.notifyDataSetChanged();
                // A category without children shows an empty right list rather than keeping the
                // previous category's children.
                if (listBeans.get(position).getChilds() != null) {
                    mRightAdapter.addNewData(listBeans.get(position).getChilds());
                } else {
                    mRightAdapter.addNewData(new ArrayList<>());
                }
                mRightAdapter.notifyDataSetChanged();
            }
        });


        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(getContext());
        rlvRightList.setLayoutManager(rightLayoutManager);
        mRightAdapter = new ClassifyRightAdapter();
        rlvRightList.setAdapter(mRightAdapter);


        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is consumed; returning false leaves any other
                // action to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });


    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        // Switches on the clicked id, though tv_search is the only view wired to this handler.
        switch (view.getId()) {
            case R.id.tv_search:
                performSearch();
                break;
        }
    }

    private void performSearch() {
        // A blank or spaces-only query shows a prompt and does not navigate; otherwise the trimmed
        // text is sent, e.g. "  shoes " becomes "shoes".
        if (StringUtils.isEmpty(editSearch.getText().toString().trim())) {
            toast("请输入商品/商城名称");
            return;
        }
        Goto.goBrandList(getContext(),"",editSearch.getText().toString().trim());

    }

    @Override
    public void getClassifyList(ClassificationBean classificationBean) {
        listBeans.clear();

        // The first category is selected by default. A reply without categories leaves both lists
        // empty.
        if (classificationBean.getData() == null || classificationBean.getData().isEmpty()) {
            return;
        }
        // The selected flag is set on the reply's first item before copying, so the left adapter
        // draws that row as selected.
        classificationBean.getData().get(0).setSelect(true);
        listBeans.addAll(classificationBean.getData());
        mLeftAdapter.addNewData(listBeans);
        // If the first category has no children, the right list is left untouched.
        if (listBeans.get(0).getChilds() != null) {
            mRightAdapter.addNewData(listBeans.get(0).getChilds());
        }
    }

}
