/*
 * Base holder for one chat message row. The constructor wraps the inflated item view in a
 * ChatItemWrapper. onCreate looks up the head image, the send-error icon and the sending progress
 * bar. onBindData fills those views from the FIMMsg that the model carries. Head-image and resend
 * taps go to the Callback in mCallbackHolderBase. Subclasses call super.onCreate and
 * super.onBindData before their own work, so these shared views are found and bound first.
 */
package com.raltedex.live.module.chat.viewholder.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.appview.ChatItemWrapper;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamImageLoader;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.adapter.viewholder.FSuperRecyclerViewHolder;
import com.sd.lib.holder.proxy.FProxyHolder;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.utils.FDurationFormatter;

public abstract class IMChatViewHolder<T extends IMChatViewHolder.Model> extends FSuperRecyclerViewHolder<T>
{
    private ImageView iv_head_img;
    private ImageView iv_send_error;
    private ProgressBar pb_sending;

    /**
     * Proxy for the row's Callback. The listeners set below call get() only when a tap happens, so
     * a callback can be set on the holder after binding.
     */
    public final FProxyHolder<Callback> mCallbackHolderBase = new FProxyHolder<>(Callback.class);

    public IMChatViewHolder(View itemView)
    {
        // A static helper is used because no instance code can run before super(). The row's
        // itemView is therefore the wrapper, not the inflated layout, which is what the instanceof
        // check in onBindData relies on.
        super(wrapItemView(itemView));
    }

    @Override
    public void onCreate()
    {
        iv_head_img = findViewById(R.id.iv_head_img);
        iv_send_error = findViewById(R.id.iv_send_error);
        pb_sending = findViewById(R.id.pb_sending);
    }

    @Override
    public void onBindData(int position, final T model)
    {
        final FIMMsg msg = model.getSource();
        // The payload type comes from generic inference on getData. Here it is read as CustomMsg
        // only to get the sender.
        final CustomMsg customMsg = msg.getData();

        // When the sender is null, the head image and its click listener are cleared.
        bindHeadImage(msg, customMsg.getSender(), iv_head_img);
        if (itemView instanceof ChatItemWrapper)
        {
            final ChatItemWrapper itemWrapper = (ChatItemWrapper) itemView;
            // Rows are recycled, so a false flag clears the time text. Otherwise the previous
            // message's time would stay visible.
            if (model.showMsgTime)
            {
                final long timestamp = msg.getTimestamp();
                itemWrapper.setTextMsgTime(new FDurationFormatter(timestamp).format());
            } else
            {
                itemWrapper.setTextMsgTime(null);
            }
        }

        bindSendState(msg, iv_send_error, pb_sending);
    }

    /**
     * A null user clears both the picture and the listener, so a recycled row does not keep the
     * last sender's face or click target. For a non-null user, iv_head_img must exist, because it
     * is used without a check.
     */
    protected void bindHeadImage(final FIMMsg msg, UserModel user, ImageView iv_head_img)
    {
        if (user == null)
        {
            if (iv_head_img != null)
            {
                iv_head_img.setImageDrawable(null);
                iv_head_img.setOnClickListener(null);
            }
            return;
        }

        ComStreamImageLoader.DEFAULT.comLoadImageHead(getAdapter().getContext(), user.getHead_image(), iv_head_img);
        iv_head_img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mCallbackHolderBase.get().onClickHeadImage(msg);
            }
        });
    }

    /**
     * Layouts without the error icon or the progress bar skip send state entirely. The resend
     * listener is set again on each bind, so it always targets the message now shown.
     */
    protected void bindSendState(final FIMMsg msg, final ImageView iv_send_error, final ProgressBar pb_sending)
    {
        if (iv_send_error == null || pb_sending == null)
        {
            return;
        }

        iv_send_error.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mCallbackHolderBase.get().onClickResend(msg);
            }
        });

        // Sending shows only the spinner, and SendFail shows only the error icon. Every other
        // state hides both.
        switch (msg.getState())
        {
            case Sending:
                iv_send_error.setVisibility(View.GONE);
                pb_sending.setVisibility(View.VISIBLE);
                break;

            case SendFail:
                iv_send_error.setVisibility(View.VISIBLE);
                pb_sending.setVisibility(View.GONE);
                break;

            default:
                iv_send_error.setVisibility(View.GONE);
                pb_sending.setVisibility(View.GONE);
                break;
        }
    }

    private static View wrapItemView(View view)
    {
        return new ChatItemWrapper(view);
    }

    /**
     * Of these methods, this base class calls only onClickHeadImage and onClickResend. onClick and
     * onLongClick are called by subclasses from their content views.
     */
    public interface Callback
    {
        void onClick(FIMMsg msg, View view);

        void onLongClick(FIMMsg msg, View view);

        void onClickHeadImage(FIMMsg msg);

        void onClickResend(FIMMsg msg);
    }

    public static class Model extends FSuperRecyclerViewHolder.Model<FIMMsg>
    {
        /**
         * When true, onBindData formats the message timestamp with FDurationFormatter into the
         * wrapper's time text. When false, that text is cleared.
         */
        public boolean showMsgTime;
    }
}
