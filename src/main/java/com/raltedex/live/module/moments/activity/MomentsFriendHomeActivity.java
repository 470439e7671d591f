/*
 * Reuses the moments home screen for the user whose id comes in the intent extra. It fetches that
 * user's info and then binds the moment data. Its overrides tell the base screen whether that user
 * is the signed-in one: on a match, getFriendId returns null and isSelf true, and otherwise the id
 * is returned and isSelf is false.
 */
package com.raltedex.live.module.moments.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamUserIdGetter;
import com.raltedex.live.module.common.stream.ComStreamUserInfoGetter;
import com.sd.lib.utils.context.FToast;
import com.sd.libcore.utils.FCommonCallback;

/**
 * 好友朋友圏
 */
public class MomentsFriendHomeActivity extends MomentsHomeActivity {

    private String mUserId;
    private UserModel mUserModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUserId = getIntent().getStringExtra("extra_user_id");
        ComStreamUserInfoGetter.DEFAULT.comRequestUserInfo(mUserId, new FCommonCallback<UserModel>() {
            @Override
            public void onSuccess(UserModel result) {
                mUserModel = result;
                // bindMomentData runs only once the user info has arrived, and getUserModel
                // returns null until then.
                bindMomentData();
            }

            @Override
            public void onError(int code, String msg) {
                // On error the model stays null and nothing is bound.
                FToast.show("Get user info error：" + msg);
            }
        });
    }

    /**
     * 打开好友朋友圈
     */
    public static void startFriendHome(Activity activity, String userId) {
        Intent intent = new Intent(activity, MomentsFriendHomeActivity.class);
        intent.putExtra("extra_user_id", userId);
        activity.startActivity(intent);
    }

    @Override
    public String getFriendId() {
        if (ComStreamUserIdGetter.DEFAULT.comGetUserId().equals(mUserId)) {
            return null;
        } else {
            return mUserId;
        }
    }

    @Override
    public boolean isSelf() {
        return ComStreamUserIdGetter.DEFAULT.comGetUserId().equals(mUserId);
    }

    @Override
    public UserModel getUserModel() {
        return mUserModel;
    }

}
