/*
 * Gift-picking panel for a live room: a pager of tab pages, each a lazily built SendGiftTabView,
 * with a tab indicator, a bottom bar showing diamond and lucky counts plus a send button, and a
 * continuous-send view. A selection in one page clears the other pages. The selected gift is kept
 * in mSelectedGift and each change is reported through the GiftSelectedChangeCallback holder. A
 * send first asks Callback.interceptClickSend; after that a gift whose is_much is 1 switches the
 * panel into continuous mode, where click counts come back from the continue view, and any other
 * gift is sent once with count 1. resetState restores normal mode and enables sending only while a
 * gift is selected; it runs on construction, on data binding, after each selection event, when the
 * countdown ends and on detach.
 */
package com.raltedex.module_live.room.module_send_gift.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.appview.pagerindicator.TabUnderlineIndicator;
import com.raltedex.live.databinding.ViewSendGiftBinding;
import com.raltedex.live.model.AppPropModel;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.roomui.appview.RoomContinueClickView;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.holder.proxy.FProxyHolder;
import com.sd.lib.holder.proxy.ProxyHolder;
import com.sd.lib.indicator.adapter.IndicatorAdapter;
import com.sd.lib.indicator.item.IndicatorItem;
import com.sd.lib.utils.FViewUtil;
import com.sd.libcore.view.FViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendGiftView extends FViewGroup implements ISendGiftView
{
    private final ViewSendGiftBinding mBinding;

    /**
     * Tab pages keyed by pager position. Each page is created on first request in getView and
     * reused afterwards, and clearOtherPageSelected walks this map to reach every page built so
     * far.
     */
    private final Map<Integer, SendGiftTabView> mMapTabView = new HashMap<>();

    /**
     * The single gift selected across all pages, or null. resetState reads it to decide whether
     * the send button is enabled.
     */
    private LiveGiftModel mSelectedGift;
    /**
     * Events are forwarded to external listeners through get() on this holder rather than through
     * a stored callback reference.
     */
    private final ProxyHolder<Callback> mCallbackHolder = new FProxyHolder<>(Callback.class);
    private final ProxyHolder<GiftSelectedChangeCallback> mGiftSelectedChangeCallbackHolder = new FProxyHolder<>(GiftSelectedChangeCallback.class);

    public SendGiftView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setConsumeTouchEvent(true);
        setContentView(R.layout.view_send_gift);
        mBinding = ViewSendGiftBinding.bind(getContentView());

        mBinding.vpgGroup.setAdapter(mPageAdapter);
        // The indicator is linked to the pager only after the pager's adapter has been set.
        mBinding.viewGroupIndicator.setViewPager(mBinding.vpgGroup);

        mBinding.viewContinueSend.setCallback(mContinueClickCallback);
        mBinding.viewBottom.setCallback(mBottomCallback);
        // No gift is selected yet, so this leaves continuous mode hidden and the send button
        // disabled.
        resetState();
    }

    public ProxyHolder<Callback> getCallbackHolder()
    {
        return mCallbackHolder;
    }

    public ProxyHolder<GiftSelectedChangeCallback> getGiftSelectedChangeCallbackHolder()
    {
        return mGiftSelectedChangeCallbackHolder;
    }

    public void setGiftSelectedChangeCallback(GiftSelectedChangeCallback giftSelectedChangeCallback)
    {
        mGiftSelectedChangeCallbackHolder.set(giftSelectedChangeCallback);
    }

    @Override
    public LiveGiftModel getSelectedGift()
    {
        return mSelectedGift;
    }

    @Override
    public void bindData(List<AppPropModel.GiftTabModel> list)
    {
        // The indicator adapter captures this same list, so tab titles and pages stay in step for
        // this bind.
        initGroupIndicator(list);
        mPageAdapter.getDataHolder().setData(list);
        // Drops any previous selection. Listeners are notified only if a gift had actually been
        // selected.
        setSelectedGift(null);
        resetState();
    }

    @Override
    public void bindUserData(UserModel user)
    {
        // A null user is ignored and the bottom bar keeps its previous counts.
        if (user == null)
        {
            return;
        }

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

    /**
     * 初始化分页开关
     *
     * @param list 礼物数据列表
     */
    private void initGroupIndicator(List<AppPropModel.GiftTabModel> list)
    {
        IndicatorAdapter adapter = new IndicatorAdapter()
        {
            @Override
            protected IndicatorItem onCreateIndicatorItem(int position, ViewGroup parent)
            {
                TabUnderlineIndicator indicator = new TabUnderlineIndicator(getActivity(), null);
                indicator.tv_text.setText(list.get(position).getTab_name());
                indicator.setSelected(false);
                return indicator;
            }
        };
        mBinding.viewGroupIndicator.setAdapter(adapter);
    }

    private final FPagerAdapter<AppPropModel.GiftTabModel> mPageAdapter = new FPagerAdapter<AppPropModel.GiftTabModel>()
    {
        @Override
        public View getView(ViewGroup parent, final int position)
        {
            AppPropModel.GiftTabModel model = getDataHolder().get(position);
            // A cached page is not rebuilt; it is only rebound with the gift list of the tab now
            // at this position.
            SendGiftTabView view = mMapTabView.get(position);
            if (view == null)
            {
                view = createTabView(position, model);
                mMapTabView.put(position, view);
            } else
            {
                view.bindData(model.getGift_list());
            }
            return view;
        }
    };

    private SendGiftTabView createTabView(final int position, AppPropModel.GiftTabModel model)
    {
        SendGiftTabView view = new SendGiftTabView(getContext(), null);
        view.bindData(model.getGift_list());
        view.setCallback(new SendGiftTabView.Callback()
        {
            @Override
            public boolean interceptSelectGift(LiveGiftModel giftModel)
            {
                // Lets the outer Callback veto a selection made inside a page.
                return mCallbackHolder.get().interceptSelectGift(giftModel);
            }

            @Override
            public void onGiftSelectedChanged(boolean selected, LiveGiftModel giftModel)
            {
                if (selected)
                {
                    // Other pages are cleared before the new gift is stored, so only one page
                    // holds a selection.
                    clearOtherPageSelected(position);
                    setSelectedGift(giftModel);
                } else
                {
                    // The identity check ignores a deselection of a gift that is no longer the
                    // current one, so it cannot wipe a newer selection.
                    if (mSelectedGift == giftModel)
                    {
                        setSelectedGift(null);
                    }
                }
                // Any selection change leaves continuous mode and re-evaluates the send button,
                // for example disabling it once the selection becomes null.
                resetState();
            }
        });
        return view;
    }

    private final RoomContinueClickView.Callback mContinueClickCallback = new RoomContinueClickView.Callback()
    {
        @Override
        public boolean onInterceptClick()
        {
            // Each continuous click can be vetoed through the same intercept hook as the bottom
            // send button.
            return mCallbackHolder.get().interceptClickSend(mSelectedGift);
        }

        @Override
        public void onClickCount(int clickCount)
        {
            // The running click count from the continue view is passed straight through as the
            // count to send.
            mCallbackHolder.get().sendGift(mSelectedGift, clickCount);
        }

        @Override
        public void onCountDown(int countDown)
        {
            // When the countdown reaches zero or below, the panel returns to the normal send
            // button.
            if (countDown <= 0)
            {
                resetState();
            }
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
        public void onClickLucky()
        {
            mCallbackHolder.get().onClickLucky();
        }

        @Override
        public void onClickSend()
        {
            // Captured once so the intercept check and the send use the same gift.
            final LiveGiftModel selectedGift = mSelectedGift;
            if (mCallbackHolder.get().interceptClickSend(selectedGift))
            {
                return;
            }

            // Example: a gift with is_much 1 shows the continue view and starts it with
            // clickContinue(false); a gift with is_much 0 is sent at once as sendGift(gift, 1).
            if (shouldContinueClick(selectedGift))
            {
                setContinueMode(true);
                mBinding.viewContinueSend.clickContinue(false);
            } else
            {
                mCallbackHolder.get().sendGift(selectedGift, 1);
            }
        }
    };

    /**
     * 设置选中的礼物
     *
     * @param gift
     */
    private void setSelectedGift(LiveGiftModel gift)
    {
        // The same reference, including null to null, is a no-op and sends no notification.
        if (this.mSelectedGift == gift)
        {
            return;
        }

        this.mSelectedGift = gift;
        mGiftSelectedChangeCallbackHolder.get().onGiftSelectedChanged(gift);
    }

    private void clearOtherPageSelected(int position)
    {
        for (Map.Entry<Integer, SendGiftTabView> item : mMapTabView.entrySet())
        {
            // The Integer key is unboxed against the int, so values are compared, not references.
            if (item.getKey() == position)
            {
                continue;
            }

            item.getValue().clearSelectedGift();
        }
    }

    /**
     * 是否需要使用连续点击模式
     *
     * @param gift
     * @return
     */
    private boolean shouldContinueClick(LiveGiftModel gift)
    {
        if (gift == null)
        {
            return false;
        }

        // Only a value of exactly 1 enables continuous mode; any other value means a single send.
        return gift.getIs_much() == 1;
    }

    private void resetState()
    {
        setContinueMode(false);
        mBinding.viewContinueSend.reset();
        setSendButtonEnable(mSelectedGift != null);
    }

    private void setContinueMode(boolean enable)
    {
        if (enable)
        {
            mBinding.viewContinueSend.setVisibility(View.VISIBLE);
            mBinding.viewBottom.showSendButton(false);
        } else
        {
            mBinding.viewContinueSend.setVisibility(View.GONE);
            mBinding.viewBottom.showSendButton(true);
        }
    }

    @Override
    public void selectGift(String giftId)
    {
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Resetting on detach means a reattached panel starts with the normal send button, not a
        // stale continuous view.
        resetState();
    }

    public interface Callback
    {
        /**
         * 选中礼物回调
         *
         * @param gift
         * @return true-拦截选中事件
         */
        boolean interceptSelectGift(LiveGiftModel gift);

        /**
         * 点击送礼物回调
         *
         * @param gift
         * @return true-拦截点击事件
         */
        boolean interceptClickSend(LiveGiftModel gift);

        /**
         * 点击钻石回调
         */
        void onClickDiamonds();

        /**
         * 点击锦鲤回调
         */
        void onClickLucky();

        /**
         * 发送礼物回调
         *
         * @param gift
         */
        void sendGift(LiveGiftModel gift, int clickCount);
    }
}
