/*
 * Runs the two network requests behind the creator plugin panel: one loads the plugin list and one
 * loads the status of a chosen plugin. Each call makes a random id and writes it into every log
 * line for that call, so the lines of calls that overlap can be told apart. On a reply whose model
 * reports ok, the response is passed to listeners through a stream interface. A reply that is not
 * ok, and any error, is only logged, so listeners hear nothing.
 */
package com.raltedex.module_live.room.module_creator_plugin.bvc_business;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.log.CreatorLogger;
import com.raltedex.module_live.common.LiveInterface;
import com.raltedex.module_live.model.App_plugin_initResponse;
import com.raltedex.module_live.model.App_plugin_statusResponse;
import com.raltedex.module_live.model.PluginModel;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.sd.lib.http.IRequest;
import com.sd.lib.http.RequestManager;
import com.sd.lib.log.FLogger;
import com.sd.lib.stream.FStream;

import java.util.UUID;

public class RoomCreatorPluginBusiness extends BaseRoomBusiness
{
    public RoomCreatorPluginBusiness(String streamTag)
    {
        super(streamTag);
    }

    public void requestCreatorPlugin()
    {
        // The anonymous callback captures this id, so the start, success and error log lines of
        // one call carry the same value.
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(CreatorLogger.class).info("requestCreatorPlugin uuid:" + uuid);

        LiveInterface.requestInitPlugin(new AppRequestCallback<App_plugin_initResponse>(getHttpTag())
        {
            @Override
            public void onPrepare(IRequest request)
            {
                super.onPrepare(request);
                // This runs in onPrepare after the base setup, so the cancel by the request's
                // identifier happens before this request is sent.
                RequestManager.getInstance().cancelRequestIdentifier(request);
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(CreatorLogger.class).info("requestCreatorPlugin onSuccess status:" + getActModel().getStatus() + " msg:" + getActModel().getError() + " uuid:" + uuid);

                // Listeners are called only when the model is ok. The status and error of a failed
                // reply reach only the log line above.
                if (getActModel().isOk())
                {
                    // The stream is looked up with this business's tag. The control passes its
                    // room tag to the constructor and returns the same tag from getTagForStream,
                    // so its bound callback receives this.
                    final RequestCreatorPluginCallback callback = getStream(RequestCreatorPluginCallback.class);
                    callback.bsCreatorRequestCreatorPluginSuccess(getActModel());
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(CreatorLogger.class).severe("requestCreatorPlugin onError exception:" + e + " uuid:" + uuid);
            }
        });
    }

    /**
     * The model must not be null. Its id is sent, and the same instance is handed back to
     * listeners with the response.
     */
    public void requestPluginState(final PluginModel model)
    {
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(CreatorLogger.class).info("requestPluginState pluginId:" + model.getId() + " pluginName:" + model.getName() + " uuid:" + uuid);

        LiveInterface.requestPlugin_status(model.getId(), new AppRequestCallback<App_plugin_statusResponse>(getHttpTag())
        {
            @Override
            public void onPrepare(IRequest request)
            {
                super.onPrepare(request);
                RequestManager.getInstance().cancelRequestIdentifier(request);
            }

            @Override
            public void onStart()
            {
                super.onStart();
                // The progress shown here is hidden again in onFinish below.
                getProgress().bsShowProgress("");
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(CreatorLogger.class).info("requestPluginState onSuccess status:" + getActModel().getStatus() + " msg:" + getActModel().getError() + " uuid:" + uuid);

                if (getActModel().isOk())
                {
                    final RequestPluginStateCallback callback = getStream(RequestPluginStateCallback.class);
                    callback.bsCreatorRequestPluginStateSuccess(model, getActModel());
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(CreatorLogger.class).severe("requestPluginState onError exception:" + e + " uuid:" + uuid);
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                getProgress().bsHideProgress();
            }
        });
    }

    /**
     * The listener for the plugin-list reply. Implementers are bound as FStream objects and
     * matched by the tag they return.
     */
    public interface RequestCreatorPluginCallback extends FStream
    {
        void bsCreatorRequestCreatorPluginSuccess(App_plugin_initResponse response);
    }

    /**
     * The listener for a plugin-status reply. It receives the PluginModel that was requested with
     * the response.
     */
    public interface RequestPluginStateCallback extends FStream
    {
        void bsCreatorRequestPluginStateSuccess(PluginModel model, App_plugin_statusResponse response);
    }
}
