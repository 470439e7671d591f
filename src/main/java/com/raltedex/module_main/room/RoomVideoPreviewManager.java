/*
 * Keeps at most one video preview running among the list cells of the active tab, and only the
 * home live tab can become active. Pages report each cell's container, position and room through
 * bindData, and the manager stores them per tag in weakly keyed maps. After a short delay it scans
 * the active tag's completely visible containers. It keeps the current preview if that room's
 * position is still inside the visible range, and otherwise destroys it and starts one in a
 * randomly chosen visible cell. A second delayed task removes the preview once its tag has no
 * bound containers, and pausing, changing the tag or destroying also remove it.
 */
package com.raltedex.module_main.room;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.log.RoomPreviewLogger;
import com.raltedex.module_live.constant.LiveType;
import com.sd.lib.context.FContext;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.receiver.FNetworkReceiver;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.extend.FDelayTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide singleton; all state below is shared by every page that binds data or changes the
 * active tag.
 */
public class RoomVideoPreviewManager implements IRoomVideoPreviewManager
{
    private static RoomVideoPreviewManager sInstance;

    /**
     * 激活的tag
     */
    private String mActiveTag;

    /**
     * Outer map is keyed by tag; each inner WeakHashMap is keyed by cell container, so entries
     * vanish once a container is garbage collected and a recycled container keeps one RoomInfo.
     */
    private final Map<String, Map<ViewGroup, RoomInfo>> mRoomInfoHolder = new ConcurrentHashMap<>();
    /**
     * The single running preview, or null; it is cleared both by destroyPreviewView and by the
     * view's own onDestroy callback.
     */
    private RoomVideoPreviewView mPreviewView;

    /**
     * Delayed check that destroys the preview when the tag it belongs to has no bound containers
     * left, for example after its map was emptied or its containers were collected.
     */
    private final FDelayTask mCheckEmptyRoomTask = new FDelayTask()
    {
        @Override
        protected void onRun()
        {
            FLogger.get(RoomPreviewLogger.class)
                    .info(new FLogBuilder()
                            .clazz(RoomVideoPreviewManager.class)
                            .add("mCheckEmptyRoomTask onRun")
                            .pair("previewTag", mPreviewView == null ? null : mPreviewView.getPreviewTag())
                            .pair("previewPosition", mPreviewView == null ? -1 : mPreviewView.getPreviewPosition())
                            .pair("mPreviewView", mPreviewView)
                            .toString()
                    );

            if (mPreviewView != null)
            {
                final String previewTag = mPreviewView.getPreviewTag();
                final Map<ViewGroup, RoomInfo> map = mRoomInfoHolder.get(previewTag);
                if (map == null || map.isEmpty())
                {
                    destroyPreviewView();
                }
            }
        }
    };

    /**
     * Delayed entry point for the search; scheduling through here lets several binds in quick
     * succession be served by one scan.
     */
    private final FDelayTask mFindPreviewTask = new FDelayTask()
    {
        @Override
        protected void onRun()
        {
            FLogger.get(RoomPreviewLogger.class)
                    .info(new FLogBuilder()
                            .clazz(RoomVideoPreviewManager.class)
                            .add("mFindPreviewTask onRun")
                            .toString()
                    );
            findPreviewInternal();
        }
    };

    /**
     * Lazily creates the instance; synchronized so concurrent first calls cannot build two
     * managers.
     */
    public static synchronized RoomVideoPreviewManager getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new RoomVideoPreviewManager();
        }
        return sInstance;
    }

    private RoomVideoPreviewManager()
    {
    }

    /**
     * Any tag other than HOME_LIVE is stored as null, which makes findPreviewInternal return
     * without starting a preview.
     */
    @Override
    public void setActiveTag(String tag)
    {
        if (TextUtils.equals(tag, RoomPreviewTag.HOME_LIVE))
        {
        } else
        {
            tag = null;
        }

        // Repeated calls with the same effective tag change nothing, so the running preview
        // survives them.
        if (TextUtils.equals(mActiveTag, tag))
        {
            return;
        }

        mActiveTag = tag;

        FLogger.get(RoomPreviewLogger.class)
                .info(new FLogBuilder()
                        .clazz(RoomVideoPreviewManager.class)
                        .add("setActiveTag")
                        .pair("mActiveTag", mActiveTag)
                        .toString()
                );

        // The old preview belongs to the previous tag and is destroyed before the tag changes;
        // findPreviewInternal relies on this and throws if a preview's tag differs from the active
        // one.
        destroyPreviewView();
        startFindPreviewTask(1000);
    }

    /**
     * Called for each cell that is bound or rebound. Tags other than HOME_LIVE are ignored before
     * the null checks, so null arguments only throw for that tag.
     */
    @Override
    public void bindData(int position, LiveRoomModel roomModel, ViewGroup containerNew, String tag)
    {
        if (TextUtils.isEmpty(tag))
        {
            return;
        }
        if (TextUtils.equals(tag, RoomPreviewTag.HOME_LIVE))
        {
        } else
        {
            return;
        }
        if (containerNew == null)
        {
            throw new NullPointerException("container is null");
        }
        if (roomModel == null)
        {
            throw new NullPointerException("roomModel is null");
        }

        FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                .clazz(RoomVideoPreviewManager.class)
                .add("bindData")
                .pair("tag", tag)
                .pair("position", position)
                .pair("room_id", roomModel.getRoom_id())
                .pair("live_type", roomModel.getLive_type())
                .pair("container", containerNew)
                .toString()
        );

        // The RoomInfo is reused per container, so a recycled cell overwrites its position and
        // room instead of adding a second entry.
        Map<ViewGroup, RoomInfo> map = mRoomInfoHolder.get(tag);
        if (map == null)
        {
            map = new WeakHashMap<>();
            mRoomInfoHolder.put(tag, map);
        }

        RoomInfo roomInfo = map.get(containerNew);
        if (roomInfo == null)
        {
            roomInfo = new RoomInfo(tag, containerNew);
            map.put(containerNew, roomInfo);
        }
        roomInfo.position = position;
        roomInfo.roomModel = roomModel;

        // 已经预览的页卡和当前传进来的tag相同
        if (mPreviewView != null && TextUtils.equals(mPreviewView.getPreviewTag(), tag))
        {
            // The same room was rebound, possibly into another container, so the running preview
            // follows it there instead of being rebuilt.
            if (roomModel.equals(mPreviewView.getPreviewRoomModel()))
            {
                mPreviewView.updatePreviewContainer(containerNew);
                mPreviewView.updatePreviewPosition(position);
            } else
            {
                // The container now shows a different room than the one being previewed, so
                // leftover child views are removed from it.
                if (containerNew.getChildCount() > 0)
                {
                    containerNew.removeAllViews();
                }
            }
        }

        // Only binds for the active tag trigger a new search, scheduled 1000 ms after the latest
        // such bind.
        if (TextUtils.equals(tag, mActiveTag))
        {
            startFindPreviewTask(1000);
        }
    }

    @Override
    public void findPreview()
    {
        startFindPreviewTask(500);
    }

    /**
     * Chooses what to preview for the active tag. It returns early when no tag is active,
     * schedules the empty check when the tag has no containers, and destroys the preview when no
     * container is completely visible. Otherwise it keeps or replaces the current preview and
     * picks a random visible cell.
     */
    private void findPreviewInternal()
    {
        final String activeTag = mActiveTag;
        if (TextUtils.isEmpty(activeTag))
        {
            FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                    .clazz(RoomVideoPreviewManager.class).add("findPreviewInternal cancelled tag is empty").toString());
            return;
        }

        if (mPreviewView != null && !TextUtils.equals(mPreviewView.getPreviewTag(), activeTag))
        {
            throw new RuntimeException("preview view should be destroy after tag changed");
        }

        // Cancels any pending scheduled search so that this scan is not repeated by it.
        stopFindPreviewTask();

        final Map<ViewGroup, RoomInfo> map = mRoomInfoHolder.get(activeTag);
        final int mapSize = map == null ? 0 : map.size();

        FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                .clazz(RoomVideoPreviewManager.class)
                .add("findPreviewInternal")
                .pair("mActiveTag", mActiveTag)
                .pair("previewTag", mPreviewView == null ? null : mPreviewView.getPreviewTag())
                .pair("previewRoomId", mPreviewView == null ? -1 : mPreviewView.getPreviewRoomModel().getRoom_id())
                .pair("previewPosition", mPreviewView == null ? -1 : mPreviewView.getPreviewPosition())
                .pair("previewContainer", mPreviewView == null ? null : mPreviewView.getPreviewContainer())
                .pair("mPreviewView", mPreviewView)
                .pair("mapSize", mapSize)
                .toString());

        // No bound containers: the preview may now belong to nothing, so the delayed empty check
        // decides whether to remove it.
        if (mapSize <= 0)
        {
            startCheckEmptyRoom();
            return;
        }

        Integer min = null;
        Integer max = null;

        final List<RoomInfo> canPreviewRoomList = new ArrayList<>();

        // Collects every completely visible cell and the lowest and highest positions among them.
        // For example, if position 3 is clipped and 4, 5 and 6 are fully shown, min is 4, max is 6
        // and three cells become candidates.
        for (Map.Entry<ViewGroup, RoomInfo> item : map.entrySet())
        {
            final View view = item.getKey();
            final int position = item.getValue().position;

            final boolean isVisible = isCompletelyVisible(view);

            if (min == null || position < min)
            {
                if (isVisible)
                {
                    min = position;
                }
            }

            if (max == null || position > max)
            {
                if (isVisible)
                {
                    max = position;
                }
            }

            if (isVisible)
            {
                canPreviewRoomList.add(item.getValue());
            }
        }

        FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                .clazz(RoomVideoPreviewManager.class)
                .add("findPreviewInternal")
                .pair("min", min)
                .pair("max", max)
                .toString()
        );

        // Both bounds stay null exactly when no visible cell was found, and a preview with nothing
        // visible to play in is removed.
        if (min == null || max == null)
        {
            if (mPreviewView != null)
            {
                FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                        .clazz(RoomVideoPreviewManager.class).add("visible bounds was not found try destroy").toString());
                destroyPreviewView();
            }
            return;
        }

        // 检查老的预览视频是否可以继续预览
        if (mPreviewView != null)
        {
            // Looks up the current preview's container among this tag's bindings; null means it is
            // no longer bound or was collected.
            final RoomInfo roomInfoOld = map.get(mPreviewView.getPreviewContainer());

            if (roomInfoOld != null)
            {
                final LiveRoomModel roomModelOld = mPreviewView.getPreviewRoomModel();
                final LiveRoomModel roomModelNew = roomInfoOld.roomModel;
                final int newPosition = roomInfoOld.position;

                FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                        .clazz(RoomVideoPreviewManager.class)
                        .add("findPreviewInternal check old preview")
                        .pair("oldRoom", roomModelOld.getRoom_id())
                        .pair("newRoom", roomModelNew.getRoom_id())
                        .pair("oldPosition", mPreviewView.getPreviewPosition())
                        .pair("newPosition", newPosition)
                        .toString());

                // Rooms are compared by room id, so a refreshed model for the same room keeps the
                // preview; only the position is checked against the visible range.
                if (roomModelOld.getRoom_id() == roomModelNew.getRoom_id())
                {
                    if (checkPosition(newPosition, min, max))
                    {
                        // 新index在可见范围，修改老预览视频的position即可
                        mPreviewView.updatePreviewPosition(newPosition);
                        return;
                    } else
                    {
                        // 新index不在可见范围，销毁老预览视频
                        FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                                .clazz(RoomVideoPreviewManager.class)
                                .add("findPreviewInternal new position is not visible try destroy")
                                .toString());
                        destroyPreviewView();
                    }
                } else
                {
                    // 房间变了，销毁老预览视频
                    FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                            .clazz(RoomVideoPreviewManager.class)
                            .add("findPreviewInternal room changed try destroy")
                            .toString());
                    destroyPreviewView();
                }
            } else
            {
                FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                        .clazz(RoomVideoPreviewManager.class)
                        .add("findPreviewInternal old room info not found try destroy")
                        .toString());
                destroyPreviewView();
            }
        }


        // Reaching here means at least one visible cell exists, so size is at least 1 and
        // getRandomPosition never gets min greater than max.
        final int size = canPreviewRoomList.size();
        final int random = getRandomPosition(0, size - 1);

        final RoomInfo info = FCollectionUtil.get(canPreviewRoomList, random);
        if (info != null)
        {
            FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                    .clazz(RoomVideoPreviewManager.class)
                    .add("findPreviewInternal success")
                    .pair("mActiveTag", mActiveTag)
                    .pair("size", size)
                    .pair("random", random)
                    .toString()
            );
            playVideo(info);
        } else
        {
            FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                    .clazz(RoomVideoPreviewManager.class)
                    .add("findPreviewInternal failed room info is null")
                    .pair("mActiveTag", mActiveTag)
                    .pair("size", size)
                    .pair("random", random)
                    .toString()
            );
        }
    }

    /**
     * Pausing destroys the preview instead of suspending it and cancels any pending search;
     * resumePreview later searches again from scratch.
     */
    @Override
    public void pausePreview()
    {
        FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                .clazz(RoomVideoPreviewManager.class)
                .add("pausePreview")
                .pair("mActiveTag", mActiveTag)
                .pair("previewPosition", mPreviewView == null ? -1 : mPreviewView.getPreviewPosition())
                .pair("mPreviewView", mPreviewView)
                .toString()
        );

        stopFindPreviewTask();
        destroyPreviewView();
    }

    @Override
    public void resumePreview()
    {
        FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                .clazz(RoomVideoPreviewManager.class)
                .add("resumePreview")
                .pair("mActiveTag", mActiveTag)
                .pair("previewPosition", mPreviewView == null ? -1 : mPreviewView.getPreviewPosition())
                .pair("mPreviewView", mPreviewView)
                .toString()
        );
        // Resuming only schedules a search after 1000 ms, which builds a new preview if a visible
        // cell qualifies.
        startFindPreviewTask(1000);
    }

    /**
     * Schedules the empty check, then reloads the running preview only when it belongs to the
     * given tag.
     */
    @Override
    public void checkPreview(String tag)
    {
        FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                .clazz(RoomVideoPreviewManager.class)
                .add("checkPreview")
                .pair("mActiveTag", mActiveTag)
                .pair("tag", tag)
                .pair("previewPosition", mPreviewView == null ? -1 : mPreviewView.getPreviewPosition())
                .pair("mPreviewView", mPreviewView)
                .toString()
        );

        if (TextUtils.isEmpty(tag))
        {
            return;
        }

        startCheckEmptyRoom();

        if (mPreviewView != null && TextUtils.equals(mPreviewView.getPreviewTag(), tag))
        {
            mPreviewView.loadRoom();
        }
    }

    /**
     * Starts a preview for the chosen cell when the network type is 1 and the room's live type is
     * VIDEO. Otherwise it returns and leaves any current preview in place.
     */
    private void playVideo(RoomInfo info)
    {
        if (info == null)
        {
            return;
        }

        // The network type is read again on each attempt, so a later search can succeed after the
        // network type changes.
        final int networkType = FNetworkReceiver.getNetworkType(FContext.get());

        final ViewGroup container = info.getContainer();
        final LiveRoomModel model = info.roomModel;

        FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                .clazz(RoomVideoPreviewManager.class)
                .add("playVideo")
                .pair("mActiveTag", mActiveTag)
                .pair("roomInfo_tag", info.tag)
                .pair("roomInfo_position", info.position)
                .pair("roomInfo_container", container)
                .pair("roomInfo_room_id", model.getRoom_id())
                .pair("roomInfo_roomImage", model.getLive_image())
                .pair("roomInfo_live_type", model.getLive_type())
                .pair("previewPosition", mPreviewView == null ? -1 : mPreviewView.getPreviewPosition())
                .pair("networkType", networkType)
                .toString()
        );

        if (networkType != 1)
        {
            FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                    .clazz(RoomVideoPreviewManager.class)
                    .add("playVideo cancelled")
                    .pair("networkType", networkType)
                    .toString()
            );
            return;
        }

        if (model.getLive_type() != LiveType.VIDEO)
        {
            FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                    .clazz(RoomVideoPreviewManager.class)
                    .add("playVideo cancelled")
                    .pair("live_type", model.getLive_type())
                    .toString()
            );
            return;
        }

        // The old preview is destroyed before the new one is created, which keeps only one preview
        // at a time.
        destroyPreviewView();

        mPreviewView = new RoomVideoPreviewView(info, container);
        // Lets the view clear the manager's reference when it destroys itself, so a stale view is
        // not reused.
        mPreviewView.setCallback(new RoomVideoPreviewView.Callback()
        {
            @Override
            public void onDestroy(RoomVideoPreviewView view)
            {
                mPreviewView = null;
            }
        });
        mPreviewView.loadRoom();
    }

    /**
     * Removing first keeps at most one pending empty check, scheduled 1000 ms after the latest
     * call.
     */
    private void startCheckEmptyRoom()
    {
        stopCheckEmptyRoom();
        mCheckEmptyRoomTask.runDelay(1000);
    }

    private void stopCheckEmptyRoom()
    {
        mCheckEmptyRoomTask.removeDelay();
    }

    /**
     * Does nothing when there is no preview. Otherwise it also cancels the pending empty check,
     * since there is nothing left for it to remove.
     */
    private void destroyPreviewView()
    {
        if (mPreviewView != null)
        {
            FLogger.get(RoomPreviewLogger.class).info(new FLogBuilder()
                    .clazz(RoomVideoPreviewManager.class)
                    .add("destroyPreviewView")
                    .pair("previewPosition", mPreviewView == null ? -1 : mPreviewView.getPreviewPosition())
                    .pair("mPreviewView", mPreviewView)
                    .toString()
            );

            stopCheckEmptyRoom();

            mPreviewView.destroy();
            mPreviewView = null;
        }
    }

    /**
     * Removing first keeps at most one pending search, with the delay counted from the latest
     * call.
     */
    private void startFindPreviewTask(long delayMillis)
    {
        stopFindPreviewTask();
        mFindPreviewTask.runDelay(delayMillis);
    }

    private void stopFindPreviewTask()
    {
        mFindPreviewTask.removeDelay();
    }

    /**
     * Clears the tag, all bindings and the preview but keeps the singleton, so later setActiveTag
     * and bindData calls start over from empty state.
     */
    @Override
    public void destroy()
    {
        FLogger.get(RoomPreviewLogger.class)
                .info(new FLogBuilder()
                        .clazz(RoomVideoPreviewManager.class)
                        .add("destroy start")
                        .toString()
                );
        stopFindPreviewTask();
        stopCheckEmptyRoom();
        destroyPreviewView();

        mActiveTag = null;
        mRoomInfoHolder.clear();
        FLogger.get(RoomPreviewLogger.class)
                .info(new FLogBuilder()
                        .clazz(RoomVideoPreviewManager.class)
                        .add("destroy finish")
                        .toString()
                );
    }

    /**
     * True only when the view is attached and its on-screen visible rectangle is as large as the
     * view. For example, a 300x200 view showing a 300x150 rectangle is partly clipped and returns
     * false.
     */
    private static boolean isCompletelyVisible(View view)
    {
        if (view == null)
        {
            return false;
        }
        if (!FViewUtil.isAttached(view))
        {
            return false;
        }
        final Rect rect = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible.
        if (!view.getGlobalVisibleRect(rect))
        {
            return false;
        }

        if (rect.width() < view.getWidth() || rect.height() < view.getHeight())
        {
            return false;
        }

        return true;
    }

    /**
     * 获得[min, max]范围内的一个随机数
     */
    private static int getRandomPosition(int min, int max)
    {
        // An empty range has no valid result, so it is rejected instead of returning a value.
        if (min > max)
        {
            throw new IllegalArgumentException();
        }

        // count is the width of the range minus one. For min 0 and max 2, count is 2 and
        // nextInt(3) gives 0, 1 or 2; for min and max both 0, count is 0 and 0 is returned without
        // drawing.
        final int count = max - min;
        if (count > 0)
        {
            final Random random = new Random();
            min = min + random.nextInt(count + 1);
        }
        return min;
    }

    /**
     * Inclusive on both ends; with bounds 4 to 6, positions 4 and 6 pass and 7 fails.
     */
    private static boolean checkPosition(int position, int min, int max)
    {
        if (position >= min && position <= max)
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Binding state for one cell. Position and room are overwritten by each bindData call on the
     * same container, while the tag and container stay fixed.
     */
    public static final class RoomInfo
    {
        private int position;
        private LiveRoomModel roomModel;

        private final String tag;
        /**
         * Held weakly so the manager does not keep recycled or detached cells alive; getContainer
         * returns null once the container has been collected.
         */
        private final WeakReference<ViewGroup> container;

        public RoomInfo(String tag, ViewGroup container)
        {
            this.tag = tag;
            this.container = new WeakReference<>(container);
        }

        public String getTag()
        {
            return tag;
        }

        private ViewGroup getContainer()
        {
            return container.get();
        }

        public int getPosition()
        {
            return position;
        }

        public LiveRoomModel getRoomModel()
        {
            return roomModel;
        }

        /**
         * Identity is the tag plus the room model, not the container or position, and equals uses
         * the same two fields.
         */
        @Override
        public int hashCode()
        {
            return Arrays.hashCode(new Object[]{tag, roomModel});
        }

        @Override
        public boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            } else if (obj == null || obj.getClass() != this.getClass())
            {
                return false;
            } else
            {
                RoomInfo other = (RoomInfo) obj;
                return tag.equals(other.tag) && roomModel.equals(other.roomModel);
            }
        }
    }
}
