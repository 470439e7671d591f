/*
 * Keeps one mutable record of room state and user role per tag in a static insertion-ordered map,
 * so code that shares a tag, such as an activity's stream tag, sees the same room id, group,
 * creator, room data and flags. get creates records on demand. The static finders scan the map in
 * creation order, except getLast, which scans backwards. Setters fill fields as room data arrives,
 * and exitRoom resets a record and drops it from the map. Every access to the map is synchronized
 * on the class.
 */
package com.raltedex.module_live.common;

import android.app.Activity;
import android.text.TextUtils;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.constant.LiveType;
import com.raltedex.module_live.model.RoomUserInfoModel;
import com.sd.libcore.activity.FStreamActivity;
import com.sd.libcore.utils.LogUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * 直播room和房间内用户身份信息
 */
public class LiveInfo implements ILiveInfo
{
    /**
     * LinkedHashMap keeps first-insertion order, which getLast relies on; an existing tag keeps
     * its place because get never re-puts it.
     */
    private static final Map<String, LiveInfo> MAP_INSTANCE = new LinkedHashMap<>();

    public static synchronized LiveInfo get(String tag)
    {
        // A null tag is stored under the empty string, so every caller without a tag shares one
        // record.
        if (tag == null)
        {
            tag = "";
        }
        LiveInfo liveInfo = MAP_INSTANCE.get(tag);
        if (liveInfo == null)
        {
            liveInfo = new LiveInfo(tag);
            MAP_INSTANCE.put(tag, liveInfo);
        }
        return liveInfo;
    }

    /**
     * Derives the tag from the activity: an FStreamActivity's stream tag, otherwise the activity's
     * toString. A null activity falls through to the shared null-tag record.
     */
    public static LiveInfo get(Activity activity)
    {
        String tag = null;
        if (activity != null)
        {
            if (activity instanceof FStreamActivity)
            {
                final FStreamActivity tempActivity = (FStreamActivity) activity;
                tag = tempActivity.getStreamTag();
            } else
            {
                tag = activity.toString();
            }
        }
        return get(tag);
    }

    public static synchronized LiveInfo getLast()
    {
        if (MAP_INSTANCE.isEmpty())
        {
            return null;
        }
        final List<LiveInfo> list = new ArrayList<>(MAP_INSTANCE.values());
        // Walks records from newest to oldest and returns the first with a positive room id.
        // Example: if A (room 0), B (room 12) and C (room 0) were created in that order, B is
        // returned; if no record has a room, null is returned.
        final ListIterator<LiveInfo> iterator = list.listIterator(list.size());
        while (iterator.hasPrevious())
        {
            final LiveInfo liveInfo = iterator.previous();
            if (liveInfo.getRoomId() > 0)
            {
                return liveInfo;
            }
        }
        return null;
    }

    /**
     * 是否有房间存在
     */
    public static synchronized boolean hasRoom()
    {
        for (LiveInfo item : MAP_INSTANCE.values())
        {
            if (item.getRoomId() > 0)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取用户创建的房间
     */
    public static synchronized LiveInfo getLiveInfoCreator()
    {
        // Returns the earliest-created record flagged as creator, or null if there is none.
        for (LiveInfo item : MAP_INSTANCE.values())
        {
            if (item.isCreator())
            {
                return item;
            }
        }
        return null;
    }

    /**
     * 根据房间id拿到liveinfo
     *
     * @param roomId
     * @return
     */
    public static synchronized LiveInfo getLiveInfo(int roomId)
    {
        // Exact match on room id, so passing 0 returns the first record that has no room set yet.
        for (LiveInfo item : MAP_INSTANCE.values())
        {
            if (item.getRoomId() == roomId)
            {
                return item;
            }
        }
        return null;
    }

    /**
     * 更新所有的liveinfo里面的room user信息
     */
    public static synchronized void updateRoomUserInfo(RoomUserInfoModel fansUserInfoModel)
    {
        if (fansUserInfoModel == null)
        {
            return;
        }

        for (LiveInfo item : MAP_INSTANCE.values())
        {
            // Every record whose creator id equals the anchor id receives the same model object;
            // TextUtils.equals treats two nulls as equal.
            if (TextUtils.equals(item.getCreatorId(), fansUserInfoModel.getAnchor_user_id()))
            {
                item.setFans(fansUserInfoModel);
            }
        }
    }

    private final String mTag;
    private int mRoomId;
    private String mGroupId;
    private String mCreatorId;
    private Video_get_videoResponse mRoomInfo;
    private UserModel mCreatorInfo;
    // 0：视频直播，1：多人直播
    private int mLiveType = LiveType.VIDEO;
    private boolean mIsCreator;
    private boolean mIsCloseBack;
    private boolean mIsPlayback;
    private boolean mIsPrivate;

    private RoomUserInfoModel mFans;

    private boolean isNeedFloat;

    private LiveInfo(String tag)
    {
        mTag = tag;
    }

    @Override
    public int getRoomId()
    {
        return mRoomId;
    }

    @Override
    public String getGroupId()
    {
        return mGroupId;
    }

    @Override
    public String getCreatorId()
    {
        return mCreatorId;
    }

    @Override
    public Video_get_videoResponse getRoomInfo()
    {
        return mRoomInfo;
    }

    @Override
    public UserModel getCreatorInfo()
    {
        return mCreatorInfo;
    }

    @Override
    public boolean isCreator()
    {
        return mIsCreator;
    }

    @Override
    public boolean isCloseBack()
    {
        return mIsCloseBack;
    }

    @Override
    public boolean isPlayback()
    {
        return mIsPlayback;
    }

    @Override
    public boolean isPrivate()
    {
        return mIsPrivate;
    }

    @Override
    public boolean isVideo()
    {
        // mLiveType starts as VIDEO; any value other than VIDEO or PARTY makes both isVideo and
        // isParty return false.
        return mLiveType == LiveType.VIDEO;
    }

    @Override
    public boolean isParty()
    {
        return mLiveType == LiveType.PARTY;
    }

    @Override
    public boolean isNeedFloat()
    {
        return isNeedFloat;
    }

    public RoomUserInfoModel getFans()
    {
        return mFans;
    }

    public void setRoomId(int roomId)
    {
        // The setters for room id, group id, creator id and room info ignore non-positive, empty
        // or null input, so they cannot clear a field; exitRoom is what resets them.
        if (roomId <= 0)
        {
            return;
        }
        mRoomId = roomId;
        LogUtil.i("setRoomId:" + roomId);
    }

    public void setGroupId(String groupId)
    {
        if (TextUtils.isEmpty(groupId))
        {
            return;
        }
        mGroupId = groupId;
        LogUtil.i("setGroupId:" + groupId);
    }

    public void setCreatorId(String creatorId)
    {
        if (TextUtils.isEmpty(creatorId))
        {
            return;
        }
        mCreatorId = creatorId;
        LogUtil.i("setCreatorId:" + creatorId);
    }

    public void setRoomInfo(Video_get_videoResponse roomInfo)
    {
        if (roomInfo == null)
        {
            return;
        }
        mRoomInfo = roomInfo;
        LogUtil.i("setRoomInfo:" + roomInfo);
    }

    public void setCreatorInfo(UserModel creatorInfo)
    {
        // Unlike the guarded setters above, this one accepts null, as do the boolean setters and
        // setFans.
        mCreatorInfo = creatorInfo;
        LogUtil.i("setCreatorInfo:" + creatorInfo);
    }

    /**
     * 设置直播类型
     *
     * @param liveType
     */
    public void setLiveType(int liveType)
    {
        mLiveType = liveType;
        LogUtil.i("setLiveType:" + liveType);
    }

    /**
     * 设置是否是主播
     *
     * @param isCreator
     */
    public void setCreator(boolean isCreator)
    {
        mIsCreator = isCreator;
        LogUtil.i("setCreator:" + isCreator);
    }

    public void setCloseBack(boolean closeBack)
    {
        mIsCloseBack = closeBack;
        LogUtil.i("setCloseBack:" + closeBack);
    }

    public void setPlayback(boolean playback)
    {
        mIsPlayback = playback;
        LogUtil.i("setPrivate:" + playback);
    }

    public void setPrivate(boolean aPrivate)
    {
        mIsPrivate = aPrivate;
        LogUtil.i("setPrivate:" + aPrivate);
    }

    public void setNeedFloat(boolean needFloat)
    {
        isNeedFloat = needFloat;
        LogUtil.i("setNeedFloat:" + needFloat);
    }

    public void setFans(RoomUserInfoModel fans)
    {
        mFans = fans;
    }

    /**
     * Resets room id, group, creator id, room info, live type, the creator, playback, private and
     * float flags, and fans, then removes the record from the map under the class lock. A later
     * get with the same tag creates a fresh record, while references still held to this one stay
     * detached from the map.
     */
    public void exitRoom()
    {
        mRoomId = 0;
        mGroupId = null;
        mCreatorId = null;
        mRoomInfo = null;
        mLiveType = LiveType.VIDEO;
        mIsCreator = false;
        mIsPlayback = false;
        mIsPrivate = false;
        isNeedFloat = false;
        mFans = null;

        synchronized (LiveInfo.class)
        {
            MAP_INSTANCE.remove(mTag);
        }
    }
}
