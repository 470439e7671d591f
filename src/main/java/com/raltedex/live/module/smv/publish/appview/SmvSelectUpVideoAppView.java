/*
 * Shows the device's videos in a four-column grid, newest first, filled once by a MediaStore query
 * in the constructor. Each item carries its path and duration. Tapping a cell opens
 * SmvVideoCutterActivity with that file's path.
 */
package com.raltedex.live.module.smv.publish.appview;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.module.smv.publish.act.SmvVideoCutterActivity;
import com.raltedex.live.module.smv.publish.adapter.SmvSelectUpVidAdapter;
import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册里的视频，新的在前，点击进入剪辑
 */
public class SmvSelectUpVideoAppView extends FControlView
{
    private final SmvSelectUpVidAdapter mAdapter = new SmvSelectUpVidAdapter();

    public SmvSelectUpVideoAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        final FRecyclerView recyclerView = new FRecyclerView(context);
        recyclerView.setGridLayoutManager(RecyclerView.VERTICAL, 4);
        recyclerView.setAdapter(mAdapter);
        setContentView(recyclerView);

        mAdapter.setItemClickCallback(new ItemClickCallback<SmvVideoFileInfoModel>()
        {
            @Override
            public void onItemClick(int position, SmvVideoFileInfoModel item, View view)
            {
                // Only the path is handed to the cutter page, and the duration read here is not
                // passed on.
                SmvVideoCutterActivity.start(getActivity(), item.getFilePath());
            }
        });
        // The query runs on the calling thread while the view is being built.
        mAdapter.getDataHolder().setData(queryVideos(context));
    }

    private static List<SmvVideoFileInfoModel> queryVideos(Context context)
    {
        final List<SmvVideoFileInfoModel> list = new ArrayList<>();
        // Projection order sets the indices read below: 0 is the path and 1 is the duration in
        // milliseconds.
        final String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC"))
        {
            while (cursor != null && cursor.moveToNext())
            {
                final String path = cursor.getString(0);
                // Skips rows with no path or a deleted file, so the cutter is only opened for
                // files that exist.
                if (path == null || !new File(path).exists())
                {
                    continue;
                }
                final SmvVideoFileInfoModel model = new SmvVideoFileInfoModel();
                model.setFilePath(path);
                model.setDuration(cursor.getLong(1));
                list.add(model);
            }
        } catch (SecurityException e)
        {
            // 没有读取存储的权限时列表为空
        }
        return list;
    }
}
