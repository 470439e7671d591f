package com.raltedex.live.module.http.common;

import android.os.Handler;
import android.os.Looper;

import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.http.model.CallbackConfig;
import com.raltedex.live.module.http.stream.HttpStreamResponseHandler;
import com.sd.lib.http.IRequest;
import com.sd.lib.http.callback.ModelRequestCallback;

/**
 * app接口的回调，返回的json解析为泛型指定的实体(BaseResponse的子类)
 * 解析成功后在onSuccess之前交给HttpStreamResponseHandler做公共处理
 */
public abstract class AppRequestCallback<T> extends ModelRequestCallback<T>
{
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final String mTag;
    private final CallbackConfig mConfig = new CallbackConfig();

    public AppRequestCallback()
    {
        this(null);
    }

    /**
     * @param tag 请求的tag，可以用RequestManager按tag取消
     */
    public AppRequestCallback(String tag)
    {
        mTag = tag;
    }

    public CallbackConfig getConfig()
    {
        return mConfig;
    }

    @Override
    public void onPrepare(IRequest request)
    {
        super.onPrepare(request);
        if (mTag != null)
            request.setTag(mTag);
    }

    @Override
    public void onSuccessBackground() throws Exception
    {
        super.onSuccessBackground();
        final T model = getActModel();
        if (model == null)
            throw new IllegalStateException("response is empty");

        if (model instanceof BaseResponse)
        {
            // 主线程中先于onSuccess执行
            MAIN_HANDLER.post(new Runnable()
            {
                @Override
                public void run()
                {
                    HttpStreamResponseHandler.DEFAULT.httpHandleResponse((BaseResponse) model, mConfig);
                }
            });
        }
    }
}
