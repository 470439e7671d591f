/*
 * Drives the host's side of banker play in a room: it turns banker state values into the
 * visibility of three host control buttons and sends the host's open, stop, apply-list and
 * choose-banker HTTP requests. Every request follows one pattern: a random UUID tags the start log
 * and the success or error log so they can be matched, a progress indicator is shown in onStart
 * and hidden in onFinish, and the response status and error text are logged. Results reach the UI
 * only through FStream callback interfaces looked up with getStream. Of the four responses, only
 * the apply-list response is handed to a listener.
 */
package com.raltedex.module_live_game.bvc_business.banker;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.log.BankerLogger;
import com.raltedex.module_live_game.common.GameInterface;
import com.raltedex.module_live_game.model.BankerApplyListResponse;
import com.raltedex.module_live_game.model.custommsg.CustomMsgGameBanker;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;

import java.util.UUID;

/**
 * 主播的庄家管理
 */
public class CreatorBankerBusiness extends BankerBusiness
{
    public CreatorBankerBusiness(String roomId)
    {
        super(roomId);
    }

    /**
     * Runs the base handling first. Only an action value of 2 then raises the tip that a viewer
     * has applied. That tip is cleared again only when onBankerStateChanged receives state 0.
     */
    @Override
    protected void onBankerMsg(CustomMsgGameBanker msg)
    {
        super.onBankerMsg(msg);
        if (msg.getAction() == 2)
        {
            getStream(TipsCallback.class).bsShowTipsHasViewerApplyBanker(true);
        }
    }

    /**
     * Each of states 0, 1 and 2 sets all three buttons together, so exactly one of them is visible
     * afterwards. Any other state value leaves the buttons as they were. State 0 also clears the
     * viewer-applied tip, so a tip raised by onBankerMsg does not outlive that state.
     */
    @Override
    protected void onBankerStateChanged(int curState)
    {
        super.onBankerStateChanged(curState);
        if (curState == 0)
        {
            getStream(ControlViewCallback.class).bsShowOpenBanker(true);
            getStream(ControlViewCallback.class).bsShowOpenBankerList(false);
            getStream(ControlViewCallback.class).bsShowStopBanker(false);

            getStream(TipsCallback.class).bsShowTipsHasViewerApplyBanker(false);
        } else if (curState == 1)
        {
            // 展示申请列表管理按钮
            getStream(ControlViewCallback.class).bsShowOpenBanker(false);
            getStream(ControlViewCallback.class).bsShowOpenBankerList(true);
            getStream(ControlViewCallback.class).bsShowStopBanker(false);
        } else if (curState == 2)
        {
            // 展示结束做庄按钮
            getStream(ControlViewCallback.class).bsShowOpenBanker(false);
            getStream(ControlViewCallback.class).bsShowOpenBankerList(false);
            getStream(ControlViewCallback.class).bsShowStopBanker(true);
        }
    }

    /**
     * Turns off all three host buttons at once, mirroring the three calls that
     * onBankerStateChanged makes for each state.
     */
    @Override
    protected void hideAllControl()
    {
        getStream(ControlViewCallback.class).bsShowOpenBanker(false);
        getStream(ControlViewCallback.class).bsShowOpenBankerList(false);
        getStream(ControlViewCallback.class).bsShowStopBanker(false);
    }

    /**
     * 主播觉得自己做庄
     */
    public void requestOpenGameBanker()
    {
        // The UUID is captured by the anonymous callback, so every log line of this one request
        // carries the same id. This keeps the lines of overlapping requests apart.
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(BankerLogger.class).info("requestOpenGameBanker" + new FLogBuilder().uuid(uuid));

        GameInterface.requestOpenGameBanker(new AppRequestCallback<BaseResponse>(getHttpTag())
        {
            @Override
            public void onStart()
            {
                super.onStart();
                // The progress shown here is paired with bsHideProgress in onFinish, so both must
                // stay in step if either is changed.
                CreatorBankerBusiness.this.getProgress().bsShowProgress("");
            }

            @Override
            public void onSuccess()
            {
                // Only logs the server status and error text; this method changes no button or tip
                // itself.
                FLogger.get(BankerLogger.class).info("requestOpenGameBanker onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid));
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                // Logs at severe level and includes the exception together with the request UUID.
                FLogger.get(BankerLogger.class).severe("requestOpenGameBanker onError" + new FLogBuilder().pair("exception", e).uuid(uuid));
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                CreatorBankerBusiness.this.getProgress().bsHideProgress();
            }
        });
    }

    /**
     * 主播觉得做够庄了
     */
    public void requestStopGameBanker()
    {
        // Works the same way as requestOpenGameBanker, with its own UUID and the same progress
        // pairing.
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(BankerLogger.class).info("requestStopGameBanker" + new FLogBuilder().uuid(uuid));

        GameInterface.requestStopBanker(new AppRequestCallback<BaseResponse>(getHttpTag())
        {
            @Override
            public void onStart()
            {
                super.onStart();
                CreatorBankerBusiness.this.getProgress().bsShowProgress("");
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(BankerLogger.class).info("requestStopGameBanker onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid));
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(BankerLogger.class).severe("requestStopGameBanker onError" + new FLogBuilder().pair("exception", e).uuid(uuid));
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                CreatorBankerBusiness.this.getProgress().bsHideProgress();
            }
        });
    }

    /**
     * Unlike the other requests, this one hands its result to listeners. It does so in onFinish
     * rather than onSuccess, so the listener receives getActModel() whether or not the request
     * succeeded and should check the response before using it.
     */
    public void requestBankerApplyList()
    {
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(BankerLogger.class).info("requestBankerApplyList" + new FLogBuilder().uuid(uuid));

        GameInterface.requestBankerApplyList(new AppRequestCallback<BankerApplyListResponse>(getHttpTag())
        {
            @Override
            public void onStart()
            {
                super.onStart();
                CreatorBankerBusiness.this.getProgress().bsShowProgress("");
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(BankerLogger.class).info("requestBankerApplyList onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid));
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(BankerLogger.class).severe("requestBankerApplyList onError" + new FLogBuilder().pair("exception", e).uuid(uuid));
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                CreatorBankerBusiness.this.getProgress().bsHideProgress();
                // Progress is hidden before listeners are notified, so a listener that opens a
                // list view does not find the progress indicator still showing.
                CreatorBankerBusiness.this.getStream(CreatorBankerBusiness.RequestBankerApplyListCallback.class).bsRequestBankerApplyListFinish(getActModel());
            }
        });
    }

    /**
     * Sends the given uid with the choose-banker request. Only the request UUID is logged, not the
     * uid.
     */
    public void requestChooseBanker(String uid)
    {
        final String uuid = UUID.randomUUID().toString();
        FLogger.get(BankerLogger.class).info("requestChooseBanker" + new FLogBuilder().uuid(uuid));

        GameInterface.requestChooseBanker(uid, new AppRequestCallback<BaseResponse>(getHttpTag())
        {
            @Override
            public void onStart()
            {
                super.onStart();
                CreatorBankerBusiness.this.getProgress().bsShowProgress("");
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(BankerLogger.class).info("requestChooseBanker onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid));
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(BankerLogger.class).severe("requestChooseBanker onError" + new FLogBuilder().pair("exception", e).uuid(uuid));
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                CreatorBankerBusiness.this.getProgress().bsHideProgress();
            }
        });
    }

    /**
     * Implemented by the view that owns the host buttons. onBankerStateChanged and hideAllControl
     * always call all three methods together.
     */
    public interface ControlViewCallback extends FStream
    {
        /**
         * 是否显示 "申请庄家" 按钮
         *
         * @param show
         */
        void bsShowOpenBanker(boolean show);

        /**
         * 是否显示 "申请列表管理" 按钮
         *
         * @param show
         */
        void bsShowOpenBankerList(boolean show);

        /**
         * 是否显示 "结束做庄" 按钮
         *
         * @param show
         */
        void bsShowStopBanker(boolean show);
    }

    /**
     * Controls the tip raised by onBankerMsg and cleared on state 0.
     */
    public interface TipsCallback extends FStream
    {
        /**
         * 是否显示 "有观众申请做庄" 提示
         *
         * @param show
         */
        void bsShowTipsHasViewerApplyBanker(boolean show);
    }

    /**
     * Receives the apply-list response from the onFinish step of requestBankerApplyList.
     */
    public interface RequestBankerApplyListCallback extends FStream
    {
        void bsRequestBankerApplyListFinish(BankerApplyListResponse actModel);
    }
}
