/*
 * Hosts the chat home screen: a title bar with a contacts button, and a conversation list whose
 * taps are routed to other screens. The title and click handlers are wired once in the
 * constructor. Conversation clicks go to an optional external callback or, by default, open a
 * private chat. The list's unread state is forwarded as a count. The list is reloaded whenever the
 * host activity resumes or this view's own visibility changes.
 */
package com.raltedex.live.appview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.activity.SelectContactsActivity;
import com.raltedex.live.module.chat.activity.PrivateChatActivity;
import com.raltedex.live.module.msg.activity.MsgCommentActivity;
import com.raltedex.live.module.msg.activity.MsgFanActivity;
import com.raltedex.live.module.msg.activity.MsgHelperActivity;
import com.raltedex.live.module.msg.activity.MsgLikeActivity;
import com.raltedex.live.module.msg.appview.MsgConversationView;
import com.raltedex.live.module.msg.appview.MsgHomeMenuView;
import com.raltedex.live.module.msg.model.ClassifyBean;
import com.raltedex.live.module.msg.model.ConversationListModel;
import com.raltedex.live.module.msg.model.SystemMessageBean;
import com.raltedex.live.module.msg.model.UnreadStateModel;
import com.sd.lib.dialogview.DialogMenuView;
import com.sd.lib.dialogview.impl.FDialogMenuView;
import com.sd.lib.title.FTitle;
import com.sd.lib.title.FTitleItem;
import com.sd.lib.utils.context.FResUtil;
import com.sd.libcore.view.FControlView;

/**
 * 即时通讯主页
 */
public class LiveChatHomeView extends FControlView
{
    /**
     * Title bar; hidden entirely while only-conversation mode is on.
     */
    private FTitle mTitleView;
    private MsgConversationView view_conversation;
    /**
     * Optional receiver for unread changes; when null, unread updates from the list are dropped.
     */
    private UnreadMessageCallback unreadMessageCallback;
    /**
     * When set, replaces the default of opening a private chat on conversation tap.
     */
    private OnClickChatItemCallback itemCallback;

    /**
     * Layout inflation and view wiring happen here, so the view is usable straight after
     * construction.
     */
    public LiveChatHomeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        setContentView(R.layout.view_chat_home);
        initView();
    }

    private void initView()
    {
        setBackgroundColor(Color.WHITE);
        mTitleView = (FTitle) findViewById(R.id.view_title);
        ((FTitleItem.ItemTextViewConfig) mTitleView.getItemMiddle().textTop()
                .setText(getContext().getString(R.string.chat_message))
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 20))
                .setTypeface(Typeface.DEFAULT_BOLD);
        // Clearing the image with resource id 0 removes the default back arrow until showTitleBack
        // puts it back.
        mTitleView.getItemLeft().imageLeft().setImageResource(0);
        ((FTitleItem.ItemTextViewConfig) mTitleView.getItemRight()
                .textTop()
                .setText(getContext().getString(R.string.chat_contacts))
                .setMinimumWidth(FResUtil.dp2px(40))
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 13)
                .setTypeface(Typeface.DEFAULT_BOLD))
                .setPaddingRight(FResUtil.dp2px(15));

        mTitleView.getItemRight().textTop().setTextColor(getResources().getColor(R.color.res_main_color));
        // The right title item opens contact selection from the hosting activity.
        mTitleView.getItemRight().setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                SelectContactsActivity.start(getActivity());
            }
        });
        view_conversation = (MsgConversationView) findViewById(R.id.view_conversation);
        view_conversation.setMenuCallback(new MsgHomeMenuView.OnClickMenuCallback()
        {
            @Override
            public void onClick(ClassifyBean itemBean)
            {
                // 1: 点赞, 2: 粉丝, 3: 评论
                switch (itemBean.getType())
                {
                    // Menu types other than 1, 2 and 3 fall through the switch and do nothing; the
                    // item's name is passed on, presumably as the target screen's title.
                    case 1:
                        MsgLikeActivity.start(getActivity(), itemBean.getName());
                        break;
                    case 2:
                        MsgFanActivity.start(getActivity(), itemBean.getName());
                        break;
                    case 3:
                        MsgCommentActivity.start(getActivity(), itemBean.getName());
                        break;
                }
            }
        });
        view_conversation.setConversationCallback(new MsgConversationView.ConversationCallback()
        {
            @Override
            public void onClickConversation(final ConversationListModel itemBeen)
            {
                // An externally supplied item callback fully takes over, so the default private
                // chat is not opened in that case.
                if (itemCallback != null)
                {
                    itemCallback.onClick(itemBeen);
                } else
                {
                    Intent intent = new Intent(getActivity(), PrivateChatActivity.class);
                    // The peer id is the only data handed to the chat screen, under the
                    // "extra_user_id" key.
                    intent.putExtra("extra_user_id", itemBeen.getPeer());
                    getActivity().startActivity(intent);
                }

            }

            @Override
            public void onLongClickConversation(final ConversationListModel itemBean)
            {
                // A one-entry menu is built on each long press; its sole entry deletes the pressed
                // conversation.
                DialogMenuView dialog_menu = new FDialogMenuView(getContext());
                dialog_menu.setItems(getContext().getString(R.string.msg_del));
                dialog_menu.setCallback(new DialogMenuView.Callback()
                {

                    @Override
                    public void onClickItem(View v, int position, DialogMenuView dialog) {
                        // Whatever item is clicked, the conversation is removed, since the menu
                        // holds only the delete entry.
                        super.onClickItem(v, position, dialog);
                        view_conversation.removeConversation(itemBean);
                    }
                });
                dialog_menu.getDialoger().show();
            }

            @Override
            public void onClickSystem(SystemMessageBean itemBean)
            {
                // System message taps always open the helper screen; the tapped bean itself is not
                // used.
                getActivity().startActivity(new Intent(getActivity(), MsgHelperActivity.class));
            }

            @Override
            public void onUnreadState(boolean hasUnread)
            {
                if (unreadMessageCallback != null)
                {
                    // The boolean unread flag is reduced to a count of 1 or 0, so receivers only
                    // ever see these two values, not a real message total.
                    unreadMessageCallback.onUnreadMessage(hasUnread ? 1 : 0);
                }
            }

            @Override
            public void onUnreadStateMultiple(UnreadStateModel unreadStateBean) {

            }
        });
    }

    /**
     * 显示返回按钮
     */
    public void showTitleBack(OnClickListener l)
    {
        // Restores the arrow cleared during setup and attaches the caller's click listener to the
        // left item.
        mTitleView.getItemLeft().imageLeft().setImageResource(R.drawable.ic_arrow_left_main_color);
        mTitleView.getItemLeft().setOnClickListener(l);
    }

    /**
     * Stores the mode, then immediately applies it to the title and the list.
     */
    public void setOnlyConversation(boolean onlyConversation)
    {
        isOnlyConversation = onlyConversation;

        notifyConversationView();
    }

    public boolean isOnlyConversation()
    {
        return isOnlyConversation;
    }

    private boolean isOnlyConversation;

    /**
     * In only-conversation mode the title is GONE and the list receives the same flag; otherwise
     * the title is shown again.
     */
    private void notifyConversationView()
    {
        mTitleView.setVisibility(isOnlyConversation() ? View.GONE : View.VISIBLE);

        view_conversation.setIsOnlyConversation(isOnlyConversation());
    }

    public void setOnClickChatItemCallback(OnClickChatItemCallback itemCallback)
    {
        this.itemCallback = itemCallback;
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        // Each time the host activity resumes, conversation data is reloaded so the list reflects
        // messages received while away.
        view_conversation.loadMsgData();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);
        // Visibility changes of ancestors also reach this method; the check limits reloading to
        // changes of this view itself, in either direction.
        if (changedView == this)
        {
            view_conversation.loadMsgData();
        }
    }

    public void setUnreadMessageCallback(UnreadMessageCallback unreadMessageCallback) {
        this.unreadMessageCallback = unreadMessageCallback;
    }

    public interface OnClickChatItemCallback
    {
        void onClick(ConversationListModel model);
    }

    public interface UnreadMessageCallback
    {
        void onUnreadMessage(int number);
    }

}
