/*
 * Shows an undimmed dialog listing text menu items for a chat message and reports which item was
 * tapped. setItems fills the adapter's data and the grid layout renders one item view per string.
 * Each item's click handler looks up the item's position and forwards it to the callback set with
 * setCallback.
 */
package com.raltedex.live.module.chat.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.module.chat.R;
import com.sd.lib.adapter.FSimpleAdapter;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.gridlayout.FGridLayout;

import java.util.Arrays;
import java.util.List;

public class ChatMsgLongClickMenuDialog extends FDialoger
{
    public interface Callback
    {
        void onClickItem(int position, String item, View view);
    }

    private Callback mCallback;
    /**
     * Binds each string to tv_content and attaches a click listener that reads mCallback at click
     * time, so a callback set after the items are shown is still used.
     */
    private final FSimpleAdapter<String> mAdapter = new FSimpleAdapter<String>(getOwnerActivity())
    {
        @Override
        public int getLayoutId(int index, View convertView, ViewGroup parent)
        {
            return R.layout.chat_item_chat_msg_long_click_menu;
        }

        @Override
        public void onBindData(int index, final View itemView, ViewGroup parent, final String model)
        {
            final TextView tv_content = get(R.id.tv_content, itemView);
            tv_content.setText(model);

            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (mCallback != null)
                    {
                        // The position comes from indexOf, so with duplicate strings the index of
                        // the first equal item is reported.
                        int index = getDataHolder().indexOf(model);
                        mCallback.onClickItem(index, model, v);
                    }
                }
            });
        }
    };

    private FGridLayout ll_content;

    public ChatMsgLongClickMenuDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.chat_dialog_chat_msg_long_click_menu);
        setPadding(0, 0, 0, 0);
        setBackgroundDim(false);

        ll_content = (FGridLayout) findViewById(R.id.ll_content);
        ll_content.setOrientation(0);
        ll_content.setAdapter(mAdapter);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setItems(String... items)
    {
        // Replaces the whole menu; called with no arguments, it leaves the list empty.
        List<String> list = Arrays.asList(items);
        mAdapter.getDataHolder().setData(list);
    }
}
