/*
 * Shows picked local images in a three-column grid with an add tile after them, keeping the image
 * paths and the ADD_MODEL drawable id in one adapter list. The public methods add, replace and
 * remove paths in the adapter's data holder; checkAddImage puts the add tile back at the end while
 * the count is below the limit, and getListPath filters that tile out again. Clicks go to
 * Callback: tapping an image reports its position and path, the delete icon removes that image,
 * and the add tile asks for more. ImageViewHolder loads a path with Glide, while
 * AddImageViewHolder shows the tile's drawable.
 */
package com.raltedex.live.module.moments.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.moments.R;
import com.sd.lib.adapter.FSuperRecyclerAdapter;
import com.sd.lib.adapter.annotation.ASuperViewHolder;
import com.sd.lib.adapter.viewholder.FSuperRecyclerViewHolder;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SelectLocalImageView extends FViewGroup
{
    private FRecyclerView view_list;

    private Callback mCallback;
    private final FSuperRecyclerAdapter<Object> mAdapter = new FSuperRecyclerAdapter<>();
    /**
     * A single boxed resource id serves as the add-tile marker, so the reference checks (!=) in
     * checkAddImage and removeImage recognise it.
     */
    private final Object ADD_MODEL = R.drawable.moments_ic_add_image;

    private int mMaxImageCount;

    public SelectLocalImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_select_image);

        view_list = (FRecyclerView) findViewById(R.id.view_list);
        view_list.setGridLayoutManager(RecyclerView.VERTICAL, 3);
        view_list.setAdapter(mAdapter);

        mAdapter.registerViewHolder(ImageViewHolder.class, new FSuperRecyclerAdapter.ViewHolderCallback<ImageViewHolder>()
        {
            @Override
            public void onCreated(final ImageViewHolder viewHolder)
            {
                viewHolder.itemView.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (mCallback != null)
                        {
                            // The position is read when the click happens, not when the holder is
                            // created, because holders are reused and items shift when one is
                            // removed.
                            final int pos = viewHolder.getAdapterPosition();
                            final Object model = mAdapter.getDataHolder().get(pos);
                            mCallback.onClickImage(pos, String.valueOf(model));
                        }
                    }
                });

                viewHolder.iv_delete.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        removeImage(viewHolder.getAdapterPosition());
                    }
                });
            }
        });

        mAdapter.registerViewHolder(AddImageViewHolder.class, new FSuperRecyclerAdapter.ViewHolderCallback<AddImageViewHolder>()
        {
            @Override
            public void onCreated(AddImageViewHolder viewHolder)
            {
                viewHolder.itemView.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (mCallback != null)
                        {
                            mCallback.onClickAdd();
                        }
                    }
                });
            }
        });


        // The default limit is 9, and checkAddImage then puts the add tile into the still-empty
        // list.
        setMaxImageCount(9);
        checkAddImage();
    }

    public void setCallback(Callback mCallback)
    {
        this.mCallback = mCallback;
    }

    public void setMaxImageCount(int count)
    {
        // A limit of zero or less is refused with an exception; a valid limit is only stored, and
        // the add tile is rechecked at the next add or remove.
        if (count <= 0)
        {
            throw new IllegalArgumentException("count must > 0");
        }

        this.mMaxImageCount = count;
    }

    private List<Object> getListPath()
    {
        // The data is copied so that removing the add tile here leaves the adapter's own list
        // alone.
        List<Object> listData = new ArrayList<>(mAdapter.getDataHolder().getData());
        listData.remove(ADD_MODEL);
        return listData;
    }

    public List<String> getListImages()
    {
        List<Object> listData = getListPath();
        List<String> listImages = new ArrayList<>(listData.size());
        for (Object obj : listData)
        {
            listImages.add(obj.toString());
        }
        return listImages;
    }

    public int getLeftCount()
    {
        // The count leaves out the add tile; for example, a limit of 9 with 4 images gives 5.
        int currentCount = getListPath().size();
        if (currentCount <= 0)
        {
            return mMaxImageCount;
        } else
        {
            return mMaxImageCount - currentCount;
        }
    }

    public void addImages(List<String> listPath)
    {
        if (listPath == null || listPath.isEmpty())
        {
            return;
        }
        // The tile comes out first so the new paths follow the old ones; [a, b, ADD] plus [c]
        // becomes [a, b, c], then [a, b, c, ADD] if 3 is below the limit.
        mAdapter.getDataHolder().removeData(ADD_MODEL);
        mAdapter.getDataHolder().addData(listPath);
        checkAddImage();
    }

    public void replaceImage(int position, String path)
    {
        // A negative position or an empty path is ignored; if removeData returns null there was no
        // item, so nothing is inserted, and otherwise the new path takes the same index.
        if (position < 0 || TextUtils.isEmpty(path))
        {
            return;
        }
        Object model = mAdapter.getDataHolder().removeData(position);
        if (model == null)
        {
            return;
        }

        mAdapter.getDataHolder().addData(position, path);
    }

    public void removeImages()
    {
        // After the data is cleared, checkAddImage leaves the add tile as the only item.
        mAdapter.getDataHolder().setData(null);
        checkAddImage();
    }

    public void removeImage(int position)
    {
        Object model = mAdapter.getDataHolder().get(position);
        // The add tile can't be removed; the callback gets the position the image had before it
        // was removed.
        if (model != null && model != ADD_MODEL)
        {
            mAdapter.getDataHolder().removeData(position);
            // For example, with 9 of 9 images and no tile, removing one leaves 8, which is below
            // 9, so the tile comes back at the end.
            checkAddImage();

            if (mCallback != null)
            {
                mCallback.onImageRemove(position, model.toString());
            }
        }
    }

    /**
     * 设置每行显示个数
     *
     * @param count
     */
    public void setSpanCount(int count)
    {
        // The adapter is detached before the layout manager is swapped and then attached again, so
        // the items are laid out with the new span count.
        view_list.setAdapter(null);
        view_list.setLayoutManager(new GridLayoutManager(getContext(), count));
        view_list.setAdapter(mAdapter);
    }

    private void checkAddImage()
    {
        // The count includes the tile when it is there; with a limit of 9, eight images plus the
        // tile give 9, which isn't below 9, so nothing changes, while eight images alone get the
        // tile added as the ninth item.
        final int count = mAdapter.getDataHolder().size();
        if (count < mMaxImageCount)
        {
            if (count == 0)
            {
                mAdapter.getDataHolder().addData(ADD_MODEL);
            } else if (count > 0)
            {
                if (mAdapter.getDataHolder().get(count - 1) != ADD_MODEL)
                {
                    mAdapter.getDataHolder().addData(ADD_MODEL);
                }
            }
        }
    }

    public interface Callback
    {
        void onImageRemove(int position, String imagePath);

        void onClickImage(int position, String imagePath);

        void onClickAdd();
    }

    /**
     * Binds one image path with Glide; its click and delete listeners are set in the onCreated
     * callback registered in the view's constructor.
     */
    @ASuperViewHolder(layoutName = "item_select_local_image")
    private static class ImageViewHolder extends FSuperRecyclerViewHolder<String>
    {
        private ImageView iv_image;
        private ImageView iv_delete;

        public ImageViewHolder(View itemView)
        {
            super(itemView);
        }

        @Override
        protected void onCreate()
        {
            iv_image = (ImageView) findViewById(R.id.iv_image);
            iv_delete = (ImageView) findViewById(R.id.iv_delete);
        }

        @Override
        protected void onBindData(int index, String model)
        {
            GlideUtil.load(model).into(iv_image);
        }
    }

    /**
     * Binds the add tile, showing the drawable resource id held in ADD_MODEL.
     */
    @ASuperViewHolder(layoutName = "item_select_local_image_add")
    private static class AddImageViewHolder extends FSuperRecyclerViewHolder<Integer>
    {
        private ImageView iv_image;

        public AddImageViewHolder(View itemView)
        {
            super(itemView);
        }

        @Override
        protected void onCreate()
        {
            iv_image = (ImageView) findViewById(R.id.iv_image);
        }

        @Override
        protected void onBindData(int index, Integer model)
        {
            iv_image.setImageResource(model);
        }
    }
}
