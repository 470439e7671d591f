package com.tencent.ugc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent recorder's parts manager: the recorded parts (file and length) in
 * order. Deleting a part deletes its file.
 */
public class TXUGCPartsManager
{
    private final List<String> mPaths = new ArrayList<>();
    private final List<Long> mDurations = new ArrayList<>();

    void addPart(String path, long duration)
    {
        mPaths.add(path);
        mDurations.add(duration);
    }

    /**
     * Total length of the parts in ms.
     */
    public int getDuration()
    {
        long total = 0;
        for (Long item : mDurations)
        {
            total += item;
        }
        return (int) total;
    }

    public List<String> getPartsPathList()
    {
        return new ArrayList<>(mPaths);
    }

    public void deleteLastPart()
    {
        if (mPaths.isEmpty())
        {
            return;
        }
        new File(mPaths.remove(mPaths.size() - 1)).delete();
        mDurations.remove(mDurations.size() - 1);
    }

    public void deleteAllParts()
    {
        for (String item : mPaths)
        {
            new File(item).delete();
        }
        mPaths.clear();
        mDurations.clear();
    }
}
