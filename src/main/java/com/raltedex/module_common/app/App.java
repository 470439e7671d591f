/*
 * Bootstraps the app process: it creates the shared library singletons, registers implementations
 * and message types, and wires system callbacks into the app's own event bus and logger. Most
 * setup runs once in onCreateMainProcess, in a fixed order. It records the static instance and
 * context, starts crash reporting, sets debug flags, registers stream implementations, then
 * configures cache, downloads, analytics, web views, the live and short-video SDKs, HTTP, sharing
 * and IM. After that, the class mostly reacts to events. A posted EJsLogout or a direct logout
 * call clears the session and returns to the login or main screen. Foreground and background
 * changes report state to the server and clean up logs and temporary files.
 */
package com.raltedex.module_common.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.emoji.bundled.BundledEmojiCompatConfig;
import androidx.emoji.text.EmojiCompat;
import androidx.multidex.MultiDex;

import com.raltedex.live.R;
import com.raltedex.live.common.AppWebViewHandler;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.common.JsonObjectConverter;
import com.raltedex.live.event.ECallStateChanged;
import com.raltedex.live.model.custommsg.CustomMsgAcceptLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgAnchorRank;
import com.raltedex.live.model.custommsg.CustomMsgApplyLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgAwardGift;
import com.raltedex.live.model.custommsg.CustomMsgCreaterComeback;
import com.raltedex.live.model.custommsg.CustomMsgCreaterLeave;
import com.raltedex.live.model.custommsg.CustomMsgCreaterQuit;
import com.raltedex.live.model.custommsg.CustomMsgData;
import com.raltedex.live.model.custommsg.CustomMsgEndVideo;
import com.raltedex.live.model.custommsg.CustomMsgFans;
import com.raltedex.live.model.custommsg.CustomMsgForbidSendMsg;
import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.live.model.custommsg.CustomMsgGiftTips;
import com.raltedex.live.model.custommsg.CustomMsgLight;
import com.raltedex.live.model.custommsg.CustomMsgLiveMsg;
import com.raltedex.live.model.custommsg.CustomMsgLiveRedEnvelope;
import com.raltedex.live.model.custommsg.CustomMsgLiveRedEnvelopeCount;
import com.raltedex.live.model.custommsg.CustomMsgLiveStopped;
import com.raltedex.live.model.custommsg.CustomMsgManagerTips;
import com.raltedex.live.model.custommsg.CustomMsgPopMsg;
import com.raltedex.live.model.custommsg.CustomMsgRedEnvelope;
import com.raltedex.live.model.custommsg.CustomMsgRejectLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgStopLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgStopLive;
import com.raltedex.live.model.custommsg.CustomMsgText;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.live.model.custommsg.CustomMsgViewerQuit;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateGift;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateImage;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateText;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateUrl;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateVoice;
import com.raltedex.live.module.http.ModuleHttp;
import com.raltedex.live.module.im.ModuleIM;
import com.raltedex.live.module.im.utils.IMBusiness;
import com.raltedex.live.module.livesdk.tencent.push.TCPushSDK;
import com.raltedex.live.module.log.AppLogger;
import com.raltedex.live.module.login.activity.LoginActivity;
import com.raltedex.live.utils.StorageFileUtils;
import com.raltedex.live.utils.VideoUrlShareUtils;
import com.raltedex.module.umeng.share.ModuleUmengShare;
import com.raltedex.module_common.activity.MainActivity;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_common.event.EJsLogout;
import com.raltedex.module_common.push.UmengPushManager;
import com.raltedex.module_init.utils.RetryInitHandler;
import com.raltedex.module_live.runnable.ConfigPushRunnable;
import com.raltedex.module_live_game.model.custommsg.CustomMsgGameBanker;
import com.raltedex.module_live_game.model.custommsg.CustomMsgGameData;
import com.raltedex.module_live_game.model.custommsg.CustomMsgStopGame;
import com.raltedex.module_live_party.immsg.CustomMsgPartyInfo;
import com.raltedex.module_live_pay.model.custommsg.CustomMsgStartPayMode;
import com.raltedex.module_live_pay.model.custommsg.CustomMsgStartScenePayMode;
import com.raltedex.module_live_pk.immsg.CustomMsgAcceptPK;
import com.raltedex.module_live_pk.immsg.CustomMsgCancelInvitePK;
import com.raltedex.module_live_pk.immsg.CustomMsgInvitePK;
import com.raltedex.module_live_pk.immsg.CustomMsgPKDuring;
import com.raltedex.module_live_pk.immsg.CustomMsgPKFinish;
import com.raltedex.module_live_pk.immsg.CustomMsgPKResult;
import com.raltedex.module_live_pk.immsg.CustomMsgRejectPK;
import com.raltedex.module_merchant.model.custommsg.CustomMsgMerchantShopping;
import com.raltedex.module_shop.model.custommsg.CustomMsgShopBuySuccess;
import com.raltedex.module_shop.model.custommsg.CustomMsgShopPush;
import com.raltedex.stream_impl.carmall.CarMallStreamInfoImpl;
import com.raltedex.stream_impl.chat.ChatStreamChatListenerImpl;
import com.raltedex.stream_impl.chat.ChatStreamInfoImpl;
import com.raltedex.stream_impl.chat.ChatStreamSendCoinsImpl;
import com.raltedex.stream_impl.chat.ChatStreamSendDiamondsImpl;
import com.raltedex.stream_impl.chat.ChatStreamSendGiftImpl;
import com.raltedex.stream_impl.common.ComStreamAppRuntimeWorkerImpl;
import com.raltedex.stream_impl.common.ComStreamBeautySDKInfoImpl;
import com.raltedex.stream_impl.common.ComStreamDirtyWordsFilterImpl;
import com.raltedex.stream_impl.common.ComStreamExitAppImpl;
import com.raltedex.stream_impl.common.ComStreamFriendSelectorImpl;
import com.raltedex.stream_impl.common.ComStreamImageClipperImpl;
import com.raltedex.stream_impl.common.ComStreamImageLoaderImpl;
import com.raltedex.stream_impl.common.ComStreamImagePreviewImpl;
import com.raltedex.stream_impl.common.ComStreamImageSelectorImpl;
import com.raltedex.stream_impl.common.ComStreamImageUploaderImpl;
import com.raltedex.stream_impl.common.ComStreamJoinLiveImpl;
import com.raltedex.stream_impl.common.ComStreamPageLauncherImpl;
import com.raltedex.stream_impl.common.ComStreamStoreRecommendLauncherImpl;
import com.raltedex.stream_impl.common.ComStreamUploadAppImageImpl;
import com.raltedex.stream_impl.common.ComStreamUploadHeadImageImpl;
import com.raltedex.stream_impl.common.ComStreamUserIdGetterImpl;
import com.raltedex.stream_impl.common.ComStreamUserInfoGetterImpl;
import com.raltedex.stream_impl.common.ComStreamUserInfoUpdaterImpl;
import com.raltedex.stream_impl.http.HttpStreamAeskeyHandlerImpl;
import com.raltedex.stream_impl.http.HttpStreamApiUrlGetterImpl;
import com.raltedex.stream_impl.http.HttpStreamCommonParamGetterImpl;
import com.raltedex.stream_impl.http.HttpStreamResponseHandlerImpl;
import com.raltedex.stream_impl.im.IMStreamHandlerImpl;
import com.raltedex.stream_impl.im.IMStreamInfoGetterImpl;
import com.raltedex.stream_impl.im.IMStreamNewMsgImpl;
import com.raltedex.stream_impl.login.LoginStreamHandlerImpl;
import com.raltedex.stream_impl.login.LoginStreamInfoImpl;
import com.raltedex.stream_impl.login.LoginStreamLoginQQImpl;
import com.raltedex.stream_impl.login.LoginStreamLoginSinaImpl;
import com.raltedex.stream_impl.login.LoginStreamLoginWechatImpl;
import com.raltedex.stream_impl.login.LoginStreamPageLauncherImpl;
import com.raltedex.stream_impl.msg.MsgStreamPageLauncherImpl;
import com.raltedex.stream_impl.smv.SMVPublishStreamHandlerImpl;
import com.raltedex.stream_impl.smv.SMVRStreamInfoImpl;
import com.raltedex.stream_impl.smv.SMVStreamInfoImpl;
import com.raltedex.stream_impl.smv.SMVStreamMusicSelectorImpl;
import com.raltedex.stream_impl.smv.SMVStreamPageLauncherImpl;
import com.raltedex.stream_impl.smv.SMVStreamSelectPhotoImpl;
import com.raltedex.stream_impl.smv.SMVStreamVideoPublisherImpl;
import com.raltedex.stream_impl.society.SocietyStreamIsLeaderGetterImpl;
import com.raltedex.stream_impl.society.SocietyStreamTitleGetterImpl;
import com.raltedex.stream_impl.umeng_share.ShareStreamInfoImpl;
import com.raltedex.stream_impl.upload_image.UploadImageStreamInfoImpl;
import com.sd.lib.cache.CacheConfig;
import com.sd.lib.context.FContext;
import com.sd.lib.dldmgr.DownloadManagerConfig;
import com.sd.lib.dldmgr.FDownloadManager;
import com.sd.lib.eventact.ActivityEventManager;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.im.FIMManager;
import com.sd.lib.log.FLogger;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.task.FTaskManager;
import com.sd.lib.utils.extend.FActivityLaunchTask;
import com.sd.lib.vlevel.FVisibleLevel;
import com.sd.lib.webview.FWebViewManager;
import com.sd.libcore.app.FApplication;
import com.sd.libcore.utils.FActivityStack;
import com.sd.libcore.utils.FAppBackgroundListener;
import com.sd.libcore.utils.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.rtmp.ITXLiveBaseListener;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.ugc.TXUGCBase;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Application subclass that also acts as the live SDK log listener (OnLog) and as the app
 * background/foreground callback (onBackground/onForeground). Only the background callback is
 * registered with its source here, in onCreateMainProcess.
 */
public class App extends FApplication implements ITXLiveBaseListener, FAppBackgroundListener.Callback
{
    /**
     * Assigned only inside onCreateMainProcess, so getApplication returns null until that method
     * has run.
     */
    private static App sInstance;

    /**
     * Built and registered as soon as the App object is constructed, before onCreate runs. After
     * that, any EJsLogout posted on FEventBus runs the no-argument logout(), which clears the
     * session and opens the login screen.
     */
    private FEventObserver<EJsLogout> mEJsLogoutFEventObserver = new FEventObserver<EJsLogout>()
    {
        @Override
        public void onEvent(EJsLogout event)
        {
            logout();
        }
    }.register();

    /**
     * Static access to the running Application for code that has no Context. It holds only what
     * onCreateMainProcess stored, so it is null before that point.
     */
    public static App getApplication()
    {
        return sInstance;
    }

    /**
     * Push setup runs after super.onCreate() returns and sits outside onCreateMainProcess, so it
     * does not depend on that method's code path.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        UmengPushManager.init(this);
    }

    /**
     * The order here matters. The static instance and FContext are set first, so the steps below
     * can already obtain the application. Crash reporting starts next, so failures in the later
     * init calls can be captured. Activity lifecycle logging is registered last, after all modules
     * are configured.
     */
    @Override
    protected void onCreateMainProcess()
    {
        sInstance = this;
        FContext.set(this);

        // The crash reporter's app id is read from a string resource, so changing it means editing
        // resources rather than code.
        CrashReport.initCrashReport(getApplicationContext(), getString(R.string.bugly_appid), true);

        // This single local flag drives the debug switch of each library below, so flipping it
        // here turns all of their debug output on or off together. The download manager and the
        // live SDK console keep their own hard-coded settings.
        final boolean debug = false;
        LogUtil.isDebug = debug;
        FEventBus.getDefault().setDebug(debug);
        FActivityStack.getInstance().setDebug(debug);
        FStreamManager.getInstance().setDebug(debug);
        ActivityEventManager.getInstance().setDebug(debug);
        FTaskManager.getInstance().setDebug(debug);
        FVisibleLevel.setDebug(debug);

        //app是否在前台提醒
        FAppBackgroundListener.getInstance().addCallback(this);

        FActivityLaunchTask.init(this);

        //默认表情包
        EmojiCompat.init(new BundledEmojiCompatConfig(this));

        // Default streams are registered before any other module is initialised, so the
        // implementations exist before HTTP, IM and login setup run.
        registerDefaultStream();
        initTelephonyManager();
        initCache();
        initDownload();
        initUmeng();
        initWebView();
        initLiveSDK();
        initModuleHttp();
        initModuleUmengShare();
        // IM message types are registered late in the sequence, after HTTP and sharing are set up.
        initIM(this);
        // The callbacks object is a field initialised when App is constructed, so it is already
        // non-null when registered here.
        registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
    }

    /**
     * Lifecycle hooks used only for diagnostics: creation and destruction of each activity go to
     * the AppLogger file log, and the other callbacks are left empty.
     */
    private final Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks()
    {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState)
        {
            // App.this is logged with the activity so log readers can tell which Application
            // instance an activity was created under.
            FLogger.get(AppLogger.class).info("activity onCreated " + activity + " " + App.this);
        }

        @Override
        public void onActivityStarted(Activity activity)
        {
        }

        @Override
        public void onActivityResumed(Activity activity)
        {
        }

        @Override
        public void onActivityPaused(Activity activity)
        {
        }

        @Override
        public void onActivityStopped(Activity activity)
        {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState)
        {
        }

        @Override
        public void onActivityDestroyed(Activity activity)
        {
            FLogger.get(AppLogger.class).info("activity onDestroyed " + activity);
        }
    };

    /**
     * Bridges system call-state changes onto FEventBus. Screens that need to react to phone calls
     * subscribe to ECallStateChanged instead of talking to TelephonyManager. The anonymous
     * listener is registered once and is never unregistered, so it lives as long as the process.
     */
    private void initTelephonyManager()
    {
        TelephonyManager telephonyManager =
                (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(new PhoneStateListener()
        {
            @Override
            public void onCallStateChanged(int state, String incomingNumber)
            {
                // A new event object is posted for each callback, so subscribers never share or
                // see a mutated earlier state. The state value is the TelephonyManager call-state
                // int passed straight through.
                ECallStateChanged event = new ECallStateChanged();
                event.state = state;
                event.incomingNumber = incomingNumber;
                FEventBus.getDefault().post(event);
            }
        }, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Configures the shared cache to serialise objects through JsonObjectConverter.
     * CacheConfig.init must run before any code reads or writes cached objects, which is why it
     * sits in startup.
     */
    private void initCache()
    {
        CacheConfig config = new CacheConfig.Builder()
                .setObjectConverter(new JsonObjectConverter())
                .build(this);
        CacheConfig.init(config);
    }


    /**
     * Global download manager configuration. Debug is fixed to false here rather than taken from
     * the debug flag above, so it stays off even if that flag is flipped.
     */
    private void initDownload()
    {
        DownloadManagerConfig config = new DownloadManagerConfig.Builder()
                .setDebug(false)
                .build(this);

        DownloadManagerConfig.init(config);
    }

    /**
     * MobclickAgent is told not to catch uncaught exceptions, so it does not also record crashes
     * that the crash reporter set up earlier already handles.
     */
    private void initUmeng() {
        MobclickAgent.setCatchUncaughtExceptions(false);
    }

    /**
     * Installs one AppWebViewHandler on the FWebViewManager singleton, so web views created
     * through that manager share the same handler.
     */
    private void initWebView() {
        FWebViewManager.getInstance().setWebViewHandler(new AppWebViewHandler());
    }

    /**
     * The short-video (TXUGCBase) and live (TXLiveBase) SDKs each need their own license URL and
     * key pair, both read from string resources. Console logging is switched off and a fixed log
     * level is applied. TCPushSDK's default push configuration is then replaced with
     * ConfigPushRunnable, so pushes started through TCPushSDK use the app's settings.
     */
    private void initLiveSDK()
    {
        //设置短视频SDK的LicenseUrl与LicenseKey
        String licenseUrlUgc = getResources().getString(R.string.livesdk_license_url_ugc);
        // The key is read from resources alongside its URL; keep each URL/key pair matched to the
        // same SDK.
        String licenseKeyUgc = getResources().getString(R.string.livesdk_license_key_ugc);
        TXUGCBase.getInstance().setLicence(this, licenseUrlUgc, licenseKeyUgc);

        //设置直播SDK的LicenseUrl与LicenseKey
        String licenseUrlLive = getResources().getString(R.string.livesdk_license_url_live);
        // The live SDK license is a separate pair from the short-video one above and is applied to
        // a different singleton.
        String licenseKeyLive = getResources().getString(R.string.livesdk_license_key_live);
        TXLiveBase.getInstance().setLicence(this, licenseUrlLive, licenseKeyLive);

        //设置直播SDK控制台日志开关
        TXLiveBase.setConsoleEnabled(false);
        //设置直播SDK日志级别
        TXLiveBase.setLogLevel(6);
        //重写TCPushSDK配置
        TCPushSDK.getInstance().setRunnableConfigDefault(new ConfigPushRunnable());
    }

    /**
     * HTTP module setup runs after registerDefaultStream, which has already registered the Http
     * stream implementations (API URL, common params, AES key, response handling).
     */
    private void initModuleHttp()
    {
        ModuleHttp.init(this);
    }

    /**
     * UMConfigure.init runs before ModuleUmengShare.init, so the Umeng SDK is configured before
     * the share module starts.
     */
    private void initModuleUmengShare() {
        UMConfigure.init(this, 1, "");
        ModuleUmengShare.init(this);
    }

    /**
     * 注册收发消息
     */
    private void initIM(Context context)
    {
        // Each registerMsgDataClass call tells FIMManager about one custom message payload class.
        // A new IM message type must be added to this list, and the whole list is registered
        // before ModuleIM.init at the end of the method.
        FIMManager.getInstance().registerMsgDataClass(CustomMsgText.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgGift.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgPopMsg.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgCreaterQuit.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgForbidSendMsg.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgViewerJoin.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgViewerQuit.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgEndVideo.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgRedEnvelope.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgLiveRedEnvelope.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgLiveRedEnvelopeCount.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgLiveMsg.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgCreaterLeave.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgCreaterComeback.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgLight.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgApplyLinkMic.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgAcceptLinkMic.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgRejectLinkMic.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgStopLinkMic.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgStopLive.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgLiveStopped.class);

        //私信
        FIMManager.getInstance().registerMsgDataClass(CustomMsgPrivateText.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgPrivateVoice.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgPrivateImage.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgPrivateGift.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgPrivateUrl.class);

        //电子商城-----------------------------------------------------
        FIMManager.getInstance().registerMsgDataClass(CustomMsgShopPush.class);// 电子商城 物流 推送
        // Shop logistics and purchase-success pushes arrive through the same IM channel as
        // live-room messages.
        FIMManager.getInstance().registerMsgDataClass(CustomMsgShopBuySuccess.class); // 电子商城 购买成功 推送

        //计费模式
        FIMManager.getInstance().registerMsgDataClass(CustomMsgStartPayMode.class);

        //电子竞技猜大小
        FIMManager.getInstance().registerMsgDataClass(CustomMsgGameData.class);
        // Payload classes for the guessing game, including stop and banker messages.
        FIMManager.getInstance().registerMsgDataClass(CustomMsgStopGame.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgGameBanker.class);

        //核心玩法模块
        FIMManager.getInstance().registerMsgDataClass(CustomMsgStartScenePayMode.class);

        //房管提示消息
        FIMManager.getInstance().registerMsgDataClass(CustomMsgManagerTips.class);

        //观众的在线、禁言、守护等提示消息
        FIMManager.getInstance().registerMsgDataClass(CustomMsgData.class);

        // Gift tip and award-gift payloads are registered separately from the plain gift payload
        // listed earlier.
        FIMManager.getInstance().registerMsgDataClass(CustomMsgGiftTips.class);

        FIMManager.getInstance().registerMsgDataClass(CustomMsgAwardGift.class);

        //PK
        FIMManager.getInstance().registerMsgDataClass(CustomMsgInvitePK.class);
        // The PK flow is covered message by message: invite, accept, reject, cancel, in-progress,
        // result and finish.
        FIMManager.getInstance().registerMsgDataClass(CustomMsgAcceptPK.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgRejectPK.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgCancelInvitePK.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgPKDuring.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgPKResult.class);
        FIMManager.getInstance().registerMsgDataClass(CustomMsgPKFinish.class);

        //商户商品推送消息
        FIMManager.getInstance().registerMsgDataClass(CustomMsgMerchantShopping.class);

        // Party-room info payload.
        FIMManager.getInstance().registerMsgDataClass(CustomMsgPartyInfo.class);

        // 粉丝消息
        FIMManager.getInstance().registerMsgDataClass(CustomMsgFans.class);
        // 主播排名消息
        FIMManager.getInstance().registerMsgDataClass(CustomMsgAnchorRank.class);
        // ModuleIM.init runs only after every message class above has been registered with
        // FIMManager.
        ModuleIM.init(context);
    }

    //region 注册默认stream
    private void registerDefaultStream()
    {
        // Each call registers an implementation class as a default stream with FStreamManager.
        // Adding a new implementation means adding a call here. This first block holds the common
        // Com* implementations.
        FStreamManager.getInstance().registerDefaultStream(
                ComStreamExitAppImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ComStreamAppRuntimeWorkerImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ComStreamFriendSelectorImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ComStreamImageClipperImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ComStreamImageLoaderImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ComStreamImagePreviewImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ComStreamImageSelectorImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ComStreamImageUploaderImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ComStreamJoinLiveImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ComStreamPageLauncherImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ComStreamStoreRecommendLauncherImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ComStreamUploadAppImageImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ComStreamUploadHeadImageImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ComStreamUserIdGetterImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ComStreamUserInfoGetterImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ComStreamUserInfoUpdaterImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ComStreamBeautySDKInfoImpl.class
        );

        // HTTP-related stream implementations: AES key handling, API URL, common request params
        // and response handling.
        FStreamManager.getInstance().registerDefaultStream(
                HttpStreamAeskeyHandlerImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                HttpStreamApiUrlGetterImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                HttpStreamCommonParamGetterImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                HttpStreamResponseHandlerImpl.class
        );
        // Login stream implementations, including one per third-party login (QQ, Sina, WeChat) and
        // the login page launcher.
        FStreamManager.getInstance().registerDefaultStream(
                LoginStreamHandlerImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                LoginStreamInfoImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                LoginStreamLoginQQImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                LoginStreamLoginSinaImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                LoginStreamLoginWechatImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                LoginStreamPageLauncherImpl.class
        );

        // IM handler, IM info getter and new-message implementations.
        FStreamManager.getInstance().registerDefaultStream(
                IMStreamHandlerImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                IMStreamInfoGetterImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                IMStreamNewMsgImpl.class
        );

        // Chat streams: chat listener, chat info and the three send paths (coins, diamonds, gift).
        FStreamManager.getInstance().registerDefaultStream(
                ChatStreamChatListenerImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ChatStreamInfoImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ChatStreamSendCoinsImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ChatStreamSendDiamondsImpl.class
        );
        FStreamManager.getInstance().registerDefaultStream(
                ChatStreamSendGiftImpl.class
        );

        // The remaining implementations use one call per line: short-video (SMV) publishing, info,
        // music, page and photo, plus car mall, society, share, image upload, dirty-word filtering
        // and message page launching.
        FStreamManager.getInstance().registerDefaultStream(SMVPublishStreamHandlerImpl.class);
        FStreamManager.getInstance().registerDefaultStream(SMVRStreamInfoImpl.class);
        FStreamManager.getInstance().registerDefaultStream(SMVStreamInfoImpl.class);
        FStreamManager.getInstance().registerDefaultStream(SMVStreamMusicSelectorImpl.class);
        FStreamManager.getInstance().registerDefaultStream(SMVStreamPageLauncherImpl.class);
        FStreamManager.getInstance().registerDefaultStream(SMVStreamSelectPhotoImpl.class);
        FStreamManager.getInstance().registerDefaultStream(SMVStreamVideoPublisherImpl.class);
        FStreamManager.getInstance().registerDefaultStream(CarMallStreamInfoImpl.class);
        FStreamManager.getInstance().registerDefaultStream(SocietyStreamIsLeaderGetterImpl.class);
        FStreamManager.getInstance().registerDefaultStream(SocietyStreamTitleGetterImpl.class);
        FStreamManager.getInstance().registerDefaultStream(ShareStreamInfoImpl.class);
        FStreamManager.getInstance().registerDefaultStream(UploadImageStreamInfoImpl.class);
        FStreamManager.getInstance().registerDefaultStream(ComStreamDirtyWordsFilterImpl.class);
        FStreamManager.getInstance().registerDefaultStream(MsgStreamPageLauncherImpl.class);
    }
    //endregion 注册默认stream

    public void exitApp()
    {
        // Finishes every activity that FActivityStack is tracking. No process kill or service
        // shutdown happens here.
        FActivityStack.getInstance().finishAllActivity();
    }

    public void logout()
    {
        // Default logout used by the EJsLogout observer: clear the session, then go to the login
        // screen with a cleared task.
        logout(true, false);
    }

    /**
     * Clears the session in a fixed order: local user record, IM logout, server logout request,
     * re-initialisation, then the cropped image file. Navigation comes last. isGoLogin wins if
     * both flags are true. For example, logout(false, true) opens MainActivity, while
     * logout(false, false) clears the session without changing screens.
     */
    public void logout(boolean isGoLogin, boolean isGoMain)
    {
        UserModelDao.delete();// 删除用户数据
        IMBusiness.logout();// IM登出
        // The null argument means the server logout result is not observed here; local cleanup
        // continues whatever the response.
        CommonInterface.requestLogout(null);// 登出接口
        // Restarts app initialisation through RetryInitHandler, so init state is rebuilt for the
        // logged-out session.
        RetryInitHandler.getInstance().start();// 重新初始化
        StorageFileUtils.deleteCrop_imageFile(); // 删除裁剪图片文件
        if (isGoLogin) {
            // NEW_TASK together with CLEAR_TASK drops the existing back stack, so Back cannot
            // return to screens from the logged-in session.
            Intent intent = new Intent(App.this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Launched from the topmost tracked activity; CLEAR_TASK takes effect only with NEW_TASK.
            FActivityStack.getInstance().getLastActivity().startActivity(intent);
        } else if (isGoMain){
            // Same cleared-task launch as the login branch, but the landing screen is
            // MainActivity.
            Intent intent = new Intent(App.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The intent is started from the topmost activity tracked by FActivityStack, as in the
            // login branch.
            FActivityStack.getInstance().getLastActivity().startActivity(intent);
        }
    }


    /**
     * attachBaseContext runs before onCreate, which makes it the earliest hook in the process.
     */
    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // MultiDex.install must run after super.attachBaseContext supplies the base context and
        // before classes from secondary dex files are needed.
        MultiDex.install(this);
    }

    // 腾讯SDK的日志回调
    @Override
    public void OnLog(int i, String tag, String msg)
    {
        // Each SDK log line goes to logcat at info level under one fixed tag, with the SDK's tag
        // and message joined by dashes. The level argument i is not used, so every SDK level
        // appears as info.
        Log.i("tag_sdk_tencent", tag + "----------" + msg);
    }

    /**
     * Runs when FAppBackgroundListener reports the whole app went to the background. It handles
     * maintenance and server state rather than UI.
     */
    @Override
    public void onBackground()
    {
        FLogger.get(AppLogger.class).info("App onBackground");
        // 删除5天前的日志
        int count = FLogger.deleteExpiredLogDir(this, 5);
        // Logs how many expired log directories deleteExpiredLogDir removed, which gives a record
        // that cleanup ran.
        FLogger.get(AppLogger.class).info("deleteExpiredLogDir count:" + count);
        // Reports the background state to the server with no callback; it pairs with
        // requestStateChangeLogin in onForeground.
        CommonInterface.requestStateChangeLogout(null);
        // Temporary files left by FDownloadManager are deleted each time the app goes to the
        // background.
        FDownloadManager.getDefault().deleteTempFile();
    }

    /**
     * Mirror of onBackground: it logs the transition, reports the foreground state to the server,
     * then checks the clipboard.
     */
    @Override
    public void onForeground()
    {
        FLogger.get(AppLogger.class).info("App onForeground");
        // Reports the foreground state with no callback, so the result is not observed here.
        CommonInterface.requestStateChangeLogin(null);
        // 检测系统剪切板是否包含视频分享链接
        VideoUrlShareUtils.getInstance().checkClipboard();
    }
}
