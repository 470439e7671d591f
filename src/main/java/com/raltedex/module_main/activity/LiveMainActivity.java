package com.raltedex.module_main.activity;

import android.app.LocalActivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveChatHomeView;
import com.raltedex.live.appview.LiveMainShopView;
import com.raltedex.live.appview.LiveMainSocietyView;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.dialog.LiveCreateDialog;
import com.raltedex.live.event.EMainSelectTab;
import com.raltedex.live.event.EReSelectTabLiveBottom;
import com.raltedex.live.event.ESelectSmvTab;
import com.raltedex.live.model.AppNavigationTabModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.event.ERetryInitSuccess;
import com.raltedex.live.module.common.map.baidu.BaiduMapManager;
import com.raltedex.live.module.common.permission.CameraRecordPermissionChecker;
import com.raltedex.live.module.im.appview.unread.UnreadView;
import com.raltedex.live.module.moments.appview.MomentsTabMainView;
import com.raltedex.live.module.msg.business.AppMsgBusiness;
import com.raltedex.live.module.smv.publish.business.SmvPublishBusiness;
import com.raltedex.module_live.business.LiveShopPrivateShareBusiness;
import com.raltedex.live.module.smv.publish.model.SmvShareInfoModel;
import com.raltedex.live.module_visible_level.LevelHome;
import com.raltedex.live.view.LiveTabMainMenuView;
import com.raltedex.module.umeng.share.action.FShareActionUrl;
import com.raltedex.module.umeng.share.platform.SharePlatformQQ;
import com.raltedex.module.umeng.share.platform.SharePlatformQzone;
import com.raltedex.module.umeng.share.platform.SharePlatformSina;
import com.raltedex.module.umeng.share.platform.SharePlatformWechat;
import com.raltedex.module.umeng.share.platform.SharePlatformWechatCircle;
import com.raltedex.module.umeng.share.platform.UMSharePlatform;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_common.launch_task.DefaultLaunchTask;
import com.raltedex.module_init.model.InitActModel;
import com.raltedex.module_main.appview.LiveMainBottomNavigationView;
import com.raltedex.module_main.appview.LiveMainHomepageView;
import com.raltedex.module_main.appview.LiveMainMineView;
import com.raltedex.module_main.appview.LiveMainRankingView;
import com.raltedex.module_main.room.RoomVideoPreviewManager;
import com.raltedex.module_small_video.appview.SMVVideoHomeView;
import com.raltedex.module_small_video.event.SMVSwipeMoveEvent;
import com.raltedex.module_small_video.event.SMVTogglePlayEvent;
import com.sd.lib.cache.FCache;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.poper.FPoper;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.swipemenu.SwipeMenu;
import com.sd.lib.systemui.statusbar.FStatusBar;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.vlevel.FVisibleLevel;
import com.sd.libcore.utils.LogUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * @description 主页
 */
public class LiveMainActivity extends BaseActivity
{

    private FrameLayout fl_main_content;

    private LiveMainBottomNavigationView mBottomNavigationView;
    private LocalActivityManager mLocalActivityManager;

    private LiveMainHomepageView mMainHomeView;
    private LiveChatHomeView mMainChatView;
    private LiveMainRankingView mMainRankingView;
    private LiveMainMineView mMainMeView;

    private SMVVideoHomeView mSMVVideoHomeView;
    private LiveMainSocietyView mSocietyView;
    private LiveMainShopView mMainShopView;
    private MomentsTabMainView mMomentsMainView;

    private final FVisibleLevel mVisibleLevel = FVisibleLevel.get(LevelHome.class);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        FStatusBarUtils.setTransparent(this);
        setContentView(R.layout.act_live_main);
        mLocalActivityManager = new LocalActivityManager(getActivity(), true);
        mLocalActivityManager.dispatchCreate(savedInstanceState);

        fl_main_content = (FrameLayout) findViewById(R.id.fl_main_content);
        // 默认任务提交
        new DefaultLaunchTask().submit();
        // 开始定位
        BaiduMapManager.getInstance().startLocation(null);

        initTabs();

        FStreamManager.getInstance().bindStream(mOnVideoShareCallback, this);
        FStreamManager.getInstance().bindStream(mRequestPublishErrorCallback, this);
        new LiveShopPrivateShareBusiness(this, getStreamTag());


        AppNavigationTabModel tabMsg = mBottomNavigationView.getTabModelById(AppNavigationTabModel.TabId.MSG.getId());

        LiveTabMainMenuView tabMsgView = mBottomNavigationView.getTabItemByTabId(AppNavigationTabModel.TabId.MSG);
        if (tabMsg != null && tabMsgView != null)
        {
            FPoper poper = getUnreadView().getPoper();
            poper.setContainer(mBottomNavigationView);
            if (AppRuntimeWorker.getAppTabType() == 1)
            {
                poper.setTarget(tabMsgView.tv_tab_text);
            } else
            {
                poper.setTarget(tabMsgView.iv_tab_image);
            }
            poper.setMarginX(FResUtil.dp2px(8)); //设置x上的偏移
            poper.setMarginY(FResUtil.dp2px(6)); //设置y上的偏移
            poper.attach(true);

            AppMsgBusiness.getInstance().loadData();
            FStreamManager.getInstance().bindStream(mUnreadStateCallback, this);
        }
    }

    @Override
    protected void onInitContentView(View view)
    {
        super.onInitContentView(view);
        view.setFitsSystemWindows(false);
    }

    /**
     * 初始化tabs
     */
    private void initTabs()
    {
        LiveMainBottomNavigationView v = (LiveMainBottomNavigationView) findViewById(R.id.view_bottom_navigation);
        mBottomNavigationView = v;
        v.setCallback(new LiveMainBottomNavigationView.Callback()
        {
            @Override
            public void onTabSelected(int index)
            {
                LogUtil.v("onTabSelected " + index);
                boolean isSmvTab = mBottomNavigationView.getSelectTabModel().getTabId() == AppNavigationTabModel.TabId.SMV;

                SMVTogglePlayEvent event = new SMVTogglePlayEvent();
                event.isActive = isSmvTab;
                FEventBus.getDefault().post(event);

                ESelectSmvTab eSelectSmvTab = new ESelectSmvTab();
                eSelectSmvTab.isSmvActive = isSmvTab;
                FEventBus.getDefault().post(eSelectSmvTab);

                toggleSelectedTabView();
            }

            @Override
            public void onTabReselected(int index)
            {
                EReSelectTabLiveBottom event = new EReSelectTabLiveBottom();
                event.index = index;
                FEventBus.getDefault().post(event);
            }

            @Override
            public void onClickCreateLive(View v)
            {
                LiveMainActivity.this.onClickCreateLive();
            }
        });

        v.selectTab(0);
    }

    private UnreadView viewUnread;

    private UnreadView getUnreadView()
    {
        if (viewUnread == null)
        {
            viewUnread = new UnreadView(this, null);
        }
        return viewUnread;
    }

    public SMVVideoHomeView getSMVVideoHomeView()
    {
        if (mSMVVideoHomeView == null)
        {
            mSMVVideoHomeView = new SMVVideoHomeView(getActivity(), null);
            mSMVVideoHomeView.setLocalActivityManager(mLocalActivityManager);
        }
        ESelectSmvTab event = new ESelectSmvTab();
        event.isSmvActive = true;
        FEventBus.getDefault().post(event);
        FViewUtil.setMarginBottom(fl_main_content, 0);
        return mSMVVideoHomeView;
    }

    /**
     * 主页视图
     */
    private LiveMainHomepageView getMainHomeView()
    {
        if (mMainHomeView == null)
        {
            mMainHomeView = new LiveMainHomepageView(this, null);

            // 绑定首页可见性的监听
            mVisibleLevel.getItem("ITEM_HOME").addVisibilityCallback(mMainHomeView);
        }
        return mMainHomeView;
    }

    /**
     * 消息视图
     */
    private LiveChatHomeView getMainChatView()
    {
        if (mMainChatView == null)
        {
            mMainChatView = new LiveChatHomeView(this, null);
            mMainChatView.setUnreadMessageCallback(new LiveChatHomeView.UnreadMessageCallback()
            {
                @Override
                public void onUnreadMessage(int count)
                {
                    if (FViewUtil.getHeight(getUnreadView()) != FResUtil.dp2px(8)) //重新设置size到默认值
                    {
                        FViewUtil.setSize(getUnreadView(), FResUtil.dp2px(8), FResUtil.dp2px(8));
                    }
                    getUnreadView().setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                }
            });
            FViewUtil.setPaddingTop(mMainChatView, FResUtil.getStatusBarHeight());
        }
        return mMainChatView;
    }

    /**
     * 排行视图
     */
    private LiveMainRankingView getMainRankingView()
    {
        if (mMainRankingView == null)
        {
            mMainRankingView = new LiveMainRankingView(this, null);
        }
        return mMainRankingView;
    }

    /**
     * 个人视图
     */
    private LiveMainMineView getMainMeView()
    {
        if (mMainMeView == null)
        {
            mMainMeView = new LiveMainMineView(this, null);
        }
        return mMainMeView;
    }

    /**
     * 社区视图
     */
    public LiveMainSocietyView getSocietyView()
    {
        if (mSocietyView == null)
        {
            mSocietyView = new LiveMainSocietyView(getActivity(), null);
        }
        return mSocietyView;
    }

    /**
     * 商城webview视图
     */
    public LiveMainShopView getMainShopView()
    {
        if (mMainShopView == null)
        {
            mMainShopView = new LiveMainShopView(getActivity(), null);
            InitActModel item = InitActModelDao.query();
            if (item != null && item.getH5_url() != null)
            {
                mMainShopView.loadUrl(item.getH5_url().getUrl_shop_home());
            }

        }
        return mMainShopView;
    }

    public MomentsTabMainView getMomentsView()
    {
        if (mMomentsMainView == null)
        {
            mMomentsMainView = new MomentsTabMainView(getActivity(), null);
        }
        return mMomentsMainView;
    }


    private void toggleSelectedTabView()
    {
        AppNavigationTabModel selectModel = mBottomNavigationView.getSelectTabModel();
        mBottomNavigationView.toggleNavigationMode(selectModel.getTabId() == AppNavigationTabModel.TabId.SMV);
        FrameLayout contentView = null;


        AppNavigationTabModel.TabId tabId = selectModel.getTabId();
        if (tabId == null)
        {
            FToast.show("Not found " + selectModel.getTab_id());
            return;
        }

        if (tabId == AppNavigationTabModel.TabId.SMV)
        {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else
        {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        switch (tabId)
        {
            case HOME:
                contentView = getMainHomeView();
                mVisibleLevel.visibleItem("ITEM_HOME");
                break;
            case SMV:
                contentView = getSMVVideoHomeView();
                mVisibleLevel.visibleItem("ITEM_SMALL_VIDEO");
                break;
            case SOCIETY:
                contentView = getSocietyView();
                mVisibleLevel.visibleItem("ITEM_SOCIETY");
                break;
            case RANK:
                contentView = getMainRankingView();
                mVisibleLevel.visibleItem("ITEM_RANK");
                break;
            case MSG:
                contentView = getMainChatView();
                mVisibleLevel.visibleItem("ITEM_MESSAGE");
                break;
            case ME:
                contentView = getMainMeView();
                mVisibleLevel.visibleItem("ITEM_ME");
                break;
            case SHOP:
                contentView = getMainShopView();
                mVisibleLevel.visibleItem("ITEM_SHOP");
                break;
            case SOCIAL:
                contentView = getMomentsView();
                mVisibleLevel.visibleItem("ITEM_MOMENTS");
                break;
        }

        FViewUtil.toggleView(fl_main_content, contentView);

        if (contentView instanceof FStatusBar.Config)
        {
            FStatusBar.of(this).applyConfig((FStatusBar.Config) contentView);
        } else
        {
            FStatusBar.of(this).applyDefaultConfig();
        }
    }

    /**
     * 点击创建直播
     */
    private void onClickCreateLive()
    {
        // 检查相机和录音权限
        new CameraRecordPermissionChecker(LiveMainActivity.this)
        {
            @Override
            protected void onGranted(List<String> grantedList)
            {
                // 打开创建直播窗口
                new LiveCreateDialog(getActivity()).show();
            }
        }.check();
    }

    @Override
    public void onBackPressed()
    {
        pressBackExitApp();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mLocalActivityManager.dispatchResume();

        SmvShareInfoModel shareInfoModel = FCache.disk().cacheObject().get(SmvShareInfoModel.class);
        if (shareInfoModel != null)
        {
            FShareActionUrl.Builder builder = new FShareActionUrl.Builder(getActivity());
            builder.setTitle(shareInfoModel.getTitle());
            builder.setDescription(shareInfoModel.getContent());
            builder.setThumb(shareInfoModel.getImageUrl());
            builder.setUrl(shareInfoModel.getClickUrl());
            FShareActionUrl shareAction = builder.build();
            UMSharePlatform sharePlatform = getSharePlatform(shareInfoModel.getType());
            if (sharePlatform != null)
            {
                shareAction.share(sharePlatform, null);
                FCache.disk().cacheObject().remove(SmvShareInfoModel.class);
            }
        }

        RoomVideoPreviewManager.getInstance().resumePreview();
    }

    @Override
    protected void onStop()
    {
        mLocalActivityManager.dispatchStop();
        super.onStop();

        RoomVideoPreviewManager.getInstance().pausePreview();
    }

    @Override
    protected void onPause()
    {
        mLocalActivityManager.dispatchPause(isFinishing());
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        mLocalActivityManager.dispatchDestroy(isFinishing());
        super.onDestroy();

        RoomVideoPreviewManager.getInstance().destroy();

        FVisibleLevel.clearLevel();
    }

    private AppMsgBusiness.UnreadStateCallback mUnreadStateCallback = new AppMsgBusiness.UnreadStateCallback()
    {
        @Override
        public void bsHasUnread(boolean hasUnreadMsg)
        {
            if (FViewUtil.getHeight(getUnreadView()) != FResUtil.dp2px(8)) //重新设置size到默认值
            {
                FViewUtil.setSize(getUnreadView(), FResUtil.dp2px(8), FResUtil.dp2px(8));
            }
            getUnreadView().setVisibility(hasUnreadMsg ? View.VISIBLE : View.GONE);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return null;
        }
    };

    // request init retry event
    private FEventObserver<ERetryInitSuccess> mRequestInitEventObs = new FEventObserver<ERetryInitSuccess>()
    {
        @Override
        public void onEvent(ERetryInitSuccess data)
        {
            int select = mBottomNavigationView.getSelectIndex();
            mBottomNavigationView.reselectTab(select);
        }
    }.setLifecycle(this);

    private final FEventObserver<SMVSwipeMoveEvent> mSwipeMoveObserver = new FEventObserver<SMVSwipeMoveEvent>()
    {
        @Override
        public void onEvent(SMVSwipeMoveEvent event)
        {
            boolean isOpen = event.state == SwipeMenu.State.OpenRight;
            FViewUtil.setVisibleOrGone(mBottomNavigationView, !isOpen);
        }
    }.setLifecycle(getActivity());

    private FEventObserver<ESelectSmvTab> smvTabFEventObserver = new FEventObserver<ESelectSmvTab>()
    {
        @Override
        public void onEvent(ESelectSmvTab data)
        {
            if (data.isSmvActive)
            {
                mBottomNavigationView.toggleNavigationMode(true);
                FViewUtil.setMarginBottom(fl_main_content, 0);
            } else
            {
                mBottomNavigationView.toggleNavigationMode(false);
                FViewUtil.setMarginBottom(fl_main_content, FViewUtil.getHeight(mBottomNavigationView));
            }
        }
    }.setLifecycle(this);

    private SmvPublishBusiness.OnVideoShareCallback mOnVideoShareCallback = new SmvPublishBusiness.OnVideoShareCallback()
    {
        @Override
        public void onShare(SmvShareInfoModel model)
        {
            if (model != null)
            {
                FShareActionUrl.Builder builder = new FShareActionUrl.Builder(getActivity());
                builder.setTitle(model.getTitle());
                builder.setDescription(model.getContent());
                builder.setThumb(model.getImageUrl());
                builder.setUrl(model.getClickUrl());
                FShareActionUrl shareAction = builder.build();

                UMSharePlatform sharePlatform = getSharePlatform(model.getType());
                if (sharePlatform != null)
                {
                    shareAction.share(sharePlatform, null);
                    FCache.disk().cacheObject().remove(SmvShareInfoModel.class);
                }
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return null;
        }
    };


    /**
     * 视频发布失败
     */
    private SmvPublishBusiness.RequestPublishErrorCallback mRequestPublishErrorCallback = new SmvPublishBusiness.RequestPublishErrorCallback()
    {
        @Override
        public void onRequestError(String errorMsg)
        {
            // 提示发布失败，询问是否重试
            FDialogConfirmView confirmView = new FDialogConfirmView(LiveMainActivity.this);
            confirmView.setTextTitle("温馨提示");
            confirmView.setTextConfirm("重新发布");
            confirmView.setTextContent("小视频发布失败，是否重新尝试？");
            confirmView.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickConfirm(View v, DialogConfirmView dialogView)
                {
                    super.onClickConfirm(v, dialogView);
                    SmvPublishBusiness.getInstance().retryRequest();
                }

                @Override
                public void onClickCancel(View v, DialogConfirmView dialogView)
                {
                    super.onClickCancel(v, dialogView);
                    SmvPublishBusiness.getInstance().cancel();
                }
            });
            confirmView.getDialoger().show();
        }

        @Override
        public void onPublishError(String errorMsg)
        {
            // 提示发布失败，询问是否重试
            FDialogConfirmView confirmView = new FDialogConfirmView(LiveMainActivity.this);
            confirmView.setTextTitle("温馨提示");
            confirmView.setTextConfirm("重新发布");
            confirmView.setTextContent("小视频发布失败，是否重新尝试？");
            confirmView.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickConfirm(View v, DialogConfirmView dialogView)
                {
                    super.onClickConfirm(v, dialogView);
                    SmvPublishBusiness.getInstance().retryPublish();
                }

                @Override
                public void onClickCancel(View v, DialogConfirmView dialogView)
                {
                    super.onClickCancel(v, dialogView);
                    SmvPublishBusiness.getInstance().cancel();
                }
            });
            confirmView.getDialoger().show();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return null;
        }
    };


    /**
     * 判断第三方分享平台
     */
    private UMSharePlatform getSharePlatform(SHARE_MEDIA shareMedia)
    {
        if (shareMedia == SHARE_MEDIA.WEIXIN)
        {
            return new SharePlatformWechat();
        } else if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE)
        {
            return new SharePlatformWechatCircle();
        } else if (shareMedia == SHARE_MEDIA.SINA)
        {
            return new SharePlatformSina();
        } else if (shareMedia == SHARE_MEDIA.QQ)
        {
            return new SharePlatformQQ();
        } else if (shareMedia == SHARE_MEDIA.QZONE)
        {
            return new SharePlatformQzone();
        }
        return null;
    }


    FEventObserver<EMainSelectTab> mainSelectTabFEventObserver = new FEventObserver<EMainSelectTab>()
    {
        @Override
        public void onEvent(EMainSelectTab eMainSelectTab)
        {
            if (eMainSelectTab.tabId == AppNavigationTabModel.TabId.SMV)
            {
                AppNavigationTabModel tab = mBottomNavigationView.getTabModelById(AppNavigationTabModel.TabId.SMV.getId());
                LiveTabMainMenuView tabMainMenuView = mBottomNavigationView.getTabItemByTabId(AppNavigationTabModel.TabId.SMV);

                if (tab != null && tabMainMenuView != null)
                {
                    mBottomNavigationView.toggleNavigationMode(true);
                    mBottomNavigationView.selectTab(mBottomNavigationView.getTabItemIndexByTabId(eMainSelectTab.tabId));
                } else
                {
                    mBottomNavigationView.toggleNavigationMode(false);
                    mBottomNavigationView.selectTab(0);
                }
            } else
            {
                mBottomNavigationView.toggleNavigationMode(false);
                mBottomNavigationView.selectTab(0);
            }

        }
    }.setLifecycle(this);
}
