/*
 * Shared part of both image rows. It sizes iv_image from the view width and height stored in the
 * CustomMsgPrivateImage. It then loads the message's available URI into it and reports image taps
 * through its own Callback.
 */
package com.raltedex.live.module.chat.viewholder.chat.image;

import android.view.View;
import android.widget.ImageView;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateImage;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.raltedex.live.module.common.stream.ComStreamImageLoader;
import com.sd.lib.holder.proxy.FProxyHolder;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.utils.FViewUtil;

public abstract class IMChatImageViewHolder<T extends IMChatViewHolder.Model> extends IMChatViewHolder<T>
{
    private ImageView iv_image;

    /**
     * A proxy separate from the base mCallbackHolderBase, because the base Callback has no
     * image-tap method. Image taps reach only a callback set here.
     */
    public final FProxyHolder<Callback> mCallbackHolder = new FProxyHolder<>(Callback.class);

    public IMChatImageViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        iv_image = findViewById(R.id.iv_image);
    }

    @Override
    public void onBindData(int position, final T model)
    {
        super.onBindData(position, model);

        final FIMMsg msg = model.getSource();

        final CustomMsgPrivateImage imageMsg = msg.getData();

        // The size comes from the message rather than from the loaded bitmap, so the row's
        // dimensions are set before the load call is made.
        FViewUtil.setSize(iv_image, imageMsg.getViewWidth(), imageMsg.getViewHeight());

        // getAvailableUri decides which URI the message offers. The result goes to the loader
        // unchanged.
        final String imageUrl = imageMsg.getAvailableUri();

        ComStreamImageLoader.DEFAULT.comLoadImageDefault(getAdapter().getContext(), imageUrl, iv_image);
        iv_image.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The listener reads the source from the captured model at tap time, so it reports
                // the message bound last to this holder.
                mCallbackHolder.get().onClickImage(model.getSource(), v);
            }
        });
    }

    public interface Callback
    {
        void onClickImage(FIMMsg msg, View view);
    }
}
