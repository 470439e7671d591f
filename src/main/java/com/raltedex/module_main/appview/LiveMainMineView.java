/*
 * Shows the user's own profile page: a header with avatar, badges, counts and signature, plus two
 * child menu grids. The page refreshes the user from the server each time its activity resumes and
 * each time the view itself becomes visible. It saves the refreshed user to UserModelDao, fills
 * the header, and passes the user and web-page URLs to both child grids. Several click handlers
 * here and in the child grids read the saved user back from UserModelDao. A user-update event
 * rebinds only the two grids.
 */
package com.raltedex.module_main.appview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveFollowActivity;
import com.raltedex.live.activity.LiveMyFocusActivity;
import com.raltedex.live.activity.LiveUserEditActivity;
import com.raltedex.live.activity.LiveUserHomeReplayActivity;
import com.raltedex.live.activity.LiveUserSettingActivity;
import com.raltedex.live.activity.PhotoViewActivity;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.databinding.ViewMainMineBinding;
import com.raltedex.live.event.EUpdateUserInfo;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.utils.CommonUtils;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_small_video.activity.SMVMyVideoListActivity;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.systemui.statusbar.FStatusBar;
import com.sd.lib.utils.FViewBinder;
import com.sd.lib.vlevel.FVisibleLevelItem;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;

public class LiveMainMineView extends FControlView implements FStatusBar.Config, FVisibleLevelItem.VisibilityCallback
{
    ViewMainMineBinding mBinding;

    public LiveMainMineView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_main_mine);
        // Each clickable header area registers this view as its listener, so all of their taps
        // arrive in onClick below.
        mBinding = ViewMainMineBinding.bind(getContentView());

        //设置
        mBinding.llSetting.setOnClickListener(this);
        //小视频
        mBinding.llSmallVideo.setOnClickListener(this);
        //原生视频
        mBinding.llVideo.setOnClickListener(this);
        //我的关注
        mBinding.llMyFocus.setOnClickListener(this);
        //我的粉丝
        mBinding.llMyFans.setOnClickListener(this);
        //头像
        mBinding.flHead.setOnClickListener(this);
        //编辑
        mBinding.llEdit.setOnClickListener(this);
    }

    @Override
    public FStatusBar.Brightness getStatusBarBrightness()
    {
        // Asks for a light status bar brightness while this view configures the status bar.
        return FStatusBar.Brightness.light;
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        super.onActivityResumed(activity);
        // Together with onVisibilityChanged, this sends one user-info request on every resume and
        // every time the view is shown again.
        refreshData();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);
        // Only reacts when this view itself changes visibility, not an ancestor, and only when it
        // becomes VISIBLE.
        if (this == changedView)
        {
            if (visibility == View.VISIBLE)
            {
                refreshData();
            }
        }
    }

    /**
     * Requests the current user's info; only an OK response with a non-null user updates anything,
     * so a failed request leaves the page as it was.
     */
    public void refreshData()
    {
        CommonInterface.requestMyUserInfo(new AppRequestCallback<App_userinfoActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {

                    UserModel user = getActModel().getUser();
                    if (user != null)
                    {


                        // Saved before the views are filled, so later taps that read UserModelDao
                        // (avatar, follows, society) use this fresh user.
                        UserModelDao.insertOrUpdate(user);

                        GlideUtil.loadHeadImage(user.getHead_image()).into(mBinding.ivHead);
                        // The level badge is hidden entirely when the user has no badge icon URL.
                        if (!TextUtils.isEmpty(user.getV_icon()))
                        {
                            GlideUtil.load(user.getV_icon()).into(mBinding.ivLevel);
                            mBinding.ivLevel.setVisibility(View.VISIBLE);
                        } else
                        {
                            mBinding.ivLevel.setVisibility(View.GONE);
                        }

                        mBinding.tvNickName.setText(user.getNick_name());
                        if (user.getIs_vip() == 1)
                        {
                            mBinding.ivVip.setVisibility(View.VISIBLE);
                            mBinding.ivVipFrame.setVisibility(View.VISIBLE);
                        } else
                        {
                            mBinding.ivVip.setVisibility(View.GONE);
                            // The VIP frame becomes INVISIBLE and keeps its layout space, while
                            // the VIP icon becomes GONE and releases its space.
                            mBinding.ivVipFrame.setVisibility(View.INVISIBLE);
                        }
                        // The light icon shows only when the user's luck_num is above zero.
                        if (user.getLuck_num() > 0)
                        {
                            mBinding.ivLight.setVisibility(VISIBLE);
                        } else
                        {
                            mBinding.ivLight.setVisibility(GONE);
                        }

                        mBinding.ivGlobalMale.setImageResource(CommonUtils.getImageGenderCircle(user.getSex()));
                        mBinding.ivRank.setImageResource(CommonUtils.getImageLevel(user.getUser_level()));
                        // The signature is set through FViewBinder together with a fixed fallback
                        // text.
                        FViewBinder.setTextView(mBinding.tvIntroduce, user.getSignature(), "TA好像忘记写签名了");
                        mBinding.tvUserId.setText(user.getShowId());
                        mBinding.tvSmallVideoNum.setText(String.valueOf(user.getN_svideo_count()));
                        mBinding.tvVideoNum.setText(String.valueOf(user.getVideo_count()));
                        mBinding.tvFocusCount.setText(String.valueOf(user.getFocus_count()));
                        // The fans count goes through CommonUtils.formatNumber, while the other
                        // counts are shown as plain String.valueOf output.
                        mBinding.tvFansCount.setText(CommonUtils.formatNumber(user.getFans_count()));

                        // Both grids are rebound from the same response, and the service grid also
                        // receives its web-page URLs.
                        mBinding.viewFunction.bindData(user);
                        mBinding.viewService.bindData(user,getActModel().getH5_url());

                    }


                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // Matches the clicked view by identity against the bound views, after super.onClick has
        // handled it; unmatched views do nothing more.
        if (v == mBinding.llSmallVideo)
        {
            clickLlSmallVideo();
        } else if (v == mBinding.llMyFocus)
        {
            clickLlMyFocus();
        } else if (v == mBinding.llMyFans)
        {
            clickLlMyFans();
        } else if (v == mBinding.llVideo)
        {
            clickRlVideo();
        } else if (v == mBinding.flHead)
        {
            //头像
            clickFlHead();
        } else if (v == mBinding.llEdit)
        {
            //编辑
            clickLlEdit();
        } else if (v == mBinding.llSetting)
        {
            //设置
            clickSetting();
        }
    }

    private void clickSetting()
    {
        Intent intent = new Intent(getActivity(), LiveUserSettingActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Opens the photo viewer with the stored user's avatar as a one-element list under
     * extra_image_urls; with no stored user, nothing happens.
     */
    protected void clickFlHead()
    {
        UserModel user = UserModelDao.query();
        if (user == null)
        {
            return;
        }

        ArrayList<String> listUrl = new ArrayList<>();
        listUrl.add(user.getHead_image());

        Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
        intent.putExtra("extra_image_urls", listUrl);
        getActivity().startActivity(intent);
    }

    private void clickLlEdit()
    {
        Intent intent = new Intent(getActivity(), LiveUserEditActivity.class);
        getActivity().startActivity(intent);
    }

    private void clickLlSmallVideo()
    {
        Intent intent = new Intent(getActivity(), SMVMyVideoListActivity.class);
        getActivity().startActivity(intent);
    }


    /**
     * Opens the follow list for the stored user's id; the tap is ignored when no user is stored.
     */
    protected void clickLlMyFocus()
    {
        UserModel user = UserModelDao.query();
        if (user == null)
        {
            return;
        }

        String user_id = user.getUser_id();

        Intent intent = new Intent(getActivity(), LiveFollowActivity.class);
        intent.putExtra("extra_user_id", user_id);
        getActivity().startActivity(intent);
    }

    protected void clickLlMyFans()
    {
        Intent intent = new Intent(getActivity(), LiveMyFocusActivity.class);
        getActivity().startActivity(intent);
    }

    private void clickRlVideo()
    {
        Intent intent = new Intent(getActivity(), LiveUserHomeReplayActivity.class);
        getActivity().startActivity(intent);
    }


    /**
     * On a user-update event, both grids are rebound with the event's user, but the header is not
     * refreshed. Passing null for the URLs keeps the service grid's earlier URLs but drops its
     * profit and distribution entries. The observer's registration is tied to this view through
     * setLifecycle.
     */
    private FEventObserver<EUpdateUserInfo> mEUpdateUserInfoFEventObserver = new FEventObserver<EUpdateUserInfo>()
    {
        @Override
        public void onEvent(EUpdateUserInfo event)
        {

            final UserModel user = event.user;
            mBinding.viewFunction.bindData(user);
            mBinding.viewService.bindData(user,null);
        }
    }.setLifecycle(this);

    @Override
    public void onLevelItemVisibilityChanged(boolean visibleToUser, FVisibleLevelItem item)
    {

    }
}
