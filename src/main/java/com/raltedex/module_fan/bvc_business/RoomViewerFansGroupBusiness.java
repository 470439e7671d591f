/*
 * Viewer-side business that joins the room creator's fans group and, for members, runs a repeating
 * countdown that reports intimacy for the room. startFansTimer reads the viewer's membership from
 * LiveInfo and the interval from the cached InitActModel. When the countdown ends,
 * requestVideoAddIntimacy is sent, and its onFinish calls startFansTimer again. This loop
 * continues until a check fails, stopFansTimer is called or onDestroy runs. A successful join also
 * starts the timer and notifies RequestJoinFansGroupCallback.
 */
package com.raltedex.module_fan.bvc_business;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_fan.common.FanInterface;
import com.raltedex.module_init.model.InitActModel;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.model.RoomUserInfoModel;
import com.sd.lib.stream.FStream;
import com.sd.lib.utils.extend.FCountDownTimer;

public class RoomViewerFansGroupBusiness extends RoomFansGroupBusiness
{
    public RoomViewerFansGroupBusiness(String tag)
    {
        super(tag);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        stopFansTimer();
    }

    /**
     * The timer is used only for its end; the one-second ticks do nothing.
     */
    private final FCountDownTimer mFansTimer = new FCountDownTimer()
    {
        @Override
        protected void onTick(long millisUntilFinished)
        {
        }

        @Override
        protected void onFinish()
        {
            requestVideoAddIntimacy();
        }
    };

    public interface RequestJoinFansGroupCallback extends FStream
    {
        void bsRequestJoinFansGroupSuccess();
    }

    public void requestJoinFansGroup()
    {
        FanInterface.requestJoinFans(getCreatorId(), new AppRequestCallback<BaseResponse>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
                // The timer starts and listeners are told only when the join response reports ok.
                // startFansTimer still requires LiveInfo to show is_join_fans == 1, and this
                // callback does not change that value.
                if (getActModel().isOk())
                {
                    startFansTimer();
                    getStream(RequestJoinFansGroupCallback.class).bsRequestJoinFansGroupSuccess();
                }
            }
        });
    }

    public void startFansTimer()
    {
        // Each failed check stops the timer instead of just returning, so a countdown left over
        // from an earlier start cannot fire.
        final RoomUserInfoModel fansModel = LiveInfo.get(getTag()).getFans();
        if (fansModel == null)
        {
            stopFansTimer();
            return;
        }
        if (fansModel.getIs_join_fans() != 1)
        {
            stopFansTimer();
            return;
        }

        final InitActModel actModel = InitActModelDao.query();
        if (actModel == null)
        {
            stopFansTimer();
            return;
        }

        final InitActModel.FansConfBean fans_conf = actModel.getFans_conf();
        if (fans_conf == null)
        {
            stopFansTimer();
            return;
        }

        // The configured value is in minutes. For example, 5 gives 5 * 60 * 1000 = 300000 ms. Zero
        // or a negative value stops the timer. The product is computed in int, so values above
        // 35791 wrap around.
        final int min = fans_conf.getEvey_time();
        if (min > 0)
        {
            mFansTimer.start(min * 60 * 1000, 1000);
        } else
        {
            stopFansTimer();
        }
    }

    public void stopFansTimer()
    {
        mFansTimer.stop();
    }

    private void requestVideoAddIntimacy()
    {
        FanInterface.requestVideoAddIntimacy(getRoomId(), new AppRequestCallback<BaseResponse>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // The restart sits in onFinish rather than in the empty onSuccess, so the next
                // cycle does not depend on the success branch.
                startFansTimer();
            }
        });
    }

}
