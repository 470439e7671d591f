/*
 * Screen that hosts a PrivateChatView for the user id passed in EXTRA_USER_ID. It reports entering
 * the chat to the chat stream listener, and it records the peer as the last chat peer only while
 * the screen is resumed.
 */
package com.raltedex.live.module.chat.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.raltedex.live.module.chat.appview.PrivateChatView;
import com.raltedex.live.module.chat.databinding.ChatActPrivateChatBinding;
import com.raltedex.live.module.chat.stream.ChatStreamChatListener;
import com.raltedex.live.module.chat.utils.ModuleChatUtils;
import com.raltedex.live.module.common.activity.BaseActivity;

/**
 * 私聊界面，extra_user_id是聊天对象的用户id
 */
public class PrivateChatActivity extends BaseActivity
{
    public static final String EXTRA_USER_ID = "extra_user_id";

    private String mUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        final ChatActPrivateChatBinding binding = ChatActPrivateChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The id is null if the extra is missing; it is passed on to the view and the listener
        // unchecked.
        mUserId = getIntent().getStringExtra(EXTRA_USER_ID);
        final PrivateChatView view = new PrivateChatView(this, null);
        binding.llContent.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        view.setUserId(mUserId);
        ChatStreamChatListener.DEFAULT.chatOnEnterChat(mUserId);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Paired with onPause clearing it, so the stored peer is set only while this chat is in
        // the foreground.
        ModuleChatUtils.setLastChatPeer(mUserId);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        ModuleChatUtils.setLastChatPeer(null);
    }
}
