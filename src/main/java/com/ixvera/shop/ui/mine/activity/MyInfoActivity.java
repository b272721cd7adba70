/*
 * Shows and edits the user's profile. setInfoContent fills the avatar, nickname (falling back to
 * phone), sex and birthday from the base class's userInfo. After that, each field saves on its own
 * through editPresenter with a numeric field code: 1 for the avatar photo, 2 for nickname, 3 for
 * sex and 4 for birthday. The avatar comes back from the photo picker in onActivityResult, the
 * birthday from a year-month-day TimePickerView, the sex from an action sheet, and the nickname
 * from ModifyNickNameActivity via EventBus. Save and back only post REFRESH_USER_INFO and close.
 */
package com.ixvera.shop.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.shop.R;
import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.BaseTitleActivity;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.common.Constants;
import com.ixvera.shop.common.MessageEvent;
import com.ixvera.shop.model.UserInfo;
import com.ixvera.shop.ui.mine.presenter.UserInfoPresenter;
import com.ixvera.shop.util.PhotoUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StringUtils;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description: 我的资料
 */
public class MyInfoActivity extends BaseTitleActivity implements UserInfoPresenter.GetUserInfoView, UserInfoPresenter.EditUserInfoView {

    @BindView(R.id.riv_head)
    RoundedImageView rivHead;
    @BindView(R.id.rlyt_sex)
    RelativeLayout rlytSex;
    @BindView(R.id.rlyt_birthday)
    RelativeLayout rlytBirthday;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Two presenters are kept because each is built for a different view interface; the casts at
     * construction pick which callback interface each one reports to.
     */
    private UserInfoPresenter userInfoPresenter;
    private UserInfoPresenter editPresenter;
    private String headImg;

    private TimePickerView mPvYearTime;
    /**
     * Holds the photo picker's last result; it is handed to PhotoUtils.selectSinglePhoto as the
     * current selection and replaced in onActivityResult.
     */
    private List<LocalMedia> mSelectImg = new ArrayList<>();

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initPUserInfo() {
        // AccountManger is asked for the user info before the base class's own initPUserInfo runs;
        // setInfoContent calls this method before it reads userInfo.
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected void initViewsAndEvents() {
        userInfoPresenter = new UserInfoPresenter(mActivity, (UserInfoPresenter.GetUserInfoView) this);
        editPresenter = new UserInfoPresenter(mActivity, (UserInfoPresenter.EditUserInfoView) this);
        initTitle();
        // setInfoContent runs only once, here; later edits update the labels directly rather than
        // re-reading userInfo.
        setInfoContent();
        initYearTimePicker();
    }

    private void setInfoContent() {
        initPUserInfo();
        // An empty nickname falls back to the member's phone number for the name label.
        if (!StringUtils.isEmpty(userInfo.getMember().getMer_nickname())) {
            tvName.setText(userInfo.getMember().getMer_nickname());
        } else {
            tvName.setText(userInfo.getMember().getPhone());
        }
        // mer_sex 0 shows 女 and any other value shows 男; the sex sheet below uses the same order,
        // so choosing position 0 saves "0".
        tvSex.setText(userInfo.getMember().getMer_sex() == 0 ? "女" : "男");
        // An empty birthday leaves the label at whatever the layout sets.
        if (!StringUtils.isEmpty(userInfo.getMember().getBirthday())) {
            tvBirthday.setText(userInfo.getMember().getBirthday());
        }
        ImageLoaderUtils.display(mActivity, rivHead, userInfo.getMember().getMer_port(), R.drawable.ic_circle_header);
    }

    private void initTitle() {
        actionBar.getRightTxt().setText("保存");
        actionBar.getRightTxt().setVisibility(View.VISIBLE);
        actionBar.getRightTxt().setTextColor(mActivity.getResources().getColor(R.color.white));
        actionBar.getRightTxt().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both save and back post REFRESH_USER_INFO before closing. Field edits are sent as each
                // one changes, not here.
                EventBus.getDefault().post(new MessageEvent(Constants.REFRESH_USER_INFO));
                finish();
            }
        });
        actionBar.getLeftText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MessageEvent(Constants.REFRESH_USER_INFO));
                finish();
            }
        });
    }


    /**
     * Builds the birthday picker once; onViewClicked shows this same instance each time.
     */
    private void initYearTimePicker() {

        //控制时间范围
        Calendar endDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The range starts in 1930 with month index 1 (Calendar counts months from 0) and ends at
        // the current moment, which is also where the picker opens.
        startDate.set(1930, 1, 1);
        mPvYearTime = new TimePickerBuilder(MyInfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvBirthday.setText(getTime(date));
                // The label and the request get the same yyyy-MM-dd text, so the screen shows
                // exactly what was sent with field code 4.
                editPresenter.editUserInfo(4, getTime(date));

            }
        }).setRangDate(startDate, endDate)
                .setDate(endDate)
                //绑定布局
                .setLayoutRes(R.layout.pickerview_year_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        tvFinish.setOnClickListener(v1 -> {
                            // returnData makes the picker fire onTimeSelect with the chosen date,
                            // which updates the label and saves it; dismiss then closes the custom
                            // layout.
                            mPvYearTime.returnData();
                            mPvYearTime.dismiss();
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(2.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.transparent))
                .build();
    }

    private String getTime(Date date) {
        // The pattern gives a zero-padded year-month-day string, built with a fresh formatter on
        // each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected String getActionBarTitle() {
        return "我的资料";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_info;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_EE4545;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }


    @Override
    public void getUserInfo(UserInfo userInfo) {

    }

    @Override
    public void editUserInfo(String info) {

    }

    @OnClick({R.id.riv_head, R.id.rlyt_birthday, R.id.rlyt_sex, R.id.tv_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.riv_head://头像
                // Request code 101 must match the case in onActivityResult, which is where the
                // chosen photo is applied.
                PhotoUtils.selectSinglePhoto(mActivity, mSelectImg, 101);

                break;
            case R.id.rlyt_birthday://生日
                mPvYearTime.show();
                break;
            case R.id.rlyt_sex://性别
                ActionSheetDialogNoTitle();
                break;
            case R.id.tv_name://昵称
                // The edit screen is seeded with the current nickname, or with "" when userInfo is
                // null or has no nickname; the new value comes back through onReceiveEvent.
                if (userInfo == null||StringUtils.isEmpty(userInfo.getMember().getMer_nickname())){
                    Goto.goModifyNickName(mActivity, "");
                }else {
                    Goto.goModifyNickName(mActivity, userInfo.getMember().getMer_nickname());

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than RESULT_OK, such as a cancelled picker, leaves the avatar
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // 图片选择结果回调
                    mSelectImg = PictureSelector.obtainMultipleResult(intent);
                    // An empty selection does nothing; otherwise the avatar preview and the upload
                    // use the same URI from PhotoUtils, and the upload is sent with field code 1.
                    if (mSelectImg.size() > 0) {
                        ImageLoaderUtils.display(mActivity, rivHead, PhotoUtils.getPhotoUri(mActivity, mSelectImg));
                        editPresenter.editUserPhoto(1, PhotoUtils.getPhotoUri(mActivity, mSelectImg));
                    }
                    break;
            }
        }
    }

    /**
     * 性别选择
     */
    private void ActionSheetDialogNoTitle() {
        final String[] stringItems = {"女", "男"};
        final ActionSheetDialog dialog = new ActionSheetDialog(mActivity, stringItems, rlytSex);
        dialog.isTitleShow(false).show();
        // position indexes stringItems, so tapping 女 sends "0" and tapping 男 sends "1" with field
        // code 3, the same mapping used when the label is first filled.
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            tvSex.setText(stringItems[position]);
            editPresenter.editUserInfo(3, position + "");
            dialog.dismiss();
        });
    }

    @Subscribe
    public void onReceiveEvent(MessageEvent event) {
        // Only REFRESH_USER_NICKNAME is handled here. ModifyNickNameActivity posts it with a String payload,
        // and the label updates before the type-2 nickname request is sent.
        if (event.getType() == Constants.REFRESH_USER_NICKNAME) {
            String nickName = (String) event.getData();
            tvName.setText(nickName);
            editPresenter.editUserNickName(2, nickName);
        }
    }
}
