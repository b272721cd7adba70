/*
 * Profile tab that shows the member's nickname or phone and avatar, and routes taps to the
 * settings, message, profile, help, feedback and about pages. On setup it uses the cached userInfo
 * if that has a nickname. Otherwise it asks UserInfoPresenter to load the profile when a session
 * id exists, or prompts for login. The presenter answers through getUserInfo, which merges the
 * result into userInfo, saves it to AccountManger and redraws the header. A REFRESH_USER_INFO
 * event reloads the header or resets it, depending on the session id.
 */
package com.ixvera.shop.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.shop.R;
import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.BaseFragment;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.common.Constants;
import com.ixvera.shop.common.MessageEvent;
import com.ixvera.shop.model.UserInfo;
import com.ixvera.shop.ui.mine.presenter.UserInfoPresenter;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StatusBarUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.widget.CustomSelectTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 我的界面
 */
public class MineFragment extends BaseFragment implements UserInfoPresenter.GetUserInfoView {

    @BindView(R.id.iv_cus_header)
    RoundedImageView ivCusHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.img_message)
    ImageView imgMessage;
    @BindView(R.id.ll_my_info)
    LinearLayout llMyInfo;
    @BindView(R.id.cst_help)
    CustomSelectTextView cstHelp;
    @BindView(R.id.cst_feedback)
    CustomSelectTextView cstFeedback;
    @BindView(R.id.cst_about_us)
    CustomSelectTextView cstAboutUs;
    /**
     * Spacer whose height is set to the status bar height in initViewsAndEvents.
     */
    @BindView(R.id.view_top)
    View viewTop;
    /**
     * Set in initViewsAndEvents, which must run before onReceiveEvent calls it.
     */
    private UserInfoPresenter userInfoPresenter;

    public static MineFragment getInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
    }

    @Override
    public void loginRefreshView() {
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Giving the top spacer the status bar height pushes the content below the status bar.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mActivity);
        userInfoPresenter = new UserInfoPresenter(mActivity, this);
        // The early return skips setInfoContent, so in this branch the header is filled only
        // later, when getUserInfo receives the presenter's answer.
        if (userInfo == null || StringUtils.isEmpty(userInfo.getMember().getMer_nickname())) {
            // An empty session id means nobody is logged in, so no request is sent and the login
            // dialog is shown instead.
            if (StringUtils.isEmpty(AccountManger.getInstance(mActivity).getSessionId())) {
                showLoginDialog();
            } else {
                userInfoPresenter.getUserInfo();
            }
            return;
        }
        setInfoContent(userInfo);
    }

    /**
     * Falls back to the phone number when the nickname is empty, and loads the avatar URL with the
     * circle header as placeholder.
     */
    private void setInfoContent(UserInfo userInfo) {

        if (StringUtils.isEmpty(userInfo.getMember().getMer_nickname())) {
            tvName.setText(userInfo.getMember().getPhone());
        } else {
            tvName.setText(userInfo.getMember().getMer_nickname());
        }
        ImageLoaderUtils.display(mActivity, ivCusHeader,
                userInfo.getMember().getMer_port(),
                R.drawable.ic_circle_header);
    }

    /**
     * One handler for all six tappable views. Message, my info and feedback need a session id and
     * show the login dialog without one; settings, help and about open regardless.
     */
    @OnClick({R.id.img_setting, R.id.img_message, R.id.ll_my_info, R.id.cst_help, R.id.cst_feedback, R.id.cst_about_us})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_setting:
                Goto.goSetting(mActivity);
                break;
            case R.id.img_message:
                if (StringUtils.isEmpty(AccountManger.getInstance(mActivity).getSessionId())) {
                    showLoginDialog();
                    return;
                }
                Goto.goMessage(mActivity);
                break;
            case R.id.ll_my_info:
                if (StringUtils.isEmpty(AccountManger.getInstance(mActivity).getSessionId())) {
                    showLoginDialog();
                    return;
                }
                Goto.goMyInfo(mActivity);
                break;
            case R.id.cst_help:
                Goto.goHelp(mActivity);
                break;
            case R.id.cst_feedback:
                if (StringUtils.isEmpty(AccountManger.getInstance(mActivity).getSessionId())) {
                    showLoginDialog();
                    return;
                }
                Goto.goFeedback(mActivity);
                break;
            case R.id.cst_about_us:
                Goto.goAboutUs(mActivity);
                break;
        }
    }


    private void showLoginDialog() {
        // The right button opens login and the left one only closes; both dismiss the dialog.
        showTwoDialog("系统提示", "您还未登录，请先去登录", "取消", "前往登录", new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                Goto.goLogin(mActivity);
                dismissQuickDialog();
            }

            @Override
            public void leftClick() {
                dismissQuickDialog();
            }
        });
    }


    /**
     * Bus subscriber; only the REFRESH_USER_INFO type is acted on, and other events are ignored.
     */
    @Subscribe
    public void onReceiveEvent(MessageEvent event) {
        // REFRESH_USER_INFO: user info changed
        if (event.getType() == Constants.REFRESH_USER_INFO) {
            if (StringUtils.isEmpty(AccountManger.getInstance(mActivity).getSessionId())) {
                // When logged out, the header shows the login prompt text and the default photo
                // instead of the previous user's data.
                tvName.setText("请登录");
                ImageLoaderUtils.display(mActivity, ivCusHeader, "", R.mipmap.ic_defalt_photo);
            } else {
                userInfoPresenter.getUserInfo();
            }
        }
    }

    /**
     * Copies five member fields from the result into the cached userInfo, creating it with an
     * empty member if absent, so its other fields survive. The merged copy is saved, while the
     * header is drawn from the incoming info.
     */
    @Override
    public void getUserInfo(UserInfo info) {
        if (userInfo == null) {
            userInfo = new UserInfo();
            UserInfo.MemberBean memberBean = new UserInfo.MemberBean();
            userInfo.setMember(memberBean);
        }
        userInfo.getMember().setMer_sex(info.getMember().getMer_sex());
        userInfo.getMember().setPhone(info.getMember().getPhone());
        userInfo.getMember().setBirthday(info.getMember().getBirthday());
        userInfo.getMember().setMer_nickname(info.getMember().getMer_nickname());
        userInfo.getMember().setMer_port(info.getMember().getMer_port());
        AccountManger.getInstance(mActivity).setUserInfo(userInfo);
        setInfoContent(info);
    }
}
