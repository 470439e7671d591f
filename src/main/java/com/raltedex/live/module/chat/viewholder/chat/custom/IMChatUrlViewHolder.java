/*
 * Binds a URL card message. After the base binding, it reads the ChatUrlMsgModel inside
 * CustomMsgPrivateUrl and loads its image with Glide. It also fills the title and seen count and
 * forwards taps and long presses on rl_content to the base Callback.
 */
package com.raltedex.live.module.chat.viewholder.chat.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.model.ChatUrlMsgModel;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateUrl;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.raltedex.live.module.common.glide.GlideUtil;

/**
 * Neither abstract nor annotated with a layout. The concrete left and right subclasses supply the
 * layout and model type.
 */
public class IMChatUrlViewHolder<T extends IMChatViewHolder.Model> extends IMChatViewHolder<T>
{
    private RelativeLayout rl_content;
    private ImageView iv_image;
    private TextView tv_title;
    private TextView tv_desc;

    public IMChatUrlViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        rl_content = findViewById(R.id.rl_content);
        iv_image = findViewById(R.id.iv_image);
        tv_title = findViewById(R.id.tv_title);
        tv_desc = findViewById(R.id.tv_desc);
    }

    @Override
    public void onBindData(int position, final T model)
    {
        // The base bind runs first so that the head image, time and send state are set before the
        // card content.
        super.onBindData(position, model);
        CustomMsgPrivateUrl customMsgPrivateUrl = model.getSource().getData();
        ChatUrlMsgModel customMsg = customMsgPrivateUrl.getCustomMsg();
        GlideUtil.load(customMsg.getImage()).into(iv_image);
        tv_title.setText(customMsg.getTitle());
        tv_desc.setText(customMsg.getSeen_num());

        rl_content.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mCallbackHolderBase.get().onClick(model.getSource(), v);
            }
        });
        rl_content.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                mCallbackHolderBase.get().onLongClick(model.getSource(), v);
                // Returning true consumes the long press, so a normal click is not also delivered
                // for the same gesture.
                return true;
            }
        });

    }

}
