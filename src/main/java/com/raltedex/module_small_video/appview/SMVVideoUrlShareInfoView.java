/*
 * Card shown for a shared video link: given a video ID and an optional sharer ID, it loads the
 * video's cover and author nick name and the sharer's nick name, then lets the user open playback
 * or the sharer's home page. The two loads run independently and each one fills in only its own
 * views.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.module.common.com.UserInfoCache;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_small_video.activity.SMVVideoPlayActivity;
import com.raltedex.module_small_video.common.SMVCommonInterface;
import com.raltedex.module_small_video.model.SMVideoInfoDetailModel;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.context.FContext;
import com.sd.lib.utils.context.FToast;
import com.sd.libcore.view.FViewGroup;

import java.util.ArrayList;

public class SMVVideoUrlShareInfoView extends FViewGroup
{
    private ImageView iv_cover_image;
    private ImageView iv_close;
    private TextView tv_author;
    private Button btn_goto;
    private TextView tv_share_from;

    /**
     * mVideoInfo stays null until the video request succeeds; the play handlers pass it on as it
     * is.
     */
    private String mVideoId;
    private String mUserId;
    private SMVideoInfoModel mVideoInfo;

    public SMVVideoUrlShareInfoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_video_url_share);
        initView();
        initListener();
    }

    private void initView()
    {
        iv_cover_image = (ImageView) findViewById(R.id.iv_cover_image);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_author = (TextView) findViewById(R.id.tv_author);
        btn_goto = (Button) findViewById(R.id.btn_goto);
        tv_share_from = (TextView) findViewById(R.id.tv_share_from);
    }


    private void initListener()
    {
        iv_cover_image.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        btn_goto.setOnClickListener(this);
        tv_share_from.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // The play cases have no break, so after playback starts they fall into the close case and
        // detach the card. The share-from case likewise falls into default.
        switch (v.getId())
        {
            case R.id.btn_goto:
            case R.id.iv_cover_image:
            {
                ArrayList<SMVideoInfoModel> listData = new ArrayList<>();
                listData.add(mVideoInfo);
                SMVVideoPlayActivity.start(getActivity(), 0, listData);
            }
            case R.id.iv_close:
                detach();
                break;
            case R.id.tv_share_from:
            {
                // With no sharer ID the label is hidden by getShareUserInfo, and a tap does
                // nothing.
                if (TextUtils.isEmpty(mUserId))
                {
                    return;
                }
                AppRuntimeWorker.openUserHomeActivity(getActivity(), mUserId);
            }
            default:
                break;
        }
    }

    /**
     * Stores both IDs before the two requests are started, since both read the fields rather than
     * taking arguments.
     */
    public void setInfo(String videoId, String userId)
    {
        mVideoId = videoId;
        mUserId = userId;
        requestVideoInfo();
        getShareUserInfo();
    }

    private void requestVideoInfo()
    {
        SMVCommonInterface.requestVideoInfo(mVideoId, new AppRequestCallback<SMVideoInfoModel>()
        {
            @Override
            public void onSuccess()
            {
                // A failed lookup shows the server's error and removes the card, because there is
                // nothing to play.
                if (!getActModel().isOk())
                {
                    FToast.show(getActModel().getError());
                    detach();
                    return;
                }

                // The response model itself is kept as the video info, because it is what
                // SMVVideoPlayActivity receives inside a one-item list at index 0.
                mVideoInfo = getActModel();
                SMVideoInfoDetailModel videoDetailInfo = mVideoInfo.getInfo();
                String authorNick = getResources().getString(R.string.smv_video_share_author, videoDetailInfo.getNick_name());
                tv_author.setText(authorNick);
                // Glide is loaded with the application context from FContext, so the load is not
                // tied to this view's activity lifecycle.
                Glide.with(FContext.get()).asBitmap().load(videoDetailInfo.getVideo_image()).into(iv_cover_image);
            }
        });
    }

    private void getShareUserInfo()
    {
        if (TextUtils.isEmpty(mUserId))
        {
            tv_share_from.setVisibility(GONE);
            return;
        }

        tv_share_from.setVisibility(VISIBLE);
        // A cached user skips the network; otherwise the label stays visible with its layout text
        // until the request fills it in, and stays that way if the response is not ok.
        UserModel userModel = UserInfoCache.getInstance().get(mUserId);
        if (userModel != null)
        {
            tv_share_from.setText(getResources().getString(R.string.smv_video_share_from, userModel.getNick_name()));
            return;
        }

        CommonInterface.requestUserInfo(mUserId, new AppRequestCallback<App_userinfoActModel>()
        {

            @Override
            public void onSuccess()
            {
                if (!getActModel().isOk())
                {
                    return;
                }
                UserModel model = getActModel().getUser();
                tv_share_from.setText(getResources().getString(R.string.smv_video_share_from, model.getNick_name()));
            }
        });
    }
}
