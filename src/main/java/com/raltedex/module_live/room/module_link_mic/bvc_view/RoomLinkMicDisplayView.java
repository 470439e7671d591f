/*
 * Shows one streaming child view per linked user and keeps that set in step with the latest
 * LinkMicInfoModel. setData removes views whose users are no longer listed, creates a push view
 * for the local user or a play view for anyone else, and then positions each view by fractions of
 * the screen size. mMapLinkMicView is the shared record of which views exist: it drives the
 * reconcile step and the pause, resume and destroy fan-out. Play views forward their first-frame
 * and click events to the Callback, tagged with the user id they were created for.
 */
package com.raltedex.module_live.room.module_link_mic.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.module_live.room.module_link_mic.appview.RoomLinkMicPlayView;
import com.raltedex.module_live.room.module_link_mic.appview.RoomLinkMicPushView;
import com.raltedex.module_live.room.module_link_mic.appview.RoomLinkMicView;
import com.raltedex.module_live.room.module_link_mic.model.LinkMicInfoModel;
import com.raltedex.module_live.room.module_link_mic.model.LinkMicItem;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.libcore.utils.LogUtil;
import com.sd.libcore.view.FControlView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RoomLinkMicDisplayView extends FControlView
{
    /**
     * Optional listener; getCallback puts a do-nothing instance here when it is null, so play-view
     * events never need a null check.
     */
    private Callback mCallback;

    /**
     * Keyed by user id. Each value is also a started child of this layout, so removing one means
     * destroying the view, detaching it and dropping the entry together.
     */
    private final Map<String, RoomLinkMicView> mMapLinkMicView = new HashMap<>();

    public RoomLinkMicDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    /**
     * Creates the no-op Callback once and stores it; a later setCallback simply overwrites it.
     */
    private Callback getCallback()
    {
        if (mCallback == null)
        {
            mCallback = new Callback()
            {
                @Override
                public void onPlayReceiveFirstFrame(String userId)
                {
                }

                @Override
                public void onClickView(String userId)
                {
                }
            };
        }
        return mCallback;
    }

    /**
     * Existing views are reused and only repositioned, so push and play URLs are applied only when
     * a view is first created for a user id.
     */
    public void setData(LinkMicInfoModel model)
    {
        // A null model, like a null or empty list below, tears down every view exactly as
        // onDestroy does.
        if (model == null)
        {
            onDestroy();
            return;
        }

        final List<LinkMicItem> listLinkMicItem = model.getList_lianmai();
        if (listLinkMicItem == null || listLinkMicItem.isEmpty())
        {
            onDestroy();
            return;
        }

        // 清理不在连麦列表里面的View
        removeViewIfNeed(model);

        for (LinkMicItem item : listLinkMicItem)
        {
            final String userId = item.getUser_id();
            // If the list repeats a user id, the second item finds the view created by the first
            // and only lays it out again, so the last item's layout params win.
            RoomLinkMicView view = mMapLinkMicView.get(userId);
            if (view == null)
            {
                // Only the local user gets a push view; every other user gets a play view.
                if (item.isLocalUserLinkMic())
                {
                    view = newPushView(item);
                    addView(view);
                    // The view is started only after it is attached and before it is recorded in
                    // the map.
                    view.start();
                } else
                {
                    view = newPlayView(item);
                    addView(view);
                    view.start();
                }

                mMapLinkMicView.put(userId, view);
            }

            // Layout runs on every setData call, so moved or resized users are updated even when
            // their view already exists.
            layoutView(view, item.getLayout_params());
        }
    }

    /**
     * 清理不在连麦列表里面的View
     *
     * @param model
     */
    private void removeViewIfNeed(LinkMicInfoModel model)
    {
        // An explicit iterator is used so entries can be removed during the loop without a
        // ConcurrentModificationException.
        final Iterator<Map.Entry<String, RoomLinkMicView>> it = mMapLinkMicView.entrySet().iterator();
        while (it.hasNext())
        {
            final Map.Entry<String, RoomLinkMicView> item = it.next();
            if (!model.containsUser(item.getKey()))
            {
                LogUtil.i("removeViewIfNeed:" + item.getKey());
                final RoomLinkMicView view = item.getValue();
                // The view is destroyed before it is detached and dropped from the map.
                view.destroy();
                removeView(view);
                it.remove();
            }
        }
    }

    private RoomLinkMicView newPushView(LinkMicItem model)
    {
        // Builds a push view from the item's push URL; it gets no click or first-frame callback.
        LogUtil.i("newPushView:" + model.getUser_id());
        final RoomLinkMicPushView view = new RoomLinkMicPushView(getContext(), null);
        view.setUrl(model.getPush_rtmp2());
        return view;
    }

    private RoomLinkMicView newPlayView(LinkMicItem model)
    {
        final String userId = model.getUser_id();
        LogUtil.i("newPlayView:" + userId);
        final RoomLinkMicPlayView view = new RoomLinkMicPlayView(getContext(), null);
        // userId is captured at creation, so events report the user this view was built for.
        view.setCallback(new RoomLinkMicPlayView.Callback()
        {
            @Override
            public void onPlayReceiveFirstFrame()
            {
                getCallback().onPlayReceiveFirstFrame(userId);
            }
        });
        view.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallback().onClickView(userId);
            }
        });
        view.setUrl(model.getPlay_rtmp2_acc());
        return view;
    }

    /**
     * Params are screen fractions, truncated to ints. Width and left use screen width; height and
     * top use screen height. Example on 1080x1920 with location 0.5/0.25 and size 0.3/0.2: left
     * 540, top 480, size 324x384.
     */
    private void layoutView(View view, LinkMicItem.LayoutParams params)
    {
        // With no params the view keeps its current position, size and visibility.
        if (params == null)
        {
            return;
        }

        FViewUtil.setVisibility(view, View.VISIBLE);

        final int screenWidth = FResUtil.getScreenWidth();
        final int screenHeight = FResUtil.getScreenHeight();

        final int leftMargin = (int) (screenWidth * params.getLocation_x());
        final int topMargin = (int) (screenHeight * params.getLocation_y());

        final int width = (int) (screenWidth * params.getImage_width());
        final int height = (int) (screenHeight * params.getImage_height());

        FViewUtil.setMarginLeft(view, leftMargin);
        FViewUtil.setMarginTop(view, topMargin);
        FViewUtil.setSize(view, width, height);
    }

    /**
     * 界面暂停
     */
    public void onPause()
    {
        // Returns early when no views exist, which also skips the log line.
        if (mMapLinkMicView.isEmpty())
        {
            return;
        }

        LogUtil.i("onPause");
        for (RoomLinkMicView item : mMapLinkMicView.values())
        {
            item.pause();
        }
    }

    /**
     * 界面恢复
     */
    public void onResume()
    {
        if (mMapLinkMicView.isEmpty())
        {
            return;
        }

        LogUtil.i("onResume");
        for (RoomLinkMicView item : mMapLinkMicView.values())
        {
            item.resume();
        }
    }

    /**
     * 界面销毁
     */
    public void onDestroy()
    {
        if (mMapLinkMicView.isEmpty())
        {
            return;
        }

        LogUtil.i("onDestroy");
        for (RoomLinkMicView item : mMapLinkMicView.values())
        {
            item.destroy();
        }
        // The map is cleared before removeAllViews, which detaches every child, including any not
        // tracked in the map.
        mMapLinkMicView.clear();

        removeAllViews();
    }

    @Override
    public void onViewAdded(View child)
    {
        super.onViewAdded(child);
        // Logs each child as it is attached or detached, which makes the create and remove cycle
        // in setData traceable.
        LogUtil.i("onViewAdded:" + child);
    }

    @Override
    public void onViewRemoved(View child)
    {
        super.onViewRemoved(child);
        LogUtil.i("onViewRemoved:" + child);
    }

    public interface Callback
    {
        /**
         * 拉流模式，连麦人第一个视频帧显示
         *
         * @param userId
         */
        void onPlayReceiveFirstFrame(String userId);

        /**
         * 连麦View被点击
         *
         * @param userId
         */
        void onClickView(String userId);
    }
}
