/*
 * Private chat screen made of a message list with pull-down history, the send bar, a bottom
 * extension area for the expression, more and gift panels, a record overlay and a permission
 * banner. setUserId creates the PrivateChatBusiness that makes the requests and sends messages,
 * registers this view for stream events, and starts loading user info, permission and the first
 * history page. The business reports back through the bs callbacks, which edit the adapter's data.
 * Most handlers use mBusiness, so they need setUserId to have run first. Detaching stops the
 * shared voice player, unregisters the view and destroys the business.
 */
package com.raltedex.live.module.chat.appview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.adapter.IMChatAdapter;
import com.raltedex.live.module.chat.business.PrivateChatBusiness;
import com.raltedex.live.module.chat.databinding.ChatViewChatMoreBinding;
import com.raltedex.live.module.chat.databinding.ChatViewPrivateChatBinding;
import com.raltedex.live.module.chat.dialog.ChatMsgLongClickMenuDialog;
import com.raltedex.live.module.chat.model.ChatExpressionModel;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateText;
import com.raltedex.live.module.chat.stream.ChatStreamSendCoins;
import com.raltedex.live.module.chat.stream.ChatStreamSendDiamonds;
import com.raltedex.live.module.chat.stream.ChatStreamSendGift;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.moments.utils.MediaSelectorUtil;
import com.raltedex.live.activity.PhotoViewActivity;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.im.msg.FIMMsgState;
import com.sd.lib.player.FMediaPlayer;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.context.FToast;
import com.sd.libcore.view.FAppView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 私聊界面：消息列表、输入栏、表情/更多面板、录音
 */
public class PrivateChatView extends FAppView implements PrivateChatBusiness.Callback
{
    /** 播放语音消息的播放器 */
    public static final FMediaPlayer PLAYER = FMediaPlayer.getInstance();

    /**
     * Messages requested per history page, both for the first load and for each pull-down.
     */
    private static final int PAGE_SIZE = 20;

    private final ChatViewPrivateChatBinding mBinding;
    private final IMChatAdapter mAdapter = new IMChatAdapter();
    private PrivateChatBusiness mBusiness;
    private ChatExpressionView mExpressionView;
    private View mMoreView;

    public PrivateChatView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.chat_view_private_chat);
        mBinding = ChatViewPrivateChatBinding.bind(getContentView());

        // The title bar's left item finishes the hosting activity.
        mBinding.title.getItemLeft().setOnClickListener(v -> getActivity().finish());
        mBinding.lvContent.setAdapter(mAdapter);
        // Only pulling from the top loads more, since history is older messages above the list;
        // the footer callback does nothing.
        mBinding.viewPullToRefresh.setMode(PullToRefreshView.Mode.PULL_FROM_HEADER);
        mBinding.viewPullToRefresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                // Relies on mBusiness, which exists only after setUserId.
                mBusiness.loadHistoryMessage(PAGE_SIZE);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
            }
        });
        // A banner click shows the business's message only when the permission check does not
        // pass; otherwise it does nothing.
        mBinding.viewPermission.setOnClickListener(v ->
        {
            if (mBusiness.isCheckPermission())
                return;
            FToast.show(mBusiness.getCheckPermissionMsg());
        });

        mAdapter.mCallbackHolder.set(new IMChatAdapter.Callback()
        {
            @Override
            public void onClickImage(ArrayList<String> listImage, int index)
            {
                final Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
                intent.putExtra(PhotoViewActivity.EXTRA_IMAGE_URLS, listImage);
                intent.putExtra(PhotoViewActivity.EXTRA_POSITION, index);
                getActivity().startActivity(intent);
            }

            @Override
            public void onClick(FIMMsg msg, View view)
            {
            }

            @Override
            public void onLongClick(FIMMsg msg, View view)
            {
                showMsgMenu(msg);
            }

            @Override
            public void onClickHeadImage(FIMMsg msg)
            {
                // Opens the home page of the conversation's peer, whichever message's avatar was
                // tapped.
                AppRuntimeWorker.openUserHomeActivity(getActivity(), msg.getConversation().getPeer());
            }

            @Override
            public void onClickResend(FIMMsg msg)
            {
                // Resend acts only on messages in the SendFail state.
                if (msg.getState() == FIMMsgState.SendFail)
                    mBusiness.sendFailedMsg(msg);
            }
        });

        // Finished recordings go straight to the business as voice messages, with the duration in
        // milliseconds.
        mBinding.viewRecord.setRecordCallback((file, duration) -> mBusiness.sendIMVoice(file, duration));
        mBinding.viewChatBar.setCallback(new ChatSendBarView.Callback()
        {
            @Override
            public void onClickSend(String text)
            {
                mBusiness.sendIMText(text);
            }

            @Override
            public void onClickShowExpression()
            {
                // Replaces whatever the extension area shows with the expression panel, which is
                // built on first use.
                mBinding.flBottomExtend.setContentView(getExpressionView());
            }

            @Override
            public void onClickMore()
            {
                // More acts as a toggle: a tap while this same view is shown clears the area, and
                // otherwise it replaces any other panel.
                final View more = getMoreView();
                if (mBinding.flBottomExtend.getContentView() == more)
                    mBinding.flBottomExtend.setContentView(null);
                else
                    mBinding.flBottomExtend.setContentView(more);
            }

            @Override
            public void onClickHideBottomExtend()
            {
                mBinding.flBottomExtend.setContentView(null);
            }

            @Override
            public boolean onTouchRecord(MotionEvent event)
            {
                // Passes the send bar's record button touches to the overlay's gesture handling.
                return mBinding.viewRecord.onTouchRecord(event);
            }
        });
    }

    /**
     * 设置聊天对象，开始加载
     */
    public void setUserId(String userId)
    {
        // Creates the business for this view's stream tag and the given user, registers this view
        // with the stream manager, then starts the user info, permission and first history page
        // requests.
        mBusiness = new PrivateChatBusiness(getStreamTagView(), userId);
        FStreamManager.getInstance().register(this);
        mBusiness.requestUserInfo();
        mBusiness.requestCheckChatPermission();
        mBusiness.loadHistoryMessage(PAGE_SIZE);
    }

    public String getUserId()
    {
        // Null before setUserId.
        return mBusiness == null ? null : mBusiness.getUserId();
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> clazz)
    {
        // Streams are matched to this view through its stream tag view, the same tag given to the
        // business.
        return getStreamTagView();
    }

    private ChatExpressionView getExpressionView()
    {
        // Built once and reused, with its callback wired to this view's send bar.
        if (mExpressionView == null)
        {
            mExpressionView = new ChatExpressionView(getContext(), null);
            mExpressionView.setCallback(new ChatExpressionView.ExpressionViewCallback()
            {
                @Override
                public void onClickExpression(ChatExpressionModel item)
                {
                    mBinding.viewChatBar.insertExpression(item);
                }

                @Override
                public void onClickDelete()
                {
                    mBinding.viewChatBar.deleteExpression();
                }
            });
        }
        return mExpressionView;
    }

    private View getMoreView()
    {
        if (mMoreView == null)
        {
            // Built once, so the coin and diamond buttons keep the visibility the business
            // reported at that moment.
            final ChatViewChatMoreBinding more = ChatViewChatMoreBinding.inflate(getActivity().getLayoutInflater());
            // Photo and camera both open the same picker.
            more.ivPhoto.setOnClickListener(v -> selectImage());
            more.ivCamera.setOnClickListener(v -> selectImage());
            // A gift tap replaces the more panel with the gift view that the stream provides for
            // this user.
            more.ivGift.setOnClickListener(v ->
                    mBinding.flBottomExtend.setContentView(ChatStreamSendGift.DEFAULT.chatGetSendGiftView(getActivity(), getUserId())));
            more.ivSendCoin.setVisibility(mBusiness.isSendCoinsEnable() ? View.VISIBLE : View.GONE);
            more.ivSendCoin.setOnClickListener(v -> ChatStreamSendCoins.DEFAULT.chatClickSendCoins(getActivity(), getUserId()));
            more.ivSendDiamond.setVisibility(mBusiness.isSendDiamondsEnable() ? View.VISIBLE : View.GONE);
            more.ivSendDiamond.setOnClickListener(v -> ChatStreamSendDiamonds.DEFAULT.chatClickSendDiamonds(getActivity(), getUserId()));
            mMoreView = more.getRoot();
        }
        return mMoreView;
    }

    private void selectImage()
    {
        // Asks for one picture. When a path comes back it is sent as an image message; a cancel
        // does nothing.
        MediaSelectorUtil.selectPicture(getActivity(), 1, true, new OnResultCallbackListener<LocalMedia>()
        {
            @Override
            public void onResult(List<LocalMedia> result)
            {
                final String path = MediaSelectorUtil.getResultPath(result);
                if (path != null)
                    mBusiness.sendIMImage(new File(path));
            }

            @Override
            public void onCancel()
            {
            }
        });
    }

    private void showMsgMenu(final FIMMsg msg)
    {
        // Only private text messages offer copy; every message offers delete.
        final boolean isText = msg.getDataType() == CustomMsgType.MSG_PRIVATE_TEXT;
        final ChatMsgLongClickMenuDialog dialog = new ChatMsgLongClickMenuDialog(getActivity());
        if (isText)
            dialog.setItems("复制", "删除");
        else
            dialog.setItems("删除");
        dialog.setCallback((position, item, view) ->
        {
            if ("复制".equals(item))
            {
                // This cast depends on the copy item being offered only for private text messages.
                final CustomMsgPrivateText text = msg.getData();
                final ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", text.getText()));
            } else
            {
                // The row index is found before the message is removed, and the row is removed
                // only if the message was shown.
                final int index = bsAdapterIndexOf(msg);
                msg.remove();
                if (index >= 0)
                    bsAdapterRemoveData(index);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    private void scrollToBottom()
    {
        // Skips scrolling on an empty list, where the last position would be -1.
        if (mAdapter.getItemCount() > 0)
            mBinding.lvContent.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    //---------- PrivateChatBusiness.Callback ----------

    @Override
    public void bsAdapterUpdateData(int index)
    {
        // A negative index, which bsAdapterIndexOf returns for messages not shown, is ignored.
        if (index >= 0)
            mAdapter.notifyItemChanged(index);
    }

    @Override
    public int bsAdapterIndexOf(FIMMsg msg)
    {
        // Linear search by reference on the message each row model wraps; rows that are not
        // IMChatViewHolder.Model are skipped. A message at row 3 gives 3, and an absent one gives
        // -1.
        final List<Object> list = mAdapter.getDataHolder().getData();
        for (int i = 0; i < list.size(); i++)
        {
            final Object item = list.get(i);
            if (item instanceof IMChatViewHolder.Model && ((IMChatViewHolder.Model) item).getSource() == msg)
                return i;
        }
        return -1;
    }

    @Override
    public void bsAdapterUpdateData(int index, FIMMsg msg)
    {
        if (index >= 0)
            mAdapter.getDataHolder().updateData(index, msg);
    }

    @Override
    public void bsAdapterRemoveData(int index)
    {
        // Unlike the update methods, this uses the index as given, so callers check for -1 first,
        // as showMsgMenu does.
        mAdapter.getDataHolder().removeData(index);
    }

    @Override
    public void bsAdapterAppendData(FIMMsg msg)
    {
        // New messages go to the end, and the list scrolls to them.
        mAdapter.getDataHolder().addData(msg);
        scrollToBottom();
    }

    @Override
    public void bsLoadHistoryMessageSuccess(List<FIMMsg> list)
    {
        // Ends the pull-down indicator whether or not the page held messages.
        mBinding.viewPullToRefresh.stopRefreshing();
        // Read before inserting: only the first page, loaded into an empty list, scrolls to the
        // newest message; later pages are added at the top without an explicit scroll.
        final boolean first = mAdapter.getItemCount() == 0;
        mAdapter.getDataHolder().addData(0, list);
        if (first)
            scrollToBottom();
    }

    @Override
    public void bsLoadHistoryMessageError()
    {
        mBinding.viewPullToRefresh.stopRefreshing();
    }

    @Override
    public void bsRequestUserInfoSuccess(UserModel userInfo)
    {
        // The title shows the peer's nickname once it has loaded.
        mBinding.title.getItemMiddle().textTop().setText(userInfo.getNick_name());
    }

    @Override
    public void bsIsInLive(boolean isInLive)
    {
    }

    @Override
    public void bsCheckChatPermissionResult(boolean hasPermission)
    {
        // The banner is shown only when chatting is not permitted.
        mBinding.viewPermission.setVisibility(hasPermission ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Stops the shared player so a voice message does not keep playing after the chat closes.
        PLAYER.stop();
        FStreamManager.getInstance().unregister(this);
        // The business exists only if setUserId ran.
        if (mBusiness != null)
            mBusiness.onDestroy();
    }
}
