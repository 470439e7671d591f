package com.raltedex.live.module.msg.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.im.event.ERefreshIMUnread;
import com.raltedex.live.module.im.utils.IMUtils;
import com.raltedex.live.module.msg.business.AppMsgBusiness;
import com.raltedex.live.module.msg.common.MsgInterface;
import com.raltedex.live.module.msg.model.ConversationListModel;
import com.raltedex.live.module.msg.model.SystemMessageBean;
import com.raltedex.live.module.msg.model.UnreadStateModel;
import com.raltedex.live.module.msg.model.UserMessageHomeResponse;
import com.raltedex.live.module.msg.viewholder.ConversationListViewHolder;
import com.raltedex.live.module.msg.viewholder.SystemMessageViewHolder;
import com.sd.lib.adapter.FSuperRecyclerAdapter;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.adapter.callback.OnItemLongClickCallback;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.FIMMsgParser;
import com.sd.lib.views.FRecyclerView;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 消息首页：分类菜单、消息助手入口和私聊会话列表（按最新消息时间倒序）
 */
public class MsgConversationView extends LinearLayout
{
    private final MsgHomeMenuView mMenuView;
    private final FSuperRecyclerAdapter<Object> mAdapter = new FSuperRecyclerAdapter<>();
    private final List<ConversationListModel> mListConversation = new ArrayList<>();
    private SystemMessageBean mSystemMessage;
    private boolean mIsOnlyConversation;
    private ConversationCallback mConversationCallback;

    public MsgConversationView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(VERTICAL);
        mMenuView = new MsgHomeMenuView(context, null);
        addView(mMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        final FRecyclerView recyclerView = new FRecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mAdapter.registerViewHolder(SystemMessageViewHolder.class, null);
        mAdapter.registerViewHolder(ConversationListViewHolder.class, null);
        recyclerView.setAdapter(mAdapter);
        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<Object>()
        {
            @Override
            public void onItemClick(Object item, View view)
            {
                if (mConversationCallback == null)
                    return;
                if (item instanceof ConversationListModel)
                    mConversationCallback.onClickConversation((ConversationListModel) item);
                else if (item instanceof SystemMessageBean)
                    mConversationCallback.onClickSystem((SystemMessageBean) item);
            }
        });
        mAdapter.getCallbackHolder().setOnItemLongClickCallback(new OnItemLongClickCallback<Object>()
        {
            @Override
            public boolean onItemLongClick(Object item, View view)
            {
                if (mConversationCallback != null && item instanceof ConversationListModel)
                    mConversationCallback.onLongClickConversation((ConversationListModel) item);
                return true;
            }
        });
        mUnreadObserver.setLifecycle(this);
    }

    public void setMenuCallback(MsgHomeMenuView.OnClickMenuCallback callback)
    {
        mMenuView.setCallback(callback);
    }

    public void setConversationCallback(ConversationCallback callback)
    {
        mConversationCallback = callback;
    }

    /**
     * 只显示私聊会话，不显示分类菜单和消息助手
     */
    public void setIsOnlyConversation(boolean isOnlyConversation)
    {
        mIsOnlyConversation = isOnlyConversation;
        mMenuView.setVisibility(isOnlyConversation ? GONE : VISIBLE);
        bindList();
    }

    /**
     * 加载消息首页和私聊会话
     */
    public void loadMsgData()
    {
        if (!mIsOnlyConversation)
        {
            MsgInterface.requestUserMessageHome(new AppRequestCallback<UserMessageHomeResponse>()
            {
                @Override
                public void onSuccess()
                {
                    if (getActModel().isOk())
                    {
                        mMenuView.setData(new ArrayList<>(getActModel().getClassify() == null ? new ArrayList<>() : getActModel().getClassify()));
                        mSystemMessage = getActModel().getSystem_message();
                        AppMsgBusiness.getInstance().setMessageHome(getActModel());
                        bindList();
                        notifyUnreadState();
                    }
                }
            });
        }
        loadConversations();
    }

    /**
     * 删除和某人的会话
     */
    public void removeConversation(ConversationListModel model)
    {
        TIMManager.getInstance().deleteConversation(TIMConversationType.C2C, model.getPeer());
        mListConversation.remove(model);
        bindList();
        IMUtils.postIMUnreadEvent();
    }

    private void loadConversations()
    {
        final List<TIMConversation> listC2C = new ArrayList<>();
        for (TIMConversation item : TIMManager.getInstance().getConversationList())
        {
            if (item.getType() == TIMConversationType.C2C)
                listC2C.add(item);
        }

        final List<ConversationListModel> listModel = new ArrayList<>();
        if (listC2C.isEmpty())
        {
            onConversationsLoaded(listModel);
            return;
        }
        final int[] left = {listC2C.size()};
        for (TIMConversation conversation : listC2C)
        {
            conversation.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>()
            {
                @Override
                public void onError(int code, String desc)
                {
                    onOneLoaded();
                }

                @Override
                public void onSuccess(List<TIMMessage> list)
                {
                    if (list != null && !list.isEmpty())
                    {
                        final FIMMsgParser msg = FIMManager.getInstance().newMsgParser();
                        msg.parse(list.get(0));
                        if (msg.getData() != null)
                        {
                            final ConversationListModel model = new ConversationListModel();
                            model.fillMsg(msg);
                            listModel.add(model);
                        }
                    }
                    onOneLoaded();
                }

                private void onOneLoaded()
                {
                    left[0]--;
                    if (left[0] == 0)
                        onConversationsLoaded(listModel);
                }
            });
        }
    }

    private void onConversationsLoaded(List<ConversationListModel> list)
    {
        Collections.sort(list, (o1, o2) -> Long.compare(o2.getTime(), o1.getTime()));
        mListConversation.clear();
        mListConversation.addAll(list);
        bindList();
        notifyUnreadState();
    }

    private void bindList()
    {
        final List<Object> list = new ArrayList<>();
        if (!mIsOnlyConversation && mSystemMessage != null)
            list.add(mSystemMessage);
        list.addAll(mListConversation);
        mAdapter.getDataHolder().setData(list);
    }

    private void notifyUnreadState()
    {
        if (mConversationCallback == null)
            return;
        final UnreadStateModel state = AppMsgBusiness.getInstance().getUnreadState();
        mConversationCallback.onUnreadState(state.isHasUnread());
        mConversationCallback.onUnreadStateMultiple(state);
    }

    private final FEventObserver<ERefreshIMUnread> mUnreadObserver = new FEventObserver<ERefreshIMUnread>()
    {
        @Override
        public void onEvent(ERefreshIMUnread event)
        {
            loadConversations();
        }
    };

    public interface ConversationCallback
    {
        void onClickConversation(ConversationListModel itemBeen);

        void onLongClickConversation(ConversationListModel itemBean);

        void onClickSystem(SystemMessageBean itemBean);

        void onUnreadState(boolean hasUnread);

        void onUnreadStateMultiple(UnreadStateModel unreadStateBean);
    }
}
