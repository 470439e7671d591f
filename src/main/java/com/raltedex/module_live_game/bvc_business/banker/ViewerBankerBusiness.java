/*
 * Handles the viewer's side of banker play. It maps banker state values to the visibility of a
 * single apply-for-banker button and sends the viewer's apply request for the room with an amount.
 * The request uses a UUID-tagged log, shows progress in onStart and hides it in onFinish. On an OK
 * response, it replaces the locally stored coin balance with the figure the server returns.
 */
package com.raltedex.module_live_game.bvc_business.banker;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.log.BankerLogger;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live_game.common.GameInterface;
import com.raltedex.module_live_game.model.App_banker_applyActModel;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;

import java.util.UUID;

/**
 * 观众申请当庄
 */
public class ViewerBankerBusiness extends BankerBusiness
{
    public ViewerBankerBusiness(String roomId)
    {
        super(roomId);
    }

    /**
     * The apply button is visible only in state 1. States 0 and 2 hide it, and any other value
     * leaves it unchanged.
     */
    @Override
    protected void onBankerStateChanged(int curState)
    {
        super.onBankerStateChanged(curState);
        if (curState == 0)
        {
            // 隐藏申请庄家按钮
            getStream(ControlViewCallback.class).bsShowApplyBanker(false);
        } else if (curState == 1)
        {
            // 展示申请庄家按钮
            getStream(ControlViewCallback.class).bsShowApplyBanker(true);
        } else if (curState == 2)
        {
            // 隐藏申请庄家按钮
            getStream(ControlViewCallback.class).bsShowApplyBanker(false);
        }
    }

    @Override
    protected void hideAllControl()
    {
        // Hides the single viewer button, the only control this class manages.
        getStream(ControlViewCallback.class).bsShowApplyBanker(false);
    }

    public void requestApplyBanker(long bankNum)
    {
        final String uuid = UUID.randomUUID().toString();
        // The amount is logged under the "principal" key together with the request UUID.
        FLogger.get(BankerLogger.class).info("requestApplyBanker" + new FLogBuilder().pair("principal", bankNum).uuid(uuid));

        GameInterface.requestApplyBanker(getRoomId(), bankNum, new AppRequestCallback<App_banker_applyActModel>(getHttpTag())
        {
            @Override
            public void onStart()
            {
                super.onStart();
                ViewerBankerBusiness.this.getProgress().bsShowProgress("");
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(BankerLogger.class).info("requestApplyBanker onSuccess" + new FLogBuilder()
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid));

                // Coins are updated only when isOk holds, so a refused apply leaves the local
                // balance untouched. The new balance is taken from the response's coin value, not
                // computed here from bankNum.
                if (getActModel().isOk())
                {
                    UserModelDao.updateCoins(getActModel().getCoin());
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
                FLogger.get(BankerLogger.class).severe("requestApplyBanker onError" + new FLogBuilder().pair("exception", e).uuid(uuid));
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                ViewerBankerBusiness.this.getProgress().bsHideProgress();
            }
        });
    }

    /**
     * Implemented by the view that owns the viewer's apply button, which onBankerStateChanged and
     * hideAllControl toggle.
     */
    public interface ControlViewCallback extends FStream
    {
        /**
         * 是否显示 "申请庄家" 按钮
         *
         * @param show
         */
        void bsShowApplyBanker(boolean show);
    }
}
