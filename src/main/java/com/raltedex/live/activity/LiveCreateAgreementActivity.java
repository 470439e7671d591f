/*
 * Shows the host agreement and records the user's consent. onCreate reads the live type from the
 * intent and requests the agreement text (ctl user, act agreement), loading its HTML into the web
 * view when the reply is ok. Tapping the agree button posts ctl user, act agree. On an ok reply
 * the stored user is marked as agreed, a room-creation screen opens for the video or party type,
 * and the activity finishes.
 */
package com.raltedex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltedex.live.databinding.ActLiveCreaterAgreementBinding;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.activity.RoomCreatorVideoActivity;
import com.raltedex.module_live_party.activity.RoomCreatorPartyActivity;
import com.sd.lib.http.impl.PostRequest;
import com.sd.lib.title.FTitle;

/**
 * 主播协议：显示协议内容（user/agreement），点同意提交（user/agree）。
 * 从创建菜单进来时同意后去开播，从开播界面进来时同意后返回
 */
public class LiveCreateAgreementActivity extends BaseActivity
{
    /**
     * Carries one of the LIVE_TYPE values; a missing extra is read as LIVE_TYPE_NONE.
     */
    public static final String EXTRA_LIVE_TYPE = "extra_live_type";
    /** 同意后去开播的直播类型：0视频直播，1派对 */
    private static final int LIVE_TYPE_AV = 0;
    private static final int LIVE_TYPE_PARTY = 1;
    /** 只看协议，同意后返回 */
    private static final int LIVE_TYPE_NONE = -1;

    private ActLiveCreaterAgreementBinding mBinding;
    private FTitle mTitle;
    /**
     * Screen chosen after agreeing: LIVE_TYPE_AV or LIVE_TYPE_PARTY open a creation screen, and
     * any other value, NONE included, only closes this one.
     */
    private int mLiveType;

    /**
     * 从创建菜单进来，同意后开播
     */
    public static void start(Activity activity, int liveType)
    {
        final Intent intent = new Intent(activity, LiveCreateAgreementActivity.class);
        intent.putExtra(EXTRA_LIVE_TYPE, liveType);
        activity.startActivity(intent);
    }

    /**
     * 从视频开播界面查看协议
     */
    public static void startLive(Activity activity)
    {
        // Both viewing entries pass LIVE_TYPE_NONE, so agreeing only returns to the calling
        // screen.
        start(activity, LIVE_TYPE_NONE);
    }

    /**
     * 从派对开播界面查看协议
     */
    public static void startParty(Activity activity)
    {
        start(activity, LIVE_TYPE_NONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = ActLiveCreaterAgreementBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // mTitle is assigned only in onCreateTitleView, so that must have run before this line.
        mTitle.getItemMiddle().textTop().setText("主播协议");
        mLiveType = getIntent().getIntExtra(EXTRA_LIVE_TYPE, LIVE_TYPE_NONE);
        mBinding.tvAgree.setText("同意并继续");
        mBinding.tvAgree.setOnClickListener(v -> requestAgree());
        requestAgreement();
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitle = new FTitle(this);
        return mTitle;
    }

    private void requestAgreement()
    {
        final PostRequest request = new PostRequest();
        request.getParams().put("ctl", "user").put("act", "agreement");
        request.execute(new AppRequestCallback<AgreementResponse>()
        {
            @Override
            public void onSuccess()
            {
                // A reply that is not ok leaves the web view empty.
                if (getActModel().isOk())
                    mBinding.webview.loadHtml(getActModel().getContent());
            }
        });
    }

    private void requestAgree()
    {
        final PostRequest request = new PostRequest();
        request.getParams().put("ctl", "user").put("act", "agree");
        request.execute(new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                // A reply that is not ok leaves the stored user unchanged and keeps this screen
                // open.
                if (!getActModel().isOk())
                    return;

                // Saves is_agree = 1 on the locally stored user; with no stored user, only the
                // navigation below happens.
                final UserModel user = UserModelDao.query();
                if (user != null)
                {
                    user.setIs_agree(1);
                    UserModelDao.insertOrUpdate(user);
                }
                // Example: a type of 1 opens the party creation screen; NONE or an unknown value
                // opens nothing.
                if (mLiveType == LIVE_TYPE_AV)
                    RoomCreatorVideoActivity.startCreate(LiveCreateAgreementActivity.this);
                else if (mLiveType == LIVE_TYPE_PARTY)
                    RoomCreatorPartyActivity.startCreate(LiveCreateAgreementActivity.this);
                // Finishing after the next screen starts removes this one from the back stack on
                // both paths.
                finish();
            }
        });
    }

    /**
     * 主播协议（user/agreement）的返回：协议的html内容
     */
    public static class AgreementResponse extends BaseResponse
    {
        private String content;

        public String getContent()
        {
            return content;
        }
    }
}
