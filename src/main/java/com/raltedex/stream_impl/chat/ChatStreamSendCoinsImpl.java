/*
 * Opens the currency dialog for sending coins to a chat partner, preset with the current user's
 * coin balance and the target id. When the dialog reports a successful send, the server response
 * is filled into a private gift message and sent to that user over one-to-one instant messaging.
 * Exchange results are ignored, and a user info refresh starts right after the dialog is shown.
 */
package com.raltedex.stream_impl.chat;

import android.app.Activity;

import com.raltedex.live.dialog.LiveGameExchangeDialog;
import com.raltedex.live.module.chat.model.Deal_send_propResponse;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateGift;
import com.raltedex.live.module.chat.stream.ChatStreamSendCoins;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.utils.UserInfoUpdater;
import com.sd.lib.im.FIMManager;
import com.sd.lib.stream.FStream;

public class ChatStreamSendCoinsImpl implements ChatStreamSendCoins
{
    @Override
    public void chatClickSendCoins(Activity activity, String userId)
    {
        final long currency = UserModelDao.query().getCoin();
        // The type argument 2 is what this variant passes, while the diamonds variant passes 3
        // with the same listener body.
        final LiveGameExchangeDialog dialog = new LiveGameExchangeDialog(activity, 2, new LiveGameExchangeDialog.OnSuccessListener()
        {
            @Override
            public void onExchangeSuccess(long diamonds, long coins)
            {
            }

            @Override
            public void onSendCurrencySuccess(Deal_send_propResponse response)
            {
                final CustomMsgPrivateGift msg = new CustomMsgPrivateGift();
                msg.fillData(response);
                FIMManager.getInstance().sendMsgC2C(userId, msg, null);
            }
        });
        dialog.setCurrency(currency);
        dialog.setToUserId(userId);
        dialog.getDialoger().show();

        // Started once show() returns, without waiting for the dialog to close.
        UserInfoUpdater.getInstance().start();
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> stream)
    {
        return null;
    }
}
