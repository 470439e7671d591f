/*
 * Shows a private text message: onCreate finds the text view and bubble container, then each bind
 * copies the message text into a reused builder and installs a long-press listener. The listener
 * hands the source message and the pressed view to the shared callback.
 */
package com.raltedex.live.module.chat.viewholder.chat.text;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateText;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.im.msg.FIMMsg;

public abstract class IMChatTextViewHolder<T extends IMChatViewHolder.Model> extends IMChatViewHolder<T>
{
    /**
     * Reused across binds instead of allocating a new builder for every row.
     */
    private final SpannableStringBuilder mStringBuilder = new SpannableStringBuilder();

    private TextView tv_text;
    private LinearLayout ll_content;

    public IMChatTextViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        tv_text = (TextView) findViewById(R.id.tv_text);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
    }

    @Override
    public void onBindData(int position, final T model)
    {
        super.onBindData(position, model);
        // Assumes the source message data is a CustomMsgPrivateText, so a model carrying another
        // data type fails with a ClassCastException here.
        CustomMsgPrivateText data = (CustomMsgPrivateText) model.getSource().getData();

        ll_content.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                mCallbackHolderBase.get().onLongClick(model.getSource(), v);
                // Returning false leaves the long press unconsumed, so the container's own click
                // handling can still run after it.
                return false;
            }
        });

        // The clear is needed because the builder is reused; without it, text from a previously
        // bound message would stay in front of the new text.
        mStringBuilder.clear();
        mStringBuilder.append(data.getText());
        tv_text.setText(mStringBuilder);
    }
}
