/*
 * Shared part of both gift rows. It finds the gift icon and the message text view, and on bind it
 * loads the gift's prop icon. The text in tv_msg is left to subclasses: the left row shows the
 * to-message and the right row the from-message.
 */
package com.raltedex.live.module.chat.viewholder.chat.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateGift;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.raltedex.live.module.common.stream.ComStreamImageLoader;

public abstract class IMChatGiftViewHolder<T extends IMChatViewHolder.Model> extends IMChatViewHolder<T>
{
    private ImageView iv_gift;
    protected TextView tv_msg;

    public IMChatGiftViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        iv_gift = findViewById(R.id.iv_gift);
        tv_msg = findViewById(R.id.tv_msg);
    }

    @Override
    public void onBindData(int position, T model)
    {
        super.onBindData(position, model);
        // The gift payload type comes from generic inference on getData. A message of another
        // payload type would fail here with a cast error.
        final CustomMsgPrivateGift customMsgPrivateGift = model.getSource().getData();

        ComStreamImageLoader.DEFAULT.comLoadImageDefault(getAdapter().getContext(), customMsgPrivateGift.getProp_icon(), iv_gift);
    }
}
