/*
 * Drives a vertically swiped feed of short videos, with a user-home panel that opens to the right.
 * A drawer swipe menu holds three detail views: top, center and bottom. A loop list tracks the
 * current position in the backing video list, and an infinite swipe handler asks which view and
 * which item to bind as the menu moves. Pull conditions stop swipes past either end of the list,
 * and playback is started only in the center view. Each time the center slot is bound, the right
 * panel is rebuilt as an embedded activity for that video's user, but only once a local activity
 * manager has been set.
 */
package com.raltedex.module_small_video.appview;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.raltedex.live.R;
import com.raltedex.live.activity.SVUserHomeActivity;
import com.raltedex.module_small_video.event.SMVSwipeMoveEvent;
import com.raltedex.module_small_video.event.SMVUserHomeExitEvent;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.eventact.observer.ActivityKeyEventObserver;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.swipemenu.FSwipeMenu;
import com.sd.lib.swipemenu.SwipeMenu;
import com.sd.lib.swipemenu.ext.InfiniteSwipeMenuHandler;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.extend.FLoopList;
import com.sd.libcore.utils.LogUtil;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.List;

public class SMVVideoControlView extends FControlView implements SMVVideoDetailsView.RefreshVideoInfoCallback
{
    /**
     * Cursor over mListVideo; it reads size and items from that list on each call rather than
     * keeping its own copy.
     */
    private FLoopList<SMVideoInfoModel> mLoopList;
    private SwipeMenu.PullCondition mPullCondition;
    private SwipeMenu.OnStateChangeCallback mOnStateChangeCallback;
    private ActivityKeyEventObserver mKeyEventObserver;
    private final FEventObserver<SMVUserHomeExitEvent> mSMVUserHomeExitObserver;

    private View mUserHomeView;
    private FrameLayout mUserHomeViewLayout;

    /**
     * Hosts the embedded user-home activity; while it is null, setUserHomeView returns early and
     * the right panel is never filled.
     */
    private LocalActivityManager localActivityManager;

    private FSwipeMenu mSwipeMenu;
    private SMVVideoDetailsView mVideoCenter;
    private SMVVideoDetailsView mVideoTop;
    private SMVVideoDetailsView mVideoBottom;

    private final List<SMVideoInfoModel> mListVideo = new ArrayList<>();
    /**
     * Read by the pull condition for Left and Right pulls; it is false by default, so horizontal
     * swipes are refused until enabled.
     */
    private boolean canScrollHorizontal;
    private final InfiniteSwipeMenuHandler mInfiniteSwipeMenuHandler;
    private Callback mCallback;

    public SMVVideoControlView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mPullCondition = new SwipeMenu.PullCondition()
        {
            @Override
            public boolean canPull(SwipeMenu.Direction pullDirection, MotionEvent event, SwipeMenu swipeMenu)
            {
                // Top pulls are refused on an empty list or on the last item, and Bottom pulls on
                // the first, so the feed does not move past either end. For a list of 3, index 2
                // refuses Top and index 0 refuses Bottom. Side pulls follow canScrollHorizontal.
                int mCurrentIndex = mLoopList.getIndex();
                LogUtil.i("pullDirection = " + pullDirection + "  mCurrentIndex = " + mCurrentIndex + " mListVideo.size() = " + mListVideo.size());

                if (pullDirection == SwipeMenu.Direction.Top)
                {
                    if (mListVideo.isEmpty())
                    {
                        return false;
                    }

                    if (mCurrentIndex == mListVideo.size() - 1)
                    {
                        return false;
                    }
                } else if (pullDirection == SwipeMenu.Direction.Bottom)
                {
                    if (mCurrentIndex <= 0)
                    {
                        return false;
                    }
                } else if (pullDirection == SwipeMenu.Direction.Right || pullDirection == SwipeMenu.Direction.Left)
                {
                    return canScrollHorizontal;
                }

                return true;
            }
        };

        mKeyEventObserver = new ActivityKeyEventObserver()
        {
            @Override
            public boolean onActivityDispatchKeyEvent(Activity activity, KeyEvent event)
            {
                // Back closes an open menu and consumes the key with setState's result; when the
                // menu is already closed the key passes on.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mSwipeMenu.getState() != SwipeMenu.State.Close)
                {
                    return mSwipeMenu.setState(SwipeMenu.State.Close, true);
                }
                return false;
            }
        };

        // The user-home exit event closes the menu, bringing the video back from the right panel.
        mSMVUserHomeExitObserver = new FEventObserver<SMVUserHomeExitEvent>()
        {
            @Override
            public void onEvent(SMVUserHomeExitEvent event)
            {
                mSwipeMenu.setState(SwipeMenu.State.Close, true);
            }
        }.setLifecycle(getActivity());

        setContentView(R.layout.smv_view_video_control);

        mSwipeMenu = (FSwipeMenu) findViewById(R.id.smv_swipe_menu);
        mVideoCenter = (SMVVideoDetailsView) findViewById(R.id.smv_video_detail_center);
        mVideoTop = (SMVVideoDetailsView) findViewById(R.id.smv_video_detail_top);
        mUserHomeViewLayout = (FrameLayout) findViewById(R.id.fl_container);
        mVideoBottom = (SMVVideoDetailsView) findViewById(R.id.smv_video_detail_bottom);

        // Each child is tagged with the handler slot direction it stands for; the container takes
        // the Right slot.
        mVideoTop.setTag(InfiniteSwipeMenuHandler.Direction.Top);
        mVideoCenter.setTag(InfiniteSwipeMenuHandler.Direction.Center);
        mVideoBottom.setTag(InfiniteSwipeMenuHandler.Direction.Bottom);
        mUserHomeViewLayout.setTag(InfiniteSwipeMenuHandler.Direction.Right);
        // Only the center view reports refreshed info back through onRefreshInfo.
        mVideoCenter.setRefreshCallback(this);

        mSwipeMenu.setMode(SwipeMenu.Mode.Drawer);
        mSwipeMenu.addPullCondition(mPullCondition);

        mOnStateChangeCallback = new SwipeMenu.OnStateChangeCallback()
        {
            @Override
            public void onStateChanged(SwipeMenu.State oldState, SwipeMenu.State newState, SwipeMenu swipeMenu)
            {
                // Opening the user panel pauses the center video and closing it resumes playback.
                // Every state change is also posted on the event bus, which the home view uses to
                // hide its tabs.
                if (oldState == SwipeMenu.State.Close && newState == SwipeMenu.State.OpenRight)
                {
                    mVideoCenter.pauseInternal();
                }

                if (oldState == SwipeMenu.State.OpenRight && newState == SwipeMenu.State.Close)
                {
                    mVideoCenter.playInternal();
                }
                FEventBus.getDefault().post(new SMVSwipeMoveEvent(newState));
            }
        };
        mSwipeMenu.addOnStateChangeCallback(mOnStateChangeCallback);

        mLoopList = new FLoopList<SMVideoInfoModel>()
        {
            @Override
            protected int size()
            {
                return mListVideo.size();
            }

            @Override
            protected SMVideoInfoModel get(int index)
            {
                return mListVideo.get(index);
            }

            @Override
            protected void onIndexChanged(int oldIndex, int newIndex)
            {
                // After the base handling, the new index is reported to the callback together with
                // the item that is now current.
                super.onIndexChanged(oldIndex, newIndex);
                if (mCallback != null)
                {
                    mCallback.onIndexChanged(newIndex, getCurrent());
                }
            }
        };

        mInfiniteSwipeMenuHandler = new InfiniteSwipeMenuHandler()
        {
            @Override
            protected boolean handleState(SwipeMenu.State state)
            {
                // OpenRight is answered with false here instead of going to the default handling;
                // every other state goes to the default.
                if (state == SwipeMenu.State.OpenRight)
                {
                    return false;
                } else
                {
                    return super.handleState(state);
                }
            }

            @Override
            protected void onBindData(Direction viewDirection, Direction dataDirection, boolean isInfiniteLoop)
            {
                // The view slot and the data slot are looked up separately, so a view can be
                // filled with the item of another direction.
                final SMVVideoDetailsView view = getDirectionView(viewDirection);
                final SMVideoInfoModel info = getDirectionData(dataDirection);

                view.setVideoInfo(info);

                // Only a center binding rebuilds the user panel, keeping it matched to the video
                // in the middle slot.
                if (viewDirection == Direction.Center)
                {
                    setUserHomeView(info);
                }

                LogUtil.i("onBindData state:" + mSwipeMenu.getState() +
                        " index:" + mLoopList.getIndex() +
                        " size:" + mListVideo.size() +
                        " view:" + viewDirection + " data:" + dataDirection +
                        " isInfinite:" + isInfiniteLoop);
            }

            @Override
            protected void onMoveIndex(Direction direction)
            {
                // Settling on the top slot steps the cursor back one item and on the bottom slot
                // forward one; any other direction throws.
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
                LogUtil.i("onMoveIndex index:" + mLoopList.getIndex() +
                        " size:" + mListVideo.size());
            }

            @Override
            protected void onPageChanged(Direction direction)
            {
                // After every page change, playback is started again in the center view.
                mVideoCenter.playInternal();
            }
        };
        mInfiniteSwipeMenuHandler.setSwipeMenu(mSwipeMenu);

        // Paired with the unregister call in onActivityDestroyed.
        mVideoCenter.registeNetworkReceiver();
    }

    /**
     * Turns on creation-time display in all three slots, so it stays shown as items move between
     * them.
     */
    public void showCreateTime() {
        mVideoTop.setShowCreateTime(true);
        mVideoCenter.setShowCreateTime(true);
        mVideoBottom.setShowCreateTime(true);
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal)
    {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public List<SMVideoInfoModel> getData()
    {
        return mListVideo;
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    /**
     * Only the center view receives the active flag.
     */
    public void setActive(boolean active)
    {
        mVideoCenter.setActive(active);
    }

    /**
     * Starts at the first item.
     */
    public void setData(List<SMVideoInfoModel> listModel)
    {
        setData(listModel, 0);
    }

    public void setData(List<SMVideoInfoModel> listModel, int index)
    {
        // A null list leaves the feed empty and keeps the old cursor index. All three slots are
        // rebound either way, so no view keeps a stale item.
        mListVideo.clear();
        if (listModel != null)
        {
            mListVideo.addAll(listModel);
            mLoopList.setIndex(index);
        }

        mInfiniteSwipeMenuHandler.bindData(InfiniteSwipeMenuHandler.Direction.Top, InfiniteSwipeMenuHandler.Direction.Top);
        mInfiniteSwipeMenuHandler.bindData(InfiniteSwipeMenuHandler.Direction.Center, InfiniteSwipeMenuHandler.Direction.Center);
        mInfiniteSwipeMenuHandler.bindData(InfiniteSwipeMenuHandler.Direction.Bottom, InfiniteSwipeMenuHandler.Direction.Bottom);
    }

    public void appendData(List<SMVideoInfoModel> listModel)
    {
        if (listModel == null || listModel.isEmpty())
        {
            return;
        }

        // An empty feed takes the full setData path starting at index 0. Otherwise only the bottom
        // slot is rebound, since it is the slot that may now have a following item.
        if (mListVideo.isEmpty())
        {
            setData(listModel);
        } else
        {
            mListVideo.addAll(listModel);
            mInfiniteSwipeMenuHandler.bindData(InfiniteSwipeMenuHandler.Direction.Bottom, InfiniteSwipeMenuHandler.Direction.Bottom);
        }
    }

    /**
     * Returns -1 when the item is null or absent. After removal it returns 1 when index+1 or
     * index-1 is legal in the shortened list, and 0 when neither is. Example: deleting B from [A,
     * B, C] leaves [A, C]; index 2 is out of range but index 0 is legal, so the slots are rebound
     * and 1 is returned. Deleting the only item returns 0 with no rebind.
     */
    public int deleteData(SMVideoInfoModel videoInfo)
    {
        int resultCode = -1;
        if (videoInfo != null && mListVideo.contains(videoInfo))
        {
            resultCode = 0;
            int index = mListVideo.indexOf(videoInfo);
            mListVideo.remove(index);
            // 删除之后前后仍有数据时重新绑定，否则返回0
            if (FCollectionUtil.isIndexLegal(mListVideo, index + 1) || FCollectionUtil.isIndexLegal(mListVideo, index - 1))
            {
                mInfiniteSwipeMenuHandler.bindData(InfiniteSwipeMenuHandler.Direction.Top, InfiniteSwipeMenuHandler.Direction.Top);
                mInfiniteSwipeMenuHandler.bindData(InfiniteSwipeMenuHandler.Direction.Center, InfiniteSwipeMenuHandler.Direction.Center);
                mInfiniteSwipeMenuHandler.bindData(InfiniteSwipeMenuHandler.Direction.Bottom, InfiniteSwipeMenuHandler.Direction.Bottom);
                resultCode = 1; // 删除之后还有上一个或者下一个元素数据
            }
        }
        return resultCode;
    }

    public void startPlay()
    {
        mVideoCenter.playInternal();
    }

    public interface Callback
    {
        void onIndexChanged(int index, SMVideoInfoModel newObj);
    }

    public void setLocalActivityManager(LocalActivityManager manager)
    {
        this.localActivityManager = manager;
    }

    /**
     * Removes the previous panel view and destroys the activity under the manager's current id. It
     * then starts a user-home activity for this video's user under that same id and swaps its
     * decor view into the container.
     */
    private void setUserHomeView(SMVideoInfoModel info)
    {
        if (localActivityManager == null || info == null)
        {
            return;
        }

        if (mUserHomeView != null)
        {
            FViewUtil.removeView(mUserHomeView);
        }
        mUserHomeView = null;

        String userId = info.getInfo().getUser_id();

        localActivityManager.destroyActivity(localActivityManager.getCurrentId(), true);
        Intent intent = new Intent(getActivity(), SVUserHomeActivity.class);
        intent.putExtra("extra_user_id", userId);
        mUserHomeView = localActivityManager.startActivity(localActivityManager.getCurrentId(), intent).getDecorView();
        FViewUtil.replaceView(mUserHomeViewLayout, mUserHomeView);
    }

    /**
     * Right and Left have no slot view of their own and map to the center view.
     */
    private SMVVideoDetailsView getDirectionView(InfiniteSwipeMenuHandler.Direction direction)
    {
        final SMVVideoDetailsView view;
        switch (direction)
        {
            case Top:
                view = mVideoTop;
                break;
            case Bottom:
                view = mVideoBottom;
                break;
            case Center:
                view = mVideoCenter;
                break;
            case Right:
                view = mVideoCenter;
                break;
            case Left:
                view = mVideoCenter;
                break;
            default:
                throw new RuntimeException();
        }
        return view;
    }

    /**
     * Top takes the previous item and Bottom the next one; Center and the side directions use the
     * current item.
     */
    private SMVideoInfoModel getDirectionData(InfiniteSwipeMenuHandler.Direction direction)
    {
        final SMVideoInfoModel model;
        switch (direction)
        {
            case Top:
                model = mLoopList.getPrevious(1);
                break;
            case Bottom:
                model = mLoopList.getNext(1);
                break;
            case Center:
                model = mLoopList.getCurrent();
                break;
            case Right:
                model = mLoopList.getCurrent();
                break;
            case Left:
                model = mLoopList.getCurrent();
                break;
            default:
                throw new RuntimeException();
        }
        return model;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Back keys are observed only while the view is attached, so a detached view does not
        // swallow Back.
        mKeyEventObserver.register(getActivity());
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mKeyEventObserver.unregister();
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        mVideoCenter.unregisteNewworkReceiver();
    }

    @Override
    public void onRefreshInfo(SMVideoInfoModel info)
    {
        // Replaces the equal entry in place with the refreshed instance, keeping its position;
        // info not in the list is ignored.
        if (!getData().contains(info))
        {
            return;
        }
        int index = getData().indexOf(info);
        getData().remove(index);
        getData().add(index, info);
    }
}
