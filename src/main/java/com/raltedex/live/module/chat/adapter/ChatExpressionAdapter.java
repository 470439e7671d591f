/*
 * Grid adapter for the expression panel. Each cell shows the expression's image resource, and a
 * click forwards the position, the model and the clicked view to the optional item click callback.
 */
package com.raltedex.live.module.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.model.ChatExpressionModel;
import com.sd.lib.adapter.FSimpleAdapter;
import com.sd.lib.adapter.callback.ItemClickCallback;

/**
 * 表情面板的表情格子
 */
public class ChatExpressionAdapter extends FSimpleAdapter<ChatExpressionModel>
{
    private ItemClickCallback<ChatExpressionModel> mItemClickCallback;

    public ChatExpressionAdapter(Activity activity)
    {
        super(activity);
    }

    public void setItemClickCallback(ItemClickCallback<ChatExpressionModel> callback)
    {
        mItemClickCallback = callback;
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent)
    {
        return R.layout.chat_item_chat_expression;
    }

    @Override
    public void onBindData(final int position, View convertView, ViewGroup parent, final ChatExpressionModel model)
    {
        final ImageView iv_image = get(R.id.iv_image, convertView);
        iv_image.setImageResource(model.getResId());
        // A new listener is set on every bind, so the captured position and model always match the
        // item now shown in a reused view.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The callback is read at click time, so one set after binding still takes effect;
                // with none set, clicks do nothing.
                if (mItemClickCallback != null)
                {
                    mItemClickCallback.onItemClick(position, model, v);
                }
            }
        });
    }
}
