/*
 * Turns a live room's details and its incoming IM messages into UI events, pushing each result to
 * listeners through the object getStream returns for one of the nested callback interfaces.
 * setRoomInfo stores the room's ids and flags in the LiveInfo entry for this tag and announces the
 * room; the onRoomInfoChanged hook then rebinds the creator, ticket total, viewers, share, admin
 * badge, daily task and carousel. init registers mMsgCallback with FIMManager, which drops group
 * messages from other groups and forwards the rest to RoomMsgCallback listeners. The onReceiveMsg
 * hook dispatches messages by type. The viewer list, viewer count, ticket total and last
 * viewer-list time are kept between calls, and onDestroy unregisters the callback that init added.
 */
package com.raltedex.module_live.room.module_page.bvc_business;

import android.app.Activity;

import com.raltedex.live.model.ShareModel;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.model.custommsg.CustomMsgAnchorRank;
import com.raltedex.live.model.custommsg.CustomMsgData;
import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.live.model.custommsg.CustomMsgManagerTips;
import com.raltedex.live.model.custommsg.CustomMsgPopMsg;
import com.raltedex.live.model.custommsg.CustomMsgRedEnvelope;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.live.model.custommsg.CustomMsgViewerQuit;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.utils.VideoUrlShareUtils;
import com.raltedex.module.umeng.share.action.FShareActionUrl;
import com.raltedex.module.umeng.share.appview.AppShareView;
import com.raltedex.module.umeng.share.common.UmengShareManager;
import com.raltedex.module.umeng.share.platform.SharePlatform;
import com.raltedex.module.umeng.share.platform.SharePlatformCopyLink;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.model.LiveViewerListModel;
import com.raltedex.module_live.model.RoomUserModel;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live.room.module_carousel.model.LiveCarouselModel;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.callback.FIMMsgCallback;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;
import com.sd.libcore.utils.LogUtil;
import com.umeng.socialize.UMShareListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间业务
 */
public final class RoomBusiness extends BaseRoomBusiness
{
    /**
     * Receives the carousel list from the room response exactly as returned, with no null check in
     * bindCarousel.
     */
    public interface CarouselCallback extends FStream
    {
        void bsShowCarousel(List<LiveCarouselModel> list);
    }

    /**
     * Gets the rank string either from the room creator in onRoomInfoChanged or from an
     * MSG_ANCHOR_RANK message.
     */
    public interface AnchorRankCallback extends FStream
    {
        void bsShowAnchorRank(String anchorRank);
    }

    public interface ManagerTipsCallback extends FStream
    {
        void bsShowManagerTips(CustomMsgManagerTips managerTips);
    }

    /**
     * bindShowDailyTask calls exactly one of these two methods on each room update.
     */
    public interface ShowDailyTaskCallback extends FStream
    {
        void bsShowShowDailyTask(String dailyTaskIcon);

        void bsHideDailyTask();
    }

    /**
     * Receives mTicketCount after every setTicketCount or clearTicket call; because setTicketCount
     * never lowers it, only clearTicket can make the reported value fall.
     */
    public interface TicketNumberChangeCallback extends FStream
    {
        void bsTicketNumberChanged(long ticket);
    }

    /**
     * The count passed here has been clamped to zero or more by setViewerCount.
     */
    public interface ViewerNumberChangeCallback extends FStream
    {
        void bsViewerNumberChanged(int num);
    }

    public interface ShowShareCallback extends FStream
    {
        void bsShowShare(boolean show);
    }

    public interface ShowPrivateAdminUICallback extends FStream
    {
        void bsShowPrivateAdminUI(boolean show);
    }

    /**
     * bsViewerList is handed mListViewer itself, while insert and remove events only notify
     * listeners and leave mListViewer unchanged.
     */
    public interface ViewerListCallback extends FStream
    {
        void bsViewerList(List<UserModel> viewerList);

        void bsInsertViewer(int position, UserModel user);

        void bsRemoveViewer(UserModel viewer);
    }

    public interface CreatorInfoCallback extends FStream
    {
        void bsCreatorInfo(UserModel user);
    }

    public interface RoomInfoCallback extends FStream
    {
        void bsRoomInfoChanged(Video_get_videoResponse room);
    }

    /**
     * Every IM message that mMsgCallback does not ignore is sent to these listeners.
     */
    public interface RoomMsgCallback extends FStream
    {
        void bsReceiveMsg(FIMMsg msg);
    }

    public interface ClickCloseRoomCallback extends FStream
    {
        void bsClickCloseRoom();
    }

    public interface CloseRoomPageCallback extends FStream
    {
        void bsCloseRoomPage();
    }

    /**
     * 所有观众
     */
    private final List<UserModel> mListViewer = new ArrayList<>();

    /**
     * 观众总个数
     */
    private int mViewerCount;

    /**
     * 映票总个数
     */
    private long mTicketCount;

    /**
     * 最后一次更新观众列表的时间
     */
    private long mLastViewerListTime;

    /**
     * Looked up once so the anonymous IM callback can forward messages without calling getStream
     * for each one.
     */
    private final RoomMsgCallback mRoomMsgCallbackProxy;

    public RoomBusiness(String tag)
    {
        super(tag);
        mRoomMsgCallbackProxy = getStream(RoomMsgCallback.class);
    }

    @Override
    public void init()
    {
        super.init();
        // onDestroy removes this same mMsgCallback instance, so both must refer to the one field.
        FIMManager.getInstance().addMsgCallback(mMsgCallback);
    }

    /**
     * 设置观众总个数
     *
     * @param viewerCount
     */
    private void setViewerCount(int viewerCount)
    {
        // Negative counts clamp to zero: a value of -3 stores 0, and listeners receive 0.
        if (viewerCount < 0)
        {
            viewerCount = 0;
        }

        mViewerCount = viewerCount;
        getStream(ViewerNumberChangeCallback.class).bsViewerNumberChanged(mViewerCount);
    }

    /**
     * 设置映票总个数
     *
     * @param ticketCount
     */
    public void setTicketCount(long ticketCount)
    {
        if (ticketCount < 0)
        {
            ticketCount = 0;
        }

        // The total only grows: with 150 stored, a message carrying 120 leaves 150, and listeners
        // are sent 150 again; a lower value takes effect only after clearTicket.
        if (ticketCount > mTicketCount)
        {
            mTicketCount = ticketCount;
        }

        getStream(TicketNumberChangeCallback.class).bsTicketNumberChanged(mTicketCount);
    }

    /**
     * 清除映票总数
     */
    private void clearTicket()
    {
        // Resetting to zero lets the next setTicketCount accept any total, including one below the
        // previous value.
        mTicketCount = 0;
        getStream(TicketNumberChangeCallback.class).bsTicketNumberChanged(mTicketCount);
    }

    /**
     * 点击了关闭房间
     */
    public void clickCloseRoom()
    {
        getStream(ClickCloseRoomCallback.class).bsClickCloseRoom();
    }

    /**
     * 关闭房间页面
     */
    public void closeRoomPage()
    {
        getStream(CloseRoomPageCallback.class).bsCloseRoomPage();
    }

    /**
     * 绑定房间信息
     *
     * @param room
     */
    public final void setRoomInfo(Video_get_videoResponse room)
    {
        // A null room is ignored: LiveInfo is left unchanged and no listener is notified.
        if (room == null)
        {
            return;
        }
        // The private flag is true only when is_private equals 1; every other value counts as
        // public.
        LiveInfo.get(getTag()).setRoomInfo(room);
        LiveInfo.get(getTag()).setRoomId(room.getRoom_id());
        LiveInfo.get(getTag()).setCreatorId(room.getUser_id());
        LiveInfo.get(getTag()).setGroupId(room.getGroup_id());
        LiveInfo.get(getTag()).setLiveType(room.getLive_type());
        LiveInfo.get(getTag()).setPrivate(room.getIs_private() == 1);

        // Listeners are notified after LiveInfo is filled, so they can read the new ids from it.
        getStream(RoomInfoCallback.class).bsRoomInfoChanged(room);
    }

    @Override
    protected void onRoomInfoChanged(Video_get_videoResponse room)
    {
        super.onRoomInfoChanged(room);
        // The base hook runs first; a response that is not ok leaves every bound value and UI
        // state unchanged.
        if (!room.isOk())
        {
            return;
        }

        // 主播信息
        final RoomUserModel userModel = room.getPodcast();
        if (userModel != null)
        {
            final UserModel user = userModel.getUser();
            if (user != null)
            {
                LiveInfo.get(getTag()).setCreatorInfo(user);

                getStream(CreatorInfoCallback.class).bsCreatorInfo(user);

                // Clearing first lets a smaller creator total replace a larger old one: with 500
                // stored, clear then 80 yields 80, whereas setTicketCount alone would keep 500.
                clearTicket();
                setTicketCount(user.getTicket());
                bindAnchorRank(user.getNow_rank());
            }
        }

        // 观众人数
        setViewerCount(room.getViewer_num());

        // 观众列表
        bindViewerList(room.getViewer());

        // 显示私密房间管理角标UI
        bindShowPrivateAdminUI(room);

        // 显示分享
        bindShowShare(room);

        // 显示每日任务
        bindShowDailyTask(room);

        // The count set from viewer_num above is overwritten by watch_number in bindViewerList
        // whenever the response carries a non-null viewer model.
        bindCarousel(room);
    }

    /**
     * 绑定轮播广告数据
     *
     * @param room
     */
    private void bindCarousel(Video_get_videoResponse room)
    {
        getStream(CarouselCallback.class).bsShowCarousel(room.getLive_carousel());
    }

    /**
     * 是否显示分享
     *
     * @param room
     */
    private void bindShowShare(Video_get_videoResponse room)
    {
        // Private rooms never show sharing; public rooms show it only when UmengShareManager
        // reports sharing enabled.
        boolean isPrivate = room.getIs_private() == 1;

        boolean showShare = true;
        if (isPrivate)
        {
            showShare = false;
        } else
        {
            if (!UmengShareManager.isShareEnable())
            {
                showShare = false;
            }
        }

        getStream(ShowShareCallback.class).bsShowShare(showShare);
    }

    private void bindShowDailyTask(Video_get_videoResponse room)
    {
        boolean showDailyTask = false;

        // Only the value 1 shows the task; 0 or any other value hides it.
        if (room.getOpen_daily_task() == 1)
        {
            showDailyTask = true;
        }

        if (showDailyTask)
        {
            getStream(ShowDailyTaskCallback.class).bsShowShowDailyTask(room.getDaily_task_icon());
        } else
        {
            getStream(ShowDailyTaskCallback.class).bsHideDailyTask();
        }
    }

    /**
     * 显示私密房间管理角标UI
     */
    private void bindShowPrivateAdminUI(Video_get_videoResponse videoGetVideoResponse)
    {
        ShowPrivateAdminUICallback showPrivateAdminUICallback = getStream(ShowPrivateAdminUICallback.class);

        // Both flags come from the LiveInfo entry for this tag, not from the response argument, so
        // they reflect whatever setRoomInfo stored last.
        boolean isCreator = LiveInfo.get(getTag()).isCreator();
        boolean isPrivate = LiveInfo.get(getTag()).isPrivate();

        // The creator sees the badge in any private room; others see it only in a private room
        // whose creator has has_admin equal to 1; public rooms always hide it.
        if (isCreator)
        {
            showPrivateAdminUICallback.bsShowPrivateAdminUI(isPrivate);
        } else
        {
            boolean show = false;
            if (isPrivate)
            {
                show = videoGetVideoResponse.getPodcast() != null && videoGetVideoResponse.getPodcast().getHas_admin() == 1;
            } else
            {
                show = false;
            }

            showPrivateAdminUICallback.bsShowPrivateAdminUI(show);
        }
    }

    private void bindAnchorRank(String anchorRank)
    {
        getStream(AnchorRankCallback.class).bsShowAnchorRank(anchorRank);
    }

    /**
     * 绑定观众列表
     *
     * @param viewerModel
     */
    private void bindViewerList(LiveViewerListModel viewerModel)
    {
        // A null model leaves the viewer count and the list unchanged.
        if (viewerModel == null)
        {
            return;
        }

        // watch_number replaces any count set earlier from viewer_num.
        setViewerCount(viewerModel.getWatch_number());
        setViewerList(viewerModel.getList());
    }

    /**
     * 设置观众列表
     *
     * @param list
     */
    private void setViewerList(List<UserModel> list)
    {
        // The list is fully replaced; a null list leaves it empty, and listeners are still sent
        // that empty list.
        mListViewer.clear();
        if (list != null)
        {
            mListViewer.addAll(list);
        }
        // The creator is removed before listeners see the list.
        removeCreatorIfNeed(mListViewer);
        getStream(ViewerListCallback.class).bsViewerList(mListViewer);
    }

    /**
     * 将主播从观众列表中去除
     *
     * @param listViewer
     */
    private void removeCreatorIfNeed(List<UserModel> listViewer)
    {
        final Video_get_videoResponse room = getRoomInfo();
        // Without stored room info or a creator, the list is left as given.
        if (room == null || room.getPodcast() == null)
        {
            return;
        }

        // Creator entries are removed only when live_in equals 1; otherwise the creator stays in
        // the list.
        if (room.getLive_in() == 1)
        {
            String creatorId = room.getPodcast().getUser().getUser_id();
            int size = listViewer.size();
            String viwerID;
            // Only the first entry matching the creator id is removed; the loop breaks right away,
            // so shifting indexes after remove cannot cause a skip.
            for (int i = 0; i < size; i++)
            {
                viwerID = listViewer.get(i).getUser_id();
                if (viwerID.equals(creatorId))
                {
                    listViewer.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * 打开分享
     *
     * @param activity
     * @param listener
     */
    public void openShare(Activity activity, UMShareListener listener)
    {
        final Video_get_videoResponse room = getRoomInfo();
        // Returns without showing anything when there is no room info or no share data.
        if (room == null)
        {
            return;
        }

        final ShareModel model = room.getShare();
        if (model == null)
        {
            return;
        }

        String shareTitle = model.getShare_title();
        String shareDescription = model.getShare_content();
        String shareIconUrl = model.getShare_imageUrl();
        String shareUrl = model.getShare_url();

        // Builds a share dialog from the room's share data and adds a copy-link platform alongside
        // the ones the dialog provides.
        new FShareActionUrl.Builder(activity)
                .setTitle(shareTitle)
                .setDescription(shareDescription)
                .setThumb(shareIconUrl)
                .setUrl(shareUrl)
                .build()
                .shareDialog(listener)
                .addSharePlatform(new SharePlatformCopyLink(), new AppShareView.OnClickSharePlatformCallback()
                {
                    @Override
                    public void onClickSharePlatform(SharePlatform item)
                    {
                        // The copy-link entry copies the captured model's share_url to the
                        // clipboard instead of running a normal share.
                        VideoUrlShareUtils.getInstance().copySMVVideoUrlToClipboard(model.getShare_url());
                    }
                })
                .build().show();
    }

    //---------- msg start ----------

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        // The base hook handles the message first, then the room-specific dispatch runs.
        super.onReceiveMsg(msg);
        processReceiveMsg(msg);
    }

    /**
     * 业务处理收到的消息
     *
     * @param msg
     */
    private void processReceiveMsg(FIMMsg msg)
    {
        // Each branch casts getData to the class that matches the data type; unlisted types are
        // ignored.
        int dataType = msg.getDataType();
        if (dataType == CustomMsgType.MSG_RED_ENVELOPE)
        {
            // 红包
            CustomMsgRedEnvelope data = (CustomMsgRedEnvelope) msg.getData();
            // Red envelope, gift and bullet-message events all carry a room ticket total, which
            // follows setTicketCount's never-lower rule.
            setTicketCount(data.getTotal_ticket());
        } else if (dataType == CustomMsgType.MSG_GIFT)
        {
            // 礼物
            CustomMsgGift data = (CustomMsgGift) msg.getData();
            setTicketCount(data.getTotal_ticket());
        } else if (dataType == CustomMsgType.MSG_POP_MSG)
        {
            // 弹幕
            CustomMsgPopMsg popMsg = (CustomMsgPopMsg) msg.getData();
            setTicketCount(popMsg.getTotal_ticket());
        } else if (dataType == CustomMsgType.MSG_VIEWER_JOIN)
        {
            //收到用户进入消息
            final CustomMsgViewerJoin data = (CustomMsgViewerJoin) msg.getData();
            UserModel user = data.getSender();
            // A join may insert the sender into listeners' lists and raise the count.
            insertUser(user);
        } else if (dataType == CustomMsgType.MSG_VIEWER_QUIT)
        {
            // 用户退出
            CustomMsgViewerQuit data = (CustomMsgViewerQuit) msg.getData();
            UserModel user = data.getSender();
            // A quit only tells listeners to remove the sender; mListViewer and mViewerCount are
            // not changed.
            getStream(ViewerListCallback.class).bsRemoveViewer(user);
        } else if (dataType == CustomMsgType.MSG_DATA)
        {
            // 自定义数据
            onMsgData((CustomMsgData) msg.getData());
        } else if (dataType == CustomMsgType.MSG_MANAGER_TIPS)
        {
            // 管理员提示
            CustomMsgManagerTips tips = (CustomMsgManagerTips) msg.getData();
            getStream(ManagerTipsCallback.class).bsShowManagerTips(tips);
        } else if (dataType == CustomMsgType.MSG_ANCHOR_RANK)
        {
            // 主播排名
            CustomMsgAnchorRank anchorRank = (CustomMsgAnchorRank) msg.getData();
            // Rank messages reuse the same listener path as the rank taken from room info.
            bindAnchorRank(anchorRank.getNow_rank());
        }
    }

    /**
     * 插入观众
     *
     * @param user
     */
    private void insertUser(UserModel user)
    {
        // Null senders and senders already in mListViewer, compared with equals, are skipped
        // without changing the count.
        if (user == null)
        {
            return;
        }

        if (mListViewer.contains(user))
        {
            return;
        }

        // The sort key is sort_num when it is positive, otherwise user_level; it is compared
        // against existing viewers' user_level.
        int sortNum = user.getSort_num();
        if (sortNum <= 0)
        {
            sortNum = user.getUser_level();
        }

        // Scans from the end for the last viewer whose level is at least the key and inserts after
        // it: with levels [10, 7, 3] and key 5, index 1 matches, giving position 2; key 12 matches
        // nothing, giving position 0.
        int position = 0;
        for (int i = mListViewer.size() - 1; i >= 0; i--)
        {
            if (sortNum <= mListViewer.get(i).getUser_level())
            {
                position = i + 1;
                break;
            }
        }

        LogUtil.i("insert:" + position + " sortNum:" + sortNum);

        getStream(ViewerListCallback.class).bsInsertViewer(position, user);
        // Each accepted join adds one to the count and notifies count listeners.
        setViewerCount(mViewerCount + 1);
    }

    /**
     * 自定义消息
     *
     * @param msg
     */
    private void onMsgData(CustomMsgData msg)
    {
        int dataType = msg.getData_type();
        // Only data_type 0, viewer-list data, is handled; other custom data is ignored.
        if (dataType == 0)
        {
            // 观众列表数据
            LiveViewerListModel model = msg.parseData(LiveViewerListModel.class);
            if (model != null)
            {
                // parseData is called on the model before its time and list are read.
                model.parseData();

                // Only strictly newer lists apply: with 1000 stored, a message with time 1000 is
                // dropped and one with time 1005 is bound; the initial 0 accepts any positive
                // time.
                if (model.getTime() > mLastViewerListTime)
                {
                    // 旧消息时间小于新消息时间，才可以用于更新列表
                    bindViewerList(model);
                    mLastViewerListTime = model.getTime();
                }
            }
        }
    }

    //---------- msg end ----------

    //---------- impl start ----------

    /**
     * im消息回调
     */
    private final FIMMsgCallback mMsgCallback = new FIMMsgCallback()
    {
        @Override
        public boolean ignoreMsg(FIMMsg msg)
        {
            String groupId = getGroupId();
            String msgGroupId = msg.getConversation().getPeer();

            // Only group messages whose peer differs from this room's group id are dropped;
            // messages from other conversation types always pass.
            return msg.getConversation().getType() == FIMConversationType.Group && !msgGroupId.equals(groupId);
        }

        @Override
        public void onReceiveMsg(FIMMsg msg)
        {
            // Forwards through the proxy held since construction, so every RoomMsgCallback
            // listener gets the message.
            mRoomMsgCallbackProxy.bsReceiveMsg(msg);
        }
    };

    //---------- impl end ----------

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregisters the instance added in init so the IM manager stops delivering to this room.
        FIMManager.getInstance().removeMsgCallback(mMsgCallback);
    }
}
