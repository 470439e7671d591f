/*
 * Keeps the song-search history in memory, newest first and capped at ten entries, and stores the
 * whole holder through the FCache disk object cache. get loads the stored copy or an empty one,
 * and put only changes that instance, so save must follow for a change to persist.
 */
package com.raltedex.live.module.livemusic.model;

import com.sd.lib.cache.FCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索歌曲的历史记录，最近的在前，最多保存{@link #MAX_COUNT}条，save后保存到磁盘
 */
public class MusicSearchRecordHolder
{
    private static final int MAX_COUNT = 10;

    private List<SearchRecordModel> listRecord = new ArrayList<>();

    public static MusicSearchRecordHolder get()
    {
        MusicSearchRecordHolder holder = FCache.disk().cacheObject().get(MusicSearchRecordHolder.class);
        if (holder == null)
        {
            holder = new MusicSearchRecordHolder();
        }
        return holder;
    }

    /**
     * 添加一条记录，已有的同名记录移到最前面
     */
    public void put(SearchRecordModel model)
    {
        if (listRecord == null)
        {
            listRecord = new ArrayList<>();
        }
        // Removal uses SearchRecordModel.equals, so an entry with the same keyword leaves its old
        // place first; e.g. history [b, a] plus a becomes [a, b].
        listRecord.remove(model);
        listRecord.add(0, model);
        while (listRecord.size() > MAX_COUNT)
        {
            listRecord.remove(listRecord.size() - 1);
        }
    }

    public List<SearchRecordModel> getAllRecord()
    {
        // A copy is returned, so editing the list does not change the stored history.
        return listRecord == null ? new ArrayList<SearchRecordModel>() : new ArrayList<>(listRecord);
    }

    public void save()
    {
        FCache.disk().cacheObject().put(this);
    }
}
