/*
 * Shows live rooms as vertically swiped pages: a list of JoinRoomModel is walked through a looping
 * index, and three item views (center, top, bottom) sit in the swipe menu's content and top and
 * bottom menus. When a swipe changes the page, the handler moves the index and rebinds the item
 * views. Then the old room view is quit, and dropped from the list if it had closed. A new room
 * view of the model's live type is attached to the center item and joins its room once it reaches
 * the window. Room views talk back through five streams: views to ignore while pulling, the
 * loading image, the close button, orientation and switching room. setData starts everything,
 * after an optional network prompt.
 */
package com.raltedex.module_live.module_room_scroll.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.databinding.ViewRoomPageScrollBinding;
import com.raltedex.live.model.CheckRoomResponse;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.log.ViewerLogger;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.constant.LiveType;
import com.raltedex.module_live.module_room_scroll.model.JoinRoomModel;
import com.raltedex.module_live.room.common.stream.StreamCloseViewVisibility;
import com.raltedex.module_live.room.common.stream.StreamOrientationListener;
import com.raltedex.module_live.room.common.stream.StreamRoomLoadingImage;
import com.raltedex.module_live.room.common.stream.StreamSwitchRoom;
import com.raltedex.module_live.room.common.stream.StreamVerticalScrollView;
import com.raltedex.module_live.room.module_page.appview.RoomPageView;
import com.raltedex.module_live.room.module_page.appview.video.RoomPageVideoPlaybackView;
import com.raltedex.module_live.room.module_page.appview.video.RoomPageVideoViewerView;
import com.raltedex.module_live_party.appview.page.RoomPagePartyViewerView;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.receiver.FNetworkReceiver;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.swipemenu.SwipeMenu;
import com.sd.lib.swipemenu.ext.InfiniteSwipeMenuHandler;
import com.sd.lib.swipemenu.pull_condition.IgnoreViewPullCondition;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.utils.extend.FDelayTask;
import com.sd.lib.utils.extend.FLoopList;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class RoomPageScrollView extends FControlView
{
    /**
     * Backing list for mLoopList; every index the loop list holds points into it. setData replaces
     * it, removeRoom shrinks it and switchRoom inserts into it.
     */
    private final List<JoinRoomModel> mListModel = new ArrayList<>();
    /**
     * Keys are the views registered through mStreamVerticalScrollView, so the exact PullCondition
     * added for a view can be found again and removed; weak keys let an entry go once its view is
     * no longer referenced elsewhere.
     */
    private final Map<View, SwipeMenu.PullCondition> mMapIgnoreScrollView = new WeakHashMap<>();

    /**
     * Set once checkNetwork has applied the init model's prompt setting; from then on checkNetwork
     * runs its runnable straight away.
     */
    private boolean mHasShowNetTips;
    /**
     * The three item views are created lazily by their getters and never replaced, so the swipe
     * menu always holds the same three instances.
     */
    private RoomPageScrollItemView mCurrentItemView;
    private RoomPageScrollItemView mTopItemView;
    private RoomPageScrollItemView mBottomItemView;
    private Callback mCallback;

    /**
     * Room view and model of the page now playing; set together in setCurrentRoomInfo and both
     * null between quitOldRoom and the next attach.
     */
    private RoomPageView mCurrentRoomView;
    private JoinRoomModel mCurrentRoomModel;

    /**
     * Pending check-room request from switchRoom; cleared when the request finishes or is
     * cancelled, so at most one is in flight.
     */
    private RequestHandler mRequestCheckRoomHandler;

    /**
     * Connects the swipe menu to mLoopList: the handler asks for views and data by direction and
     * reports index moves and page changes.
     */
    private final InfiniteSwipeMenuHandler mInfiniteSwipeMenuHandler = new InfiniteSwipeMenuHandler()
    {
        // Puts the model for dataDirection into the view at viewDirection. When the center is
        // rebound with takeImage, it takes the room image view from the item view that showed that
        // model before, rather than passing null.
        @Override
        protected void onBindData(Direction viewDirection, Direction dataDirection, boolean takeImage)
        {
            final RoomPageScrollItemView itemView = getDirectionView(viewDirection);
            final JoinRoomModel model = getDirectionData(dataDirection);

            if (viewDirection == Direction.Center && takeImage)
            {
                itemView.bindData(model, getDirectionView(dataDirection).takeRoomImageView());
            } else
            {
                itemView.bindData(model, null);
            }
        }

        // Moves the index one step: Top goes to the previous item, Bottom to the next. Center or
        // any other direction throws, since a swipe only ever moves by one page.
        @Override
        protected void onMoveIndex(Direction direction)
        {
            switch (direction)
            {
                case Top:
                    mLoopList.moveIndexPrevious(1);
                    break;
                case Bottom:
                    mLoopList.moveIndexNext(1);
                    break;
                default:
                    throw new RuntimeException();
            }
        }

        // By now the index points at the new page. Pulling is turned off first, so no second swipe
        // starts while the old room is quit and the new one loaded. quitOldRoom(true) may drop a
        // closed room and rebind the neighbours. The later quitOldRoom(false) inside loadRoom
        // finds no room and does nothing. Pulling comes back after 500 ms.
        @Override
        protected void onPageChanged(Direction direction)
        {
            FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                    .clazz(RoomPageScrollView.class)
                    .add("onPageChanged")
                    .pair("index", mLoopList.getIndex())
                    .toString());

            setPullEnable(false);
            quitOldRoom(true);
            loadRoom();
            mEnablePullTask.runDelay(500);
        }
    };

    public RoomPageScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                .clazz(RoomPageScrollView.class)
                .add("create")
                .instance(this)
                .toString());

        setContentView(R.layout.view_room_page_scroll);
        mBinding = ViewRoomPageScrollBinding.bind(getContentView());

        // Each stream is bound to this view, so room views that post on these stream types reach
        // the implementations below.
        FStreamManager.getInstance().bindStream(mStreamVerticalScrollView, this);
        FStreamManager.getInstance().bindStream(mStreamRoomLoadingImage, this);
        FStreamManager.getInstance().bindStream(mStreamCloseViewVisibility, this);
        FStreamManager.getInstance().bindStream(mStreamOrientationListener, this);
        FStreamManager.getInstance().bindStream(mStreamSwitchRoom, this);

        mBinding.viewSwipeMenu.setMode(SwipeMenu.Mode.Drawer);
        // mPullCondition gates every pull on list size and index; ignore-view conditions are added
        // beside it later.
        mBinding.viewSwipeMenu.addPullCondition(mPullCondition);
        mBinding.viewSwipeMenu.setDebug(false);

        mInfiniteSwipeMenuHandler.setSwipeMenu(mBinding.viewSwipeMenu);

        // Only the center item goes in the content area; the top and bottom items sit in the menus
        // that slide in during a swipe.
        mBinding.libSwipemenuContent.addView(getCurrentItemView());
        mBinding.libSwipemenuMenuTop.addView(getTopItemView());
        mBinding.libSwipemenuMenuBottom.addView(getBottomItemView());
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    /**
     * A null list only clears mListModel, without rebinding or loading. Otherwise the views are
     * bound at currentIndex with no room loaded yet, and the room loads only after checkNetwork
     * lets the runnable run. If the confirm dialog shows, that waits until the user continues.
     */
    public void setData(List<? extends JoinRoomModel> listModel, int currentIndex)
    {
        FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                .clazz(RoomPageScrollView.class)
                .add("setData")
                .pair("listSize", listModel == null ? 0 : listModel.size())
                .pair("index", currentIndex)
                .toString());

        mListModel.clear();
        if (listModel != null)
        {
            mListModel.addAll(listModel);

            setCurrentPage(currentIndex, false);

            checkNetwork(new Runnable()
            {
                @Override
                public void run()
                {
                    loadRoom();
                    // The receiver is registered only while no prompt has been applied, so a later
                    // network change can still trigger checkNetwork; once the prompt has run,
                    // there is no need to listen.
                    if (!mHasShowNetTips)
                    {
                        mNetworkReceiver.register(getContext());
                    }
                }
            });
        }
    }

    /**
     * Sets the index and rebinds all three views from their own direction, so no room image is
     * handed over. Any room still attached is quit only when loadRoom is true, because loadRoom
     * quits before attaching.
     */
    private void setCurrentPage(int index, boolean loadRoom)
    {
        FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                .clazz(RoomPageScrollView.class)
                .add("setCurrentPage")
                .pair("index", index)
                .pair("loadRoom", loadRoom)
                .pair("size", mListModel.size())
                .toString());

        mLoopList.setIndex(index);
        mInfiniteSwipeMenuHandler.bindData(InfiniteSwipeMenuHandler.Direction.Center, InfiniteSwipeMenuHandler.Direction.Center);
        mInfiniteSwipeMenuHandler.bindData(InfiniteSwipeMenuHandler.Direction.Top, InfiniteSwipeMenuHandler.Direction.Top);
        mInfiniteSwipeMenuHandler.bindData(InfiniteSwipeMenuHandler.Direction.Bottom, InfiniteSwipeMenuHandler.Direction.Bottom);

        if (loadRoom)
        {
            loadRoom();
        }
    }

    /**
     * Used after a removal: the center keeps its model and room, and only the neighbours must show
     * the items now next to the shifted index.
     */
    private void bindTopBottomData()
    {
        mInfiniteSwipeMenuHandler.bindData(InfiniteSwipeMenuHandler.Direction.Top, InfiniteSwipeMenuHandler.Direction.Top);
        mInfiniteSwipeMenuHandler.bindData(InfiniteSwipeMenuHandler.Direction.Bottom, InfiniteSwipeMenuHandler.Direction.Bottom);
    }

    private void quitOldRoom(boolean checkRoomClose)
    {
        if (mCurrentRoomView != null)
        {
            // Id and closed state are read before quitRoom, detach and clearing the current room,
            // since nothing is left to ask afterwards.
            final int curRoomId = mCurrentRoomView.getRoomId();
            final boolean isRoomClose = mCurrentRoomView.isRoomClosed();
            FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                    .clazz(RoomPageScrollView.class)
                    .add("quitOldRoom start")
                    .pair("roomId", curRoomId)
                    .pair("isRoomClose", isRoomClose)
                    .pair("checkRoomClose", checkRoomClose)
                    .pair("mCurrentRoomView", mCurrentRoomView)
                    .toString());

            mCurrentRoomView.quitRoom();
            mCurrentRoomView.detach();
            setCurrentRoomInfo(null, null);

            // Only a page change passes true, so a closed room leaves the list when the user
            // swipes away from it. loadRoom and switching room keep it.
            if (checkRoomClose && isRoomClose)
            {
                if (removeRoom(curRoomId))
                {
                    bindTopBottomData();
                }
            }

            FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                    .clazz(RoomPageScrollView.class)
                    .add("quitOldRoom finish")
                    .toString());
        }
    }

    /**
     * Removes the first model whose roomId matches and fixes the index so it keeps pointing at the
     * same item. It walks a copy so the original can be changed inside the loop. When nothing
     * matches, index ends at the list size and is only logged.
     */
    private boolean removeRoom(int roomId)
    {
        int index = 0;
        boolean remove = false;
        for (JoinRoomModel itemModel : new ArrayList<>(mListModel))
        {
            if (itemModel.roomId == roomId)
            {
                remove = true;
                mListModel.remove(index);
                break;
            }
            index++;
        }

        FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                .clazz(RoomPageScrollView.class)
                .add("removeRoom")
                .pair("roomId", roomId)
                .pair("index", index)
                .toString());

        // Example after swiping from index 2 to 3 in [A,B,C,D] with B closed: B is removed at
        // index 1, which is below 3, so the index becomes 2. That is still C.
        if (remove)
        {
            final int currentIndex = mLoopList.getIndex();
            if (index == currentIndex)
            {
                // Removing the current item shifts later items down by one, so the index already
                // points at the next item. If the last item was removed, it steps back to the new
                // last item.
                if (currentIndex >= mListModel.size() && currentIndex > 0)
                {
                    mLoopList.setIndex(currentIndex - 1);
                }
            } else if (index < currentIndex)
            {
                mLoopList.setIndex(currentIndex - 1);
            }
        }

        return remove;
    }


    /**
     * Maps a swipe direction to its fixed item view; any other value throws.
     */
    private RoomPageScrollItemView getDirectionView(InfiniteSwipeMenuHandler.Direction direction)
    {
        switch (direction)
        {
            case Top:
                return getTopItemView();
            case Bottom:
                return getBottomItemView();
            case Center:
                return getCurrentItemView();
            default:
                throw new RuntimeException();
        }
    }

    /**
     * Top shows the item before the current one and Bottom the item after it, as mLoopList
     * resolves them.
     */
    private JoinRoomModel getDirectionData(InfiniteSwipeMenuHandler.Direction direction)
    {
        switch (direction)
        {
            case Top:
                return mLoopList.getPrevious(1);
            case Bottom:
                return mLoopList.getNext(1);
            case Center:
                return mLoopList.getCurrent();
            default:
                throw new RuntimeException();
        }
    }

    /**
     * Reads mListModel live, so insertions and removals change size and get at once. The index is
     * only adjusted where removeRoom and switchRoom set it.
     */
    private final FLoopList<JoinRoomModel> mLoopList = new FLoopList<JoinRoomModel>()
    {
        @Override
        protected int size()
        {
            return mListModel.size();
        }

        @Override
        protected JoinRoomModel get(int index)
        {
            return mListModel.get(index);
        }

        @Override
        protected void onIndexChanged(int oldIndex, int newIndex)
        {
            // Keeps the base behaviour and only adds logging.
            super.onIndexChanged(oldIndex, newIndex);
            FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                    .clazz(RoomPageScrollView.class)
                    .add("onIndexChanged")
                    .pair("oldIndex", oldIndex)
                    .pair("newIndex", newIndex)
                    .toString());
        }
    };

    /**
     * Only the center item gets a close callback, since only it can hold a room. With a room
     * attached, the room handles closing; otherwise the page is closed through mCallback, which
     * setCallback must have set by then.
     */
    private RoomPageScrollItemView getCurrentItemView()
    {
        if (mCurrentItemView == null)
        {
            mCurrentItemView = new RoomPageScrollItemView(getContext(), null);
            mCurrentItemView.setTag("center");
            mCurrentItemView.setCallback(new RoomPageScrollItemView.Callback()
            {
                @Override
                public void onClickClose()
                {
                    FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                            .clazz(RoomPageScrollView.class)
                            .add("onClickClose")
                            .toString());

                    if (mCurrentRoomView != null)
                    {
                        mCurrentRoomView.clickCloseRoom();
                    } else
                    {
                        mCallback.closePage();
                    }
                }
            });
        }
        return mCurrentItemView;
    }

    private RoomPageScrollItemView getTopItemView()
    {
        if (mTopItemView == null)
        {
            mTopItemView = new RoomPageScrollItemView(getContext(), null);
            mTopItemView.setTag("top");
        }
        return mTopItemView;
    }

    private RoomPageScrollItemView getBottomItemView()
    {
        if (mBottomItemView == null)
        {
            mBottomItemView = new RoomPageScrollItemView(getContext(), null);
            mBottomItemView.setTag("bottom");
        }
        return mBottomItemView;
    }

    /**
     * Any pending re-enable is dropped whenever pulling is set. This keeps the 500 ms task from
     * turning pulling back on after orientation has turned it off, and keeps an earlier timer from
     * firing during a newer page change.
     */
    private void setPullEnable(boolean enable)
    {
        FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                .clazz(RoomPageScrollView.class)
                .add("setPullEnable")
                .pair("enable", enable)
                .toString());

        mBinding.viewSwipeMenu.setPullEnable(enable);
        mEnablePullTask.removeDelay();
    }

    /**
     * Runs after onPageChanged's delay to turn pulling back on; removeDelay on detach or on any
     * setPullEnable cancels it.
     */
    private final FDelayTask mEnablePullTask = new FDelayTask()
    {
        @Override
        protected void onRun()
        {
            setPullEnable(true);
        }
    };

    /**
     * Blocks pulls that would go past either end, so paging stops at the ends even though the
     * index is a loop list.
     */
    private final SwipeMenu.PullCondition mPullCondition = new SwipeMenu.PullCondition()
    {
        @Override
        public boolean canPull(SwipeMenu.Direction pullDirection, MotionEvent event, SwipeMenu swipeMenu)
        {
            final int index = mLoopList.getIndex();
            final int size = mListModel.size();

            FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                    .clazz(RoomPageScrollView.class)
                    .add("canPull")
                    .pair("index", index)
                    .pair("size", size)
                    .pair("pullDirection", pullDirection)
                    .toString());

            // With zero or one room there is nothing to swipe to, so both directions are refused.
            if (size <= 1)
            {
                return false;
            }

            boolean result = true;

            // With size 3: at index 0 a Bottom pull is refused and a Top pull allowed; at index 2
            // a Top pull is refused; at index 1 both pass.
            if (pullDirection == SwipeMenu.Direction.Bottom)
            {
                if (index == 0)
                    result = false;
            } else if (pullDirection == SwipeMenu.Direction.Top)
            {
                if (index == size - 1)
                    result = false;
            }

            return result;
        }
    };

    /**
     * Uses the model already bound to the center item, so the views must be bound before this is
     * called. Closed rooms are not removed on this path.
     */
    private void loadRoom()
    {
        FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                .clazz(RoomPageScrollView.class)
                .add("loadRoom")
                .toString());

        quitOldRoom(false);
        attachRoomView(getCurrentItemView());
    }

    /**
     * Returns early when the center item has no model, for example after an empty list. VIDEO
     * picks the playback view when isVod is set and the viewer view otherwise; PARTY picks the
     * party view. Any other type attaches nothing and leaves the current room null.
     */
    private void attachRoomView(RoomPageScrollItemView itemView)
    {
        final JoinRoomModel roomModel = itemView.getRoomModel();
        if (roomModel == null)
        {
            return;
        }

        FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                .clazz(RoomPageScrollView.class)
                .add("attachRoomView")
                .pair("roomId", roomModel.roomId)
                .pair("liveType", roomModel.liveType)
                .toString());

        if (roomModel.liveType == LiveType.VIDEO)
        {
            if (roomModel.isVod)
            {
                attachVideoPlaybackView(roomModel, itemView);
            } else
            {
                attachVideoViewerView(roomModel, itemView);
            }
        } else if (roomModel.liveType == LiveType.PARTY)
        {
            attachPartyViewerView(roomModel, itemView);
        }
    }

    /**
     * Joining waits until the room view reaches the window, and the listener removes itself so a
     * later re-attach does not join again. The room is recorded as current before it is added, so
     * mCurrentRoomView already points at it when it attaches and joins.
     */
    private void attachVideoViewerView(JoinRoomModel model, RoomPageScrollItemView itemView)
    {
        FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                .clazz(RoomPageScrollView.class)
                .add("attachVideoViewerView")
                .pair("roomId", model.roomId)
                .pair("itemView", itemView)
                .toString());

        final RoomPageVideoViewerView room = new RoomPageVideoViewerView(getContext(), null);
        room.addOnAttachStateChangeListener(new OnAttachStateChangeListener()
        {
            @Override
            public void onViewAttachedToWindow(View v)
            {
                v.removeOnAttachStateChangeListener(this);
                room.joinRoom(model);
            }

            @Override
            public void onViewDetachedFromWindow(View v)
            {
            }
        });

        setCurrentRoomInfo(room, model);
        itemView.attachRoomView(room);
    }

    /**
     * Same join-on-attach order as the viewer view, for rooms whose model has isVod set.
     */
    private void attachVideoPlaybackView(JoinRoomModel model, RoomPageScrollItemView itemView)
    {
        FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                .clazz(RoomPageScrollView.class)
                .add("attachVideoPlaybackView")
                .pair("roomId", model.roomId)
                .pair("itemView", itemView)
                .toString());

        final RoomPageVideoPlaybackView room = new RoomPageVideoPlaybackView(getContext(), null);
        room.addOnAttachStateChangeListener(new OnAttachStateChangeListener()
        {
            @Override
            public void onViewAttachedToWindow(View v)
            {
                v.removeOnAttachStateChangeListener(this);
                room.joinRoom(model);
            }

            @Override
            public void onViewDetachedFromWindow(View v)
            {
            }
        });

        setCurrentRoomInfo(room, model);
        itemView.attachRoomView(room);
    }

    /**
     * Same join-on-attach order as the video views, for PARTY rooms.
     */
    private void attachPartyViewerView(JoinRoomModel model, RoomPageScrollItemView itemView)
    {
        FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                .clazz(RoomPageScrollView.class)
                .add("attachPartyViewerView")
                .pair("roomId", model.roomId)
                .pair("itemView", itemView)
                .toString());

        final RoomPagePartyViewerView room = new RoomPagePartyViewerView(getContext(), null);
        room.addOnAttachStateChangeListener(new OnAttachStateChangeListener()
        {
            @Override
            public void onViewAttachedToWindow(View v)
            {
                v.removeOnAttachStateChangeListener(this);
                room.joinRoom(model);
            }

            @Override
            public void onViewDetachedFromWindow(View v)
            {
            }
        });

        setCurrentRoomInfo(room, model);
        itemView.attachRoomView(room);
    }

    /**
     * The only place the current room view and model change; quitOldRoom passes null, null, and
     * the attach methods pass the new pair.
     */
    private void setCurrentRoomInfo(RoomPageView currentRoomView, JoinRoomModel currentRoomModel)
    {
        mCurrentRoomView = currentRoomView;
        mCurrentRoomModel = currentRoomModel;

        FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                .clazz(RoomPageScrollView.class)
                .add("setCurrentRoomInfo")
                .pair("mCurrentRoomModel", mCurrentRoomModel)
                .pair("mCurrentRoomView", mCurrentRoomView)
                .toString());
    }

    /**
     * Lets views inside a room opt out of starting a vertical swipe.
     */
    private final StreamVerticalScrollView mStreamVerticalScrollView = new StreamVerticalScrollView()
    {
        @Override
        public void addIgnoreView(View view)
        {
            // A view is registered once. Its IgnoreViewPullCondition sits in the swipe menu beside
            // mPullCondition until removeIgnoreView takes that same instance out.
            if (!mMapIgnoreScrollView.containsKey(view))
            {
                final SwipeMenu.PullCondition pullCondition = new IgnoreViewPullCondition(view);
                mMapIgnoreScrollView.put(view, pullCondition);
                mBinding.viewSwipeMenu.addPullCondition(pullCondition);
            }
        }

        @Override
        public void removeIgnoreView(View view)
        {
            final SwipeMenu.PullCondition pullCondition = mMapIgnoreScrollView.remove(view);
            if (pullCondition != null)
            {
                mBinding.viewSwipeMenu.removePullCondition(pullCondition);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClazz)
        {
            // All five streams answer with the same getStreamTagActivity() value.
            return getStreamTagActivity();
        }
    };

    private final StreamRoomLoadingImage mStreamRoomLoadingImage = new StreamRoomLoadingImage()
    {
        @Override
        public void showRoomLoadingImage(boolean show)
        {
            FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                    .clazz(RoomPageScrollView.class)
                    .add("showRoomLoadingImage")
                    .pair("show", show)
                    .pair("mCurrentRoomView", mCurrentRoomView)
                    .toString());

            // Applies to the center item only, since that is where the room is shown.
            if (mCurrentItemView != null)
            {
                mCurrentItemView.showRoomImage(show);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClazz)
        {
            return getStreamTagActivity();
        }
    };

    private final StreamCloseViewVisibility mStreamCloseViewVisibility = new StreamCloseViewVisibility()
    {
        @Override
        public void showCloseView(boolean show)
        {
            FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                    .clazz(RoomPageScrollView.class)
                    .add("showCloseView")
                    .pair("show", show)
                    .pair("mCurrentRoomView", mCurrentRoomView)
                    .toString());

            // As with the loading image, only the center item's close view is toggled.
            if (mCurrentItemView != null)
            {
                mCurrentItemView.showCloseView(show);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClazz)
        {
            return getStreamTagActivity();
        }
    };

    private final StreamOrientationListener mStreamOrientationListener = new StreamOrientationListener()
    {
        @Override
        public void onOrientationChanged(boolean isPortrait)
        {

            FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                    .clazz(RoomPageScrollView.class)
                    .add("onOrientationChanged")
                    .pair("isPortrait", isPortrait)
                    .pair("mCurrentRoomView", mCurrentRoomView)
                    .toString());

            // Pulling is on only in portrait. Because setPullEnable cancels the delayed re-enable,
            // a page change under way cannot turn pulling back on while not in portrait.
            setPullEnable(isPortrait);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClazz)
        {
            return getStreamTagActivity();
        }
    };

    private final StreamSwitchRoom mStreamSwitchRoom = new StreamSwitchRoom()
    {
        @Override
        public void switchRoom(int roomId)
        {
            FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                    .clazz(RoomPageScrollView.class)
                    .add("StreamSwitchRoom switchRoom")
                    .pair("roomId", roomId)
                    .pair("currentRoomId", LiveInfo.get(getActivity()).getRoomId())
                    .toString());

            // Nothing happens when asked for the room LiveInfo already reports as current.
            if (roomId == LiveInfo.get(getActivity()).getRoomId())
            {
                return;
            }

            int index = 0;
            JoinRoomModel whereModel = null;
            for (JoinRoomModel itemModel : new ArrayList<>(mListModel))
            {
                if (itemModel.roomId == roomId)
                {
                    whereModel = itemModel;
                    break;
                }
                index++;
            }

            // A room already in the list is jumped to directly and loaded, without removing a
            // closed old room. A room not in the list is first checked with the server by the
            // outer switchRoom.
            if (whereModel == null)
            {
                RoomPageScrollView.this.switchRoom(roomId);
            } else
            {
                setCurrentPage(index, true);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagActivity();
        }
    };

    /**
     * Asks the server about a room that is not in the list and, if the answer is ok, inserts it
     * after the current page and opens it. Cancelling the previous request first means only the
     * latest switch lands. The uuid ties this call's log lines together.
     */
    private void switchRoom(int roomId)
    {
        final String uuid = UUID.randomUUID().toString();

        FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                .clazz(RoomPageScrollView.class)
                .add("switchRoom")
                .pair("roomId", roomId)
                .pair("mCurrentRoomView", mCurrentRoomView)
                .uuid(uuid)
                .toString());

        cancelRequestCheckRoomHandler();

        mRequestCheckRoomHandler = CommonInterface.requestCheckRoom(roomId, null, new AppRequestCallback<CheckRoomResponse>()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                showProgressDialog("");
            }

            @Override
            public void onSuccess()
            {
                FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                        .clazz(RoomPageScrollView.class)
                        .add("switchRoom onSuccess")
                        .pair("status", getActModel().getStatus())
                        .pair("msg", getActModel().getError())
                        .uuid(uuid)
                        .toString());

                if (getActModel().isOk())
                {
                    // Example: at index 2 the new model is inserted at 3, the old item at 3 moves
                    // to 4, and the view jumps to 3 and loads it. isVod is never set here.
                    final int index = mLoopList.getIndex() + 1;
                    final int liveType = getActModel().getLive_type();

                    final JoinRoomModel model = new JoinRoomModel();
                    model.roomId = getActModel().getRoom_id();
                    model.roomImage = getActModel().getLive_image();
                    model.liveType = liveType;

                    mListModel.add(index, model);

                    setCurrentPage(index, true);
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);

                FLogger.get(ViewerLogger.class).severe(new FLogBuilder()
                        .clazz(RoomPageScrollView.class)
                        .add("switchRoom onError")
                        .uuid(uuid)
                        .toString(), e);
            }

            @Override
            public void onCancel()
            {
                super.onCancel();

                FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                        .clazz(RoomPageScrollView.class)
                        .add("switchRoom onCancel")
                        .uuid(uuid)
                        .toString());
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // A progress dialog is shown in onStart and dismissed here. The handler is cleared
                // here too, so cancelRequestCheckRoomHandler will not cancel a finished request.
                dismissProgressDialog();
                mRequestCheckRoomHandler = null;
            }
        });
    }

    /**
     * Cancels and forgets the pending check-room request; does nothing when none is pending.
     */
    private void cancelRequestCheckRoomHandler()
    {
        if (mRequestCheckRoomHandler != null)
        {
            mRequestCheckRoomHandler.cancel();
            mRequestCheckRoomHandler = null;
        }
    }

    /**
     * Runs the runnable at once when the prompt was already applied, when the network type is not
     * 0, or when no init model is stored. Otherwise it marks the prompt as applied, so this
     * happens at most once per view. Then getViaWWANShowAlert decides: 1 shows a toast and runs, 2
     * runs silently, and any other value shows the confirm dialog.
     */
    private void checkNetwork(final Runnable runnable)
    {
        if (mHasShowNetTips)
        {
            runnable.run();
            return;
        }

        if (FNetworkReceiver.getNetworkType(getContext()) != 0)
        {
            runnable.run();
            return;
        }

        final InitActModel initActModel = InitActModelDao.query();
        if (initActModel == null)
        {
            runnable.run();
            return;
        }

        mHasShowNetTips = true;

        if (initActModel.getViaWWANShowAlert() == 1)
        {
            FToast.show(getResources().getString(R.string.mobile_network_text_1));
            runnable.run();
        } else if (initActModel.getViaWWANShowAlert() == 2)
        {
            runnable.run();
        } else
        {
            showConfirmNetworkDialog(runnable);
        }
    }

    /**
     * The dialog cannot be dismissed without a choice. Cancel closes the current room, or the page
     * when no room is attached. Confirm runs the runnable, which in setData loads the room.
     */
    private void showConfirmNetworkDialog(final Runnable runnable)
    {
        final DialogConfirmView dialogConfirmView = new FDialogConfirmView(getActivity());
        dialogConfirmView.setTextContent(getResources().getString(R.string.mobile_network_text_2))
                .setTextCancel("退出")
                .setTextConfirm("继续");
        dialogConfirmView.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickCancel(View v, DialogConfirmView dialog)
            {
                super.onClickCancel(v, dialog);
                if (mCurrentRoomView != null)
                {
                    mCurrentRoomView.clickCloseRoom();
                } else
                {
                    mCallback.closePage();
                }
            }

            @Override
            public void onClickConfirm(View v, DialogConfirmView dialog)
            {
                super.onClickConfirm(v, dialog);
                runnable.run();
            }
        });
        dialogConfirmView.getDialoger().setCancelable(false);
        dialogConfirmView.getDialoger().show();
    }

    /**
     * Reacts to a network change with an empty runnable, because the room is already loaded; only
     * the toast or dialog side of checkNetwork matters. Once the prompt has been applied, later
     * changes do nothing.
     */
    private final FNetworkReceiver mNetworkReceiver = new FNetworkReceiver()
    {
        @Override
        protected void onNetworkChanged(int action)
        {
            checkNetwork(new Runnable()
            {
                @Override
                public void run()
                {
                }
            });
        }
    };

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                .clazz(RoomPageScrollView.class)
                .add("onAttachedToWindow")
                .instance(this)
                .toString());
    }

    /**
     * Cancels the pending room check and the delayed pull re-enable, and unregisters the network
     * receiver, so nothing fires on a detached view.
     */
    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        FLogger.get(ViewerLogger.class).info(new FLogBuilder()
                .clazz(RoomPageScrollView.class)
                .add("onDetachedFromWindow")
                .instance(this)
                .toString());

        cancelRequestCheckRoomHandler();
        mEnablePullTask.removeDelay();
        mNetworkReceiver.unregister(getContext());
    }

    /**
     * Assigned once in the constructor before any binding use. Field initializers above only
     * reference it inside methods that run later.
     */
    private final ViewRoomPageScrollBinding mBinding;

    /**
     * closePage is asked for when closing is requested and no room view is attached to handle it.
     */
    public interface Callback
    {
        void closePage();
    }
}
