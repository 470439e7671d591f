/*
 * Contract for a gift-picking panel: callers read the selected gift or select one by id, feed it
 * gift tabs and user balances, toggle the lucky entry and the send button, and attach title views.
 */
package com.raltedex.module_live.room.module_send_gift.appview;

import android.view.View;

import com.raltedex.live.model.AppPropModel;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.module.common.model.UserModel;

import java.util.List;

public interface ISendGiftView
{
    LiveGiftModel getSelectedGift();

    void selectGift(String giftId);

    void bindData(List<AppPropModel.GiftTabModel> gifts);

    void bindUserData(UserModel model);

    void showLucky(boolean show);

    void setSendButtonEnable(boolean enable);

    void addTitleView(View view);

    interface GiftSelectedChangeCallback
    {
        void onGiftSelectedChanged(LiveGiftModel gift);
    }
}
