/*
 * Wraps a beauty-effects SDK behind a lazily created singleton that tracks whether its
 * asynchronous start-up is still running or has succeeded. init starts the SDK at most once at a
 * time, and its callback updates the two flags under the same lock that the synchronized methods
 * use. resetSticker, resetFilter and destroy do anything only after a successful init. All of them
 * reach the SDK through getSDKManager.
 */
package com.raltedex.live.module.bty.ti.sdk;

import android.content.Context;

import cn.tillusory.sdk.TiSDK;
import cn.tillusory.sdk.TiSDKManager;
import cn.tillusory.sdk.bean.InitStatus;
import cn.tillusory.sdk.bean.TiFilterEnum;

import com.raltedex.live.module.log.BeautyLogger;
import com.sd.lib.log.FLogger;
import com.sd.libcore.utils.FActivityStack;

/**
 * 美颜SDK包装
 */
public class TiSDKWrapper
{
    /**
     * Created on the first getInstance call and shared by every caller after that.
     */
    private static TiSDKWrapper sInstance;

    /**
     * True from the moment init calls into the SDK until its finish callback runs, so a second
     * init call in that window returns without starting another.
     */
    private boolean mIsInitializing = false;
    /**
     * Set only when the SDK reports code 100 or 101, and it gates every reset and destroy call.
     */
    private boolean mIsInitialized = false;

    private TiSDKWrapper()
    {
    }

    public static TiSDKWrapper getInstance()
    {
        if (sInstance == null)
        {
            synchronized (TiSDKWrapper.class)
            {
                if (sInstance == null)
                {
                    sInstance = new TiSDKWrapper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns at once if the SDK is already initialized or still initializing. A result code other
     * than 100 or 101 clears only the initializing flag, so a later call tries again.
     */
    public synchronized void init(Context context, String authKey)
    {
        if (mIsInitialized)
        {
            return;
        }
        if (mIsInitializing)
        {
            return;
        }

        FLogger.get(BeautyLogger.class).info("TiSDKWrapper init");

        mIsInitializing = true;

        TiSDK.init(authKey, context, new TiSDK.TiInitCallback()
        {
            @Override
            public void finish(InitStatus status)
            {
                FLogger.get(BeautyLogger.class).info("TiSDKWrapper init finish code:" + status.getCode());
                // Locks on the wrapper instance, the same monitor the synchronized methods hold,
                // so these flag writes don't interleave with them.
                synchronized (TiSDKWrapper.this)
                {
                    final int code = status.getCode();
                    if (code == 100 || code == 101)
                    {
                        mIsInitialized = true;
                    }
                    mIsInitializing = false;
                }
            }
        });
    }

    public synchronized TiSDKManager getSDKManager()
    {
        try
        {
            return TiSDKManager.getInstance();
        } catch (Throwable e)
        {
            // If fetching the manager throws, every activity is closed and the error is rethrown
            // wrapped as unchecked.
            FActivityStack.getInstance().finishAllActivity();
            throw new RuntimeException(e);
        }
    }

    /**
     * 重置贴纸
     */
    public synchronized void resetSticker()
    {
        if (mIsInitialized)
        {
            FLogger.get(BeautyLogger.class).info("TiSDKWrapper resetSticker");
            getSDKManager().setSticker("");
        }
    }

    /**
     * 重置滤镜
     */
    public synchronized void resetFilter()
    {
        if (mIsInitialized)
        {
            FLogger.get(BeautyLogger.class).info("TiSDKWrapper resetFilter");
            getSDKManager().setFilterEnum(TiFilterEnum.NO_FILTER, 0);
        }
    }

    public synchronized void destroy()
    {
        if (mIsInitialized)
        {
            FLogger.get(BeautyLogger.class).info("TiSDKWrapper destroy");
            getSDKManager().destroy();
        }
    }
}
