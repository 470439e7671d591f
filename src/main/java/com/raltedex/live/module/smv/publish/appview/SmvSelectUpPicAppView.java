/*
 * Shows the device's images in a four-column grid, newest first, built once by a MediaStore query
 * in the constructor. isGif picks either only GIFs or everything except GIFs. Tapping a cell opens
 * SmvLookPicDialog at that position with the adapter's data and selection manager, so the dialog
 * and the grid work on the same selection state.
 */
package com.raltedex.live.module.smv.publish.appview;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.module.smv.publish.adapter.SmvSelectUpPicAdapter;
import com.raltedex.live.module.smv.publish.dialog.SmvLookPicDialog;
import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册里的图片，新的在前，多选后合成视频；点击查看大图
 */
public class SmvSelectUpPicAppView extends FControlView
{
    private final SmvSelectUpPicAdapter mAdapter = new SmvSelectUpPicAdapter();

    public SmvSelectUpPicAppView(Context context, AttributeSet attrs)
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
                // The clicked position is passed along with the full data list, so the dialog can
                // start at that image and page through the rest.
                new SmvLookPicDialog(getActivity(), mAdapter.getDataHolder().getData(), mAdapter.getSelectManager(), position, mAdapter.getList()).show();
            }
        });
        // The query runs synchronously during construction, and here isGif is called before any
        // subclass constructor body has run.
        mAdapter.getDataHolder().setData(queryImages(context));
    }

    /**
     * true-只列出动图
     */
    protected boolean isGif()
    {
        return false;
    }

    private List<SmvVideoFileInfoModel> queryImages(Context context)
    {
        final List<SmvVideoFileInfoModel> list = new ArrayList<>();
        final String[] projection = {MediaStore.Images.Media.DATA};
        // For example, GIF mode gives the clause "mime_type=?" and normal mode gives
        // "mime_type!=?"; both are bound to "image/gif".
        final String selection = MediaStore.Images.Media.MIME_TYPE + (isGif() ? "=?" : "!=?");
        // try-with-resources closes the cursor, and the loop checks for null because query can
        // return no cursor.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, new String[]{"image/gif"}, MediaStore.Images.Media.DATE_ADDED + " DESC"))
        {
            while (cursor != null && cursor.moveToNext())
            {
                // Column 0 is DATA, the only projected column, which holds the file path.
                final String path = cursor.getString(0);
                // Rows whose path is missing or whose file no longer exists are skipped, so every
                // item points to an existing file.
                if (path == null || !new File(path).exists())
                {
                    continue;
                }
                final SmvVideoFileInfoModel model = new SmvVideoFileInfoModel();
                model.setFilePath(path);
                list.add(model);
            }
        } catch (SecurityException e)
        {
            // 没有读取存储的权限时列表为空
        }
        return list;
    }
}
