/*
 * Lets the user edit the nickname. The current value arrives as an intent extra and fills the
 * EditText. A confirm button in the action bar checks the trimmed text, then hands it back through
 * EventBus and closes the screen. Validation and posting happen only in that confirm click
 * handler.
 */
package com.ixvera.shop.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseTitleActivity;
import com.ixvera.shop.common.Constants;
import com.ixvera.shop.common.MessageEvent;
import com.example.framwork.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 修改昵称
 */
public class ModifyNickNameActivity extends BaseTitleActivity {

    @BindView(R.id.edt_name)
    EditText edtName;

    private String userNickname;

    @Override
    protected void getIntentData(Intent intent) {
        // This may be null if the extra is missing; setText then shows an empty field.
        userNickname = intent.getStringExtra("user_nickname");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle();
        edtName.setText(userNickname);
    }

    private void initTitle() {
        actionBar.getRightTxt().setText("确认");
        actionBar.getRightTxt().setVisibility(View.VISIBLE);
        actionBar.getRightTxt().setTextColor(mActivity.getResources().getColor(R.color.white));
        actionBar.getRightTxt().setOnClickListener(v -> {
            // Each check runs on the trimmed text, so "   " counts as empty and "  abcdefgh  " has
            // length 8 and passes, while nine characters after trimming are rejected.
            if (StringUtils.isEmpty(edtName.getText().toString().trim())) {
                toast("请输入昵称");
            } else if (edtName.getText().toString().trim().length() > 8) {
                toast("昵称不能超过8个字");
            } else {
                // REFRESH_USER_NICKNAME carries the new nickname as a String. MyInfoActivity handles that
                // type and sends the update; nothing is sent from here.
                EventBus.getDefault().post(new MessageEvent<>(Constants.REFRESH_USER_NICKNAME, edtName.getText().toString().trim()));
                finish();
            }

        });
    }

    @Override
    protected String getActionBarTitle() {
        return "修改昵称";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_nickname;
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
