/*
 * Reads and edits the signed-in user's profile: it fetches user info, saves the nickname, sex or
 * birthday, and uploads an avatar image. Each request first rebuilds the shared requestInfo and
 * carries the session id from AccountManger under PHPSESSID. Each of the three constructors sets
 * at most one view field: getUserInfo reports through GetUserInfoView and the edit methods report
 * through EditUserInfoView, so build the presenter with the view used by the method you call. When
 * an edit fails, the failure description is shown as a toast in addition to the default handling.
 */
package com.ixvera.shop.ui.mine.presenter;

import android.app.Activity;

import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.ApiBaseUrl;
import com.ixvera.shop.common.BaseRequestInfo;
import com.ixvera.shop.model.UserInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.HashMap;

public class UserInfoPresenter extends BasePresenter {
    /**
     * Set only by the EditUserInfoView constructor; editUserInfo and editUserNickName call it on
     * success.
     */
    public EditUserInfoView mEditUserInfoView;
    /**
     * Set only by the GetUserInfoView constructor; getUserInfo calls it on success.
     */
    public GetUserInfoView mGetUserInfoView;

    public UserInfoPresenter(Activity activity, EditUserInfoView editUserInfoView) {
        super(activity);
        mEditUserInfoView = editUserInfoView;
    }

    public UserInfoPresenter(Activity activity, GetUserInfoView getUserInfoView) {
        super(activity);
        mGetUserInfoView = getUserInfoView;
    }


    /**
     * Sets neither view field; editUserPhoto is the only method here whose callbacks call no view.
     */
    public UserInfoPresenter(Activity activity) {
        super(activity);
    }

    /**
     * @method 获取用户信息
     */
    public void getUserInfo() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.get_user_info, true);
        requestInfo.put("PHPSESSID", AccountManger.getInstance(context).getSessionId());
        get(false, new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String result) {
                // Parses the raw response into UserInfo before handing it to the view.
                UserInfo info = JSONUtils.jsonString2Bean(result, UserInfo.class);
                mGetUserInfoView.getUserInfo(info);
            }

            @Override
            public void requestFailed(int errStatePosition, BaseResponseBean info, Exception e, String requestDesc) {
                super.requestFailed(errStatePosition, info, e, requestDesc);
            }
        });
    }

    /**
     * @method 完善用户信息(2 昵称 3 性别 4 生日)
     */
    public void editUserInfo(int type, String content) {
        // type selects the endpoint and the field: 2 sends "nick" to update_nickname, 3 sends
        // "sex" to update_sex, and 4 sends "birthday" to update_birthday. For example,
        // editUserInfo(4, d) sends birthday=d.
        if (type == 2) {
            requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.update_nickname, true);
            requestInfo.put("nick", content);
        } else if (type == 3) {
            requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.update_sex, true);
            requestInfo.put("sex", content);
        } else if (type == 4) {
            requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.update_birthday, true);
            requestInfo.put("birthday", content);
        }
        // Added after the branch, so each type also carries the session id.
        requestInfo.put("PHPSESSID", AccountManger.getInstance(context).getSessionId());
        get("保存中...", new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String result) {
                // Passes the raw response string to the view without parsing it.
                mEditUserInfoView.editUserInfo(result);
            }

            @Override
            public void requestFailed(int errStatePosition, BaseResponseBean info, Exception e, String requestDesc) {
                super.requestFailed(errStatePosition, info, e, requestDesc);
                // Shows the request description to the user as a toast.
                ToastUtil.show(context, requestDesc);
            }
        });
    }

    /**
     * Builds the same nickname request as editUserInfo with type 2, but sends it with post instead
     * of get.
     */
    public void editUserNickName(int type, String nickName) {
        if (type == 2) {
            requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.update_nickname, true);
            requestInfo.put("nick", nickName);
        }
        requestInfo.put("PHPSESSID", AccountManger.getInstance(context).getSessionId());
        post("保存中...", new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String result) {
                mEditUserInfoView.editUserInfo(result);
            }

            @Override
            public void requestFailed(int errStatePosition, BaseResponseBean info, Exception e, String requestDesc) {
                super.requestFailed(errStatePosition, info, e, requestDesc);
                ToastUtil.show(context, requestDesc);
            }
        });
    }

    /**
     * @method 修改头像
     */
    public void editUserPhoto(int type, String imagePath) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.update_port, true);
        requestInfo.put("PHPSESSID", AccountManger.getInstance(context).getSessionId());

        // The image path travels in a separate map under "img_path" and is handed to postImage,
        // while requestInfo holds only the session id.
        HashMap<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("img_path", imagePath);
        postImage("上传图片中...", requestParams, new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String result) {

            }
            @Override
            public void requestFailed(int errStatePosition, BaseResponseBean info, Exception e, String requestDesc) {
                // Neither callback reaches a view: success does nothing here, and failure gets
                // only the default handling.
                super.requestFailed(errStatePosition, info, e, requestDesc);
            }
        });
    }

    public interface EditUserInfoView {
        void editUserInfo(String result);
    }

    public interface GetUserInfoView {
        void getUserInfo( UserInfo userInfo);
    }
}
