/*
 * Turns a list of FIMMsg chat messages into RecyclerView rows for the live room. Each message's
 * data is cast to CustomMsg and must be a LiveMsg, and its getLiveMsgType() becomes the view type.
 * onCreateVHolder maps that type to a matching MsgViewHolder subclass, and that holder builds the
 * row itself, so onBindData stays empty. Callback is a stream interface for clicks on users.
 */
package com.raltedex.module_live.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.LiveMsg;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.adapter.viewholder.MsgCreaterComebackViewHolder;
import com.raltedex.module_live.adapter.viewholder.MsgCreaterLeaveViewHolder;
import com.raltedex.module_live.adapter.viewholder.MsgForbidSendMsgViewHolder;
import com.raltedex.module_live.adapter.viewholder.MsgGiftCreaterViewHolder;
import com.raltedex.module_live.adapter.viewholder.MsgGiftViewerViewHolder;
import com.raltedex.module_live.adapter.viewholder.MsgLightViewHolder;
import com.raltedex.module_live.adapter.viewholder.MsgLiveMsgViewHolder;
import com.raltedex.module_live.adapter.viewholder.MsgLiveRedEnvelopeViewHolder;
import com.raltedex.module_live.adapter.viewholder.MsgPopViewHolder;
import com.raltedex.module_live.adapter.viewholder.MsgProViewerJoinViewHolder;
import com.raltedex.module_live.adapter.viewholder.MsgRedEnvelopeViewHolder;
import com.raltedex.module_live.adapter.viewholder.MsgTextViewHolder;
import com.raltedex.module_live.adapter.viewholder.MsgVehicleViewerJoinHolder;
import com.raltedex.module_live.adapter.viewholder.MsgViewHolder;
import com.raltedex.module_live.adapter.viewholder.MsgViewerJoinViewHolder;
import com.raltedex.module_live.constant.LiveMsgType;
import com.raltedex.module_shop.adapter.viewholder.MsgAuctionShopBuySucViewHolder;
import com.raltedex.module_shop.adapter.viewholder.MsgAuctionShopPushSucViewHolder;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;

public class LiveMsgRecyclerAdapter extends FRecyclerAdapter<FIMMsg>
{
    /**
     * Takes an Activity rather than a plain Context. Holders such as MsgTextViewHolder cast
     * getAdapter().getContext() back to Activity, and that cast relies on this parameter type.
     */
    public LiveMsgRecyclerAdapter(final Activity context)
    {
        super(context);
    }

    @Override
    public int getItemViewType(int position)
    {
        FIMMsg msg = getDataHolder().get(position);
        // The cast to CustomMsg throws ClassCastException for any other data type, before the
        // LiveMsg check is reached.
        final CustomMsg data = (CustomMsg) msg.getData();
        if (data instanceof LiveMsg)
        {
            // The message's own type code is returned unchanged, so it has to match one of the
            // LiveMsgType cases in onCreateVHolder to get a holder.
            return ((LiveMsg) data).getLiveMsgType();
        } else
        {
            // A CustomMsg that is not a LiveMsg stops layout with an exception naming its class,
            // rather than falling back to a default row.
            throw new RuntimeException("msg is not LiveMsg: " + data.getClass().getName());
        }
    }

    @Override
    public FRecyclerViewHolder<FIMMsg> onCreateVHolder(ViewGroup parent, int viewType)
    {
        MsgViewHolder holder = null;
        // Every type except MSG_LIVE_MSG shares the item_live_msg_text layout, and the holder
        // class alone decides how the text is built. A view type with no case leaves holder as
        // null, and that null is returned.
        switch (viewType)
        {
            case LiveMsgType.MSG_TEXT:
                holder = new MsgTextViewHolder(R.layout.item_live_msg_text, parent);
                break;
            case LiveMsgType.MSG_VIEWER_JOIN:
                holder = new MsgViewerJoinViewHolder(R.layout.item_live_msg_text, parent);
                break;
            case LiveMsgType.MSG_GIFT_VIEWER:
                holder = new MsgGiftViewerViewHolder(R.layout.item_live_msg_text, parent);
                break;
            case LiveMsgType.MSG_GIFT_CREATER:
                holder = new MsgGiftCreaterViewHolder(R.layout.item_live_msg_text, parent);
                break;
            case LiveMsgType.MSG_FORBID_SEND_MSG:
                holder = new MsgForbidSendMsgViewHolder(R.layout.item_live_msg_text, parent);
                break;
            case LiveMsgType.MSG_LIVE_MSG:
                // The only case with its own layout, item_live_msg_live_msg.
                holder = new MsgLiveMsgViewHolder(R.layout.item_live_msg_live_msg, parent);
                break;
            case LiveMsgType.MSG_RED_ENVELOPE:
                holder = new MsgRedEnvelopeViewHolder(R.layout.item_live_msg_text, parent);
                break;
            case LiveMsgType.MSG_CREATER_LEAVE:
                holder = new MsgCreaterLeaveViewHolder(R.layout.item_live_msg_text, parent);
                break;
            case LiveMsgType.MSG_CREATER_COME_BACK:
                holder = new MsgCreaterComebackViewHolder(R.layout.item_live_msg_text, parent);
                break;
            case LiveMsgType.MSG_LIGHT:
                holder = new MsgLightViewHolder(R.layout.item_live_msg_text, parent);
                break;
            case LiveMsgType.MSG_POP_MSG:
                holder = new MsgPopViewHolder(R.layout.item_live_msg_text, parent);
                break;
            case LiveMsgType.MSG_PRO_VIEWER_JOIN:
                holder = new MsgProViewerJoinViewHolder(R.layout.item_live_msg_text, parent);
                break;
            case LiveMsgType.MSG_SHOP_GOODS_PUSH:
                // Shop goods messages reuse holders from the shop module, on the same text layout.
                holder = new MsgAuctionShopPushSucViewHolder(R.layout.item_live_msg_text, parent);
                break;
            case LiveMsgType.MSG_SHOP_GOODS_BUY_SUCCESS:
                holder = new MsgAuctionShopBuySucViewHolder(R.layout.item_live_msg_text, parent);
                break;
            case LiveMsgType.MSG_VEHICLE_VIEWER_JOIN:
                holder = new MsgVehicleViewerJoinHolder(R.layout.item_live_msg_text, parent);
                break;
            case LiveMsgType.MSG_LIVE_RED_ENVELOPE:
                holder = new MsgLiveRedEnvelopeViewHolder(R.layout.item_live_msg_text, parent);
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<FIMMsg> holder, int position, FIMMsg model)
    {
        // 数据在各个ViewHolder中绑定
    }

    /**
     * Extends FStream, so a listener signs up through the stream library; this adapter declares no
     * setter for it.
     */
    public interface Callback extends FStream
    {
        void onClickUser(UserModel user);
    }
}
