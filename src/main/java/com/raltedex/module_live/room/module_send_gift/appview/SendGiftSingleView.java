/*
 * Single-tab gift panel that combines a SendGiftTabView grid with a SendGiftBottomView bar, and
 * only the first tab of the bound data is shown. Each selection change in the grid is re-read from
 * the tab and cached in mSelectedGift. GiftSelectedChangeCallback listeners are told only when the
 * cached gift reference changes. The send button hands the cached gift to Callback.sendGift, while
 * diamond and lucky taps are passed on unchanged.
 */
package com.raltedex.module_live.room.module_send_gift.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewSendGiftGraffitiBinding;
import com.raltedex.live.model.AppPropModel;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.module.common.model.UserModel;
import com.sd.lib.holder.proxy.FProxyHolder;
import com.sd.lib.holder.proxy.ProxyHolder;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.libcore.view.FViewGroup;

import java.util.List;

public class SendGiftSingleView extends FViewGroup implements ISendGiftView
{
    private final ProxyHolder<Callback> mCallbackHolder = new FProxyHolder<>(Callback.class);
    private final ProxyHolder<GiftSelectedChangeCallback> mGiftSelectedChangeCallbackHolder = new FProxyHolder<>(GiftSelectedChangeCallback.class);

    private final ViewSendGiftGraffitiBinding mBinding;
    /**
     * Cached copy of the tab's selection, compared by reference in setSelectedGift and passed to
     * sendGift, where it may be null if nothing is selected.
     */
    private LiveGiftModel mSelectedGift;

    public SendGiftSingleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setConsumeTouchEvent(true);
        setContentView(R.layout.view_send_gift_graffiti);
        mBinding = ViewSendGiftGraffitiBinding.bind(getContentView());

        // Both callback fields are initialised before this constructor body runs, even though they
        // are declared later in the class, so they are non-null here.
        mBinding.vpgGiftTab.setCallback(mGiftTabViewCallback);
        mBinding.viewBottom.setCallback(mBottomCallback);
    }

    public ProxyHolder<Callback> getCallbackHolder()
    {
        return mCallbackHolder;
    }

    public ProxyHolder<GiftSelectedChangeCallback> getGiftSelectedChangeCallbackHolder()
    {
        return mGiftSelectedChangeCallbackHolder;
    }

    @Override
    public LiveGiftModel getSelectedGift()
    {
        return mBinding.vpgGiftTab.getSelectedGift();
    }

    @Override
    public void selectGift(String giftId)
    {
        mBinding.vpgGiftTab.selectGift(giftId);
    }

    public void setCancelSelectEnable(boolean enable)
    {
        mBinding.vpgGiftTab.setCancelSelectEnable(enable);
    }

    @Override
    public void bindData(List<AppPropModel.GiftTabModel> data)
    {
        // Only index 0 is used; if FCollectionUtil.get gives null there, the method returns and
        // the previously bound gifts and selection stay as they were.
        final AppPropModel.GiftTabModel tabModel = FCollectionUtil.get(data, 0);
        if (tabModel == null)
            return;

        final List<LiveGiftModel> giftList = tabModel.getGift_list();
        mBinding.vpgGiftTab.bindData(giftList);

        // Resets the cached selection. Listeners hear onGiftSelectedChanged(null) only if a gift
        // was cached before, since setSelectedGift ignores an unchanged reference.
        setSelectedGift(null);
    }

    @Override
    public void bindUserData(UserModel user)
    {
        // A null user leaves the shown balances untouched.
        if (user == null)
            return;

        mBinding.viewBottom.bindDiamondsCount(user.getDiamonds());
        mBinding.viewBottom.bindLuckyCount(user.getLucky_coin());
    }

    @Override
    public void showLucky(boolean show)
    {
        mBinding.viewBottom.showLucky(show);
    }

    @Override
    public void setSendButtonEnable(boolean enable)
    {
        mBinding.viewBottom.setSendButtonEnable(enable);
    }

    @Override
    public void addTitleView(View view)
    {
        FViewUtil.addView(mBinding.llContainerGiftTitle, view);
    }

    private void setSelectedGift(LiveGiftModel gift)
    {
        // Comparing references suppresses duplicate notifications: if the tab reports the same
        // gift object again, listeners are not called a second time.
        if (mSelectedGift != gift)
        {
            mSelectedGift = gift;
            mGiftSelectedChangeCallbackHolder.get().onGiftSelectedChanged(gift);
        }
    }

    private final SendGiftTabView.Callback mGiftTabViewCallback = new SendGiftTabView.Callback()
    {
        @Override
        public boolean interceptSelectGift(LiveGiftModel model)
        {
            // Returning false lets every selection pass the tab's interceptor.
            return false;
        }

        @Override
        public void onGiftSelectedChanged(boolean selected, LiveGiftModel model)
        {
            // The event's arguments are ignored and the tab's current selection is read back
            // instead, so the cache matches what the tab reports after the change.
            setSelectedGift(getSelectedGift());
        }
    };

    private final SendGiftBottomView.Callback mBottomCallback = new SendGiftBottomView.Callback()
    {
        @Override
        public void onClickDiamonds()
        {
            mCallbackHolder.get().onClickDiamonds();
        }

        @Override
        public void onClickSend()
        {
            // Sends the cached gift, which is null when nothing has been selected since the last
            // bindData.
            mCallbackHolder.get().sendGift(mSelectedGift);
        }

        @Override
        public void onClickLucky()
        {
            mCallbackHolder.get().onClickLucky();
        }
    };

    public interface Callback
    {
        void sendGift(LiveGiftModel gift);

        void onClickDiamonds();

        void onClickLucky();
    }
}
