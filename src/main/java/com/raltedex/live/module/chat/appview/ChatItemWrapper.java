/*
 * Wraps an existing item view in a container layout that adds a message time label above or around
 * it. It moves the item's size onto itself so the list still measures the wrapper the way it
 * measured the original view.
 */
package com.raltedex.live.module.chat.appview;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.databinding.ChatItemViewWrapperBinding;
import com.sd.libcore.view.FViewGroup;

public class ChatItemWrapper extends FViewGroup {


    private final ChatItemViewWrapperBinding mBinding;

    public ChatItemWrapper(View view) {
        super(view.getContext(), null);

        setContentView(R.layout.chat_item_view_wrapper);
        mBinding = ChatItemViewWrapperBinding.bind(getContentView());
        // Only width and height are kept. The view gets plain ViewGroup.LayoutParams, so any
        // margins or gravity in subclass params are not carried over.
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(params.width, params.height));
        }
        mBinding.flItemContent.addView(view);

        if (getLayoutParams() == null) {
            // With no original params, the wrapper copies the ones the container gave the child
            // during addView.
            setLayoutParams(params != null ? params : new ViewGroup.LayoutParams(view.getLayoutParams()));
        }
    }

    public void setTextMsgTime(String time) {
        mBinding.tvMsgTime.setText(time);
        // Null or empty text hides the label with GONE, so it takes no space.
        if (TextUtils.isEmpty(time)) {
            mBinding.tvMsgTime.setVisibility(View.GONE);
        } else {
            mBinding.tvMsgTime.setVisibility(View.VISIBLE);
        }
    }
}
