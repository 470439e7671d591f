package cn.tillusory.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import cn.tillusory.sdk.bean.InitStatus;

/**
 * Stand-in for the beauty SDK's entry. The SDK is not served, renders in native code and checks
 * its auth key against its maker's licence server, which the host here can't reach. Init reports
 * its status on the main thread, and that status is always a refusal: no licence is granted.
 */
public class TiSDK
{
    /**
     * The status init reports: the auth key could not be verified.
     */
    private static final int CODE_AUTH_REFUSED = -1;

    public interface TiInitCallback
    {
        void finish(InitStatus status);
    }

    public static void init(String key, Context context, final TiInitCallback callback)
    {
        if (callback == null)
        {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                callback.finish(new InitStatus(CODE_AUTH_REFUSED));
            }
        });
    }

    /**
     * The folder stickers are unpacked into, under the app's files.
     */
    public static String getStickerPath(Context context)
    {
        final File dir = new File(context.getFilesDir(), "sticker");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
