package com.ixvera.shop.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseTitleActivity;
import com.ixvera.shop.ui.mine.adapter.FeedbackTypeAdapter;
import com.ixvera.shop.ui.mine.model.FeedbackTypeInfo;
import com.ixvera.shop.ui.mine.presenter.FeedbackPresenter;

import java.util.List;

/**
 * description: 意见反馈：选一个类型，写内容，可留联系人和电话
 */
public class FeedbackActivity extends BaseTitleActivity implements FeedbackPresenter.SuggestionTypeView {

    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.edt_contacts)
    EditText edtContacts;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private FeedbackPresenter presenter;
    private FeedbackTypeAdapter mTypeAdapter;
    /**
     * rec_id of the chosen type; empty until one is tapped.
     */
    private String type = "";

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        rvType.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mTypeAdapter = new FeedbackTypeAdapter();
        rvType.setAdapter(mTypeAdapter);
        // One type at a time: the tapped row is selected and every other row cleared.
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<FeedbackTypeInfo.DataBean> data = mTypeAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelect(i == position);
            }
            type = data.get(position).getRec_id();
            mTypeAdapter.notifyDataSetChanged();
        });
        presenter = new FeedbackPresenter(mActivity);
        // The view has to be set before either request returns.
        presenter.setSuggestionTypeView(this);
        presenter.getSuggestionType();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        presenter.addSuggestions(type, edtContent.getText().toString().trim(), edtContacts.getText().toString().trim(),
                edtPhone.getText().toString().trim());
    }

    @Override
    public void getSuggestionType(List<FeedbackTypeInfo.DataBean> msgBean) {
        mTypeAdapter.addNewData(msgBean);
    }

    @Override
    public void addSuggestions(String result) {
        toast("提交成功");
        finish();
    }

    @Override
    protected String getActionBarTitle() {
        return "意见反馈";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_EE4545;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }
}
