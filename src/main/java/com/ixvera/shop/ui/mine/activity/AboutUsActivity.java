package com.ixvera.shop.ui.mine.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseTitleActivity;
import com.example.framwork.utils.AppUtils;

/**
 * description: 关于我们（应用图标、名称和版本）
 */
public class AboutUsActivity extends BaseTitleActivity {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        ivLogo.setImageResource(R.mipmap.ic_launcher);
        tvAppName.setText(mActivity.getApplicationInfo().loadLabel(mActivity.getPackageManager()));
        tvVersion.setText("V" + AppUtils.packageVersionName(mActivity));
    }

    @Override
    protected String getActionBarTitle() {
        return "关于我们";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about_us;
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
