/*
 * Shows live rooms behind an ordered list of header views. Positions below the header count are
 * headers, and every later position maps to data index position minus header count. Each header
 * gets its own view type (0, -1, -2, …), so onCreateVHolder can work out which header view to
 * wrap. Rooms use type 1 and are drawn by LiveRoomItemView. When bound, each room row is also
 * registered with RoomVideoPreviewManager under a shifted position and a tag. Attached to a
 * GridLayoutManager, headers span the full row width.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.appview.LiveRoomItemView;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.module_main.room.RoomVideoPreviewManager;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.FCollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveTabRecyclerAdapter extends FRecyclerAdapter<LiveRoomModel>
{
    /**
     * Header view types are 0 minus the header index, so they are zero or negative and never equal
     * ITEM_TYPE_NORMAL.
     */
    private static final int ITEM_TYPE_HEADER = 0;
    private static final int ITEM_TYPE_NORMAL = 1;

    private List<View> mHeaderViewList = new ArrayList<>();
    private boolean mShowDistance;

    private String mPreviewTag;
    /**
     * This offset is added to the adapter position before the row is registered with the preview
     * manager.
     */
    private int mPreViewPositionDelta;

    public LiveTabRecyclerAdapter(Activity context)
    {
        super(context);
    }

    public void addHeaderView(View headerView)
    {
        // The same view is never added twice. indexOf compares with equals, which for views means
        // the same instance.
        if (mHeaderViewList.indexOf(headerView) != -1)
            return;
        mHeaderViewList.add(headerView);
    }

    public void addHeaderView(View headerView, int position)
    {
        if (mHeaderViewList.indexOf(headerView) != -1)
            return;
        // position must be between 0 and the current header count, otherwise List.add throws
        // IndexOutOfBoundsException.
        mHeaderViewList.add(position, headerView);
    }

    /**
     * Removing a view that is not in the list leaves it unchanged.
     */
    public void removeHeaderView(View headerView)
    {
        if (FCollectionUtil.isEmpty(mHeaderViewList))
        {
            return;
        }
        mHeaderViewList.remove(headerView);
    }

    /**
     * Public form of the header count, the same value as getHeaderCount.
     */
    public int getHeadCount()
    {
        return mHeaderViewList == null ? 0 : mHeaderViewList.size();
    }

    /**
     * 获得header
     */
    private View getHeaderView(int position)
    {
        if (mHeaderViewList.isEmpty())
            return null;
        // An index outside the header list gives null instead of throwing.
        if (position < 0 || position >= getHeaderCount())
            return null;
        return mHeaderViewList.get(position);
    }

    /**
     * 获得header个数
     */
    private int getHeaderCount()
    {
        return mHeaderViewList.size();
    }

    /**
     * Wraps an already built header view. Its hooks are empty because the header's content is
     * managed by whoever supplied the view.
     */
    private static class HeaderViewHolder extends FRecyclerViewHolder<LiveRoomModel>
    {
        private HeaderViewHolder(View headerView)
        {
            super(headerView);
        }

        @Override
        public void onCreate()
        {
        }

        @Override
        public void onBindData(int position, LiveRoomModel model)
        {
        }
    }

    /**
     * The hooks are empty because room rows are filled in the adapter's onBindData.
     */
    private static class LiveViewHolder extends FRecyclerViewHolder<LiveRoomModel>
    {
        private LiveViewHolder(ViewGroup parent)
        {
            super(parent);
        }

        @Override
        public void onCreate()
        {
        }

        @Override
        public void onBindData(int position, LiveRoomModel model)
        {
        }
    }

    @Override
    public int getItemCount()
    {
        // Headers add to the data count. For example, 2 headers and 5 rooms give 7 items.
        return super.getItemCount() + getHeaderCount();
    }

    /**
     * 获得指定位置的数据
     */
    public LiveRoomModel getData(int position)
    {
        if (isHeader(position))
            return null;
        // With 2 headers, position 3 maps to data index 1.
        int dataIndex = position - getHeaderCount();
        return getDataHolder().get(dataIndex);
    }

    /**
     * 指定position是否是header
     */
    public boolean isHeader(int position)
    {
        return position < getHeaderCount();
    }

    @Override
    public int getItemViewType(int position)
    {
        if (isHeader(position))
        {
            // With 3 headers, positions 0, 1 and 2 get types 0, -1 and -2.
            return ITEM_TYPE_HEADER - position;
        } else
        {
            return ITEM_TYPE_NORMAL;
        }
    }

    @Override
    public FRecyclerViewHolder<LiveRoomModel> onCreateVHolder(ViewGroup parent, int viewType)
    {
        if (viewType == ITEM_TYPE_NORMAL)
        {
            return new LiveViewHolder(new LiveRoomItemView((Activity) getContext(), null));
        } else
        {
            // Reverses the header type mapping: viewType -2 gives header index 2.
            return new HeaderViewHolder(getHeaderView(ITEM_TYPE_HEADER - viewType));
        }
    }

    @Override
    public void onBindData(FRecyclerViewHolder<LiveRoomModel> holder, int position, LiveRoomModel model)
    {
        if (holder instanceof LiveViewHolder)
        {
            final LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
            // The room is found through getData, which takes the header offset off the adapter
            // position.
            final LiveRoomModel data = getData(position);
            LiveRoomItemView liveRoomItemView = (LiveRoomItemView) liveViewHolder.itemView;
            liveRoomItemView.bindData(data, mShowDistance);

            liveViewHolder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    getCallbackHolder().notifyItemClickCallback(data, v);
                }
            });

            // The preview manager is keyed by the shifted position. With delta 10, adapter
            // position 3 registers as 13, together with the item's preview container and the tag.
            RoomVideoPreviewManager.getInstance().bindData(position + mPreViewPositionDelta,
                    data, liveRoomItemView.getPreviewContainer(), mPreviewTag);
        }
    }

    public void setShowDistance(boolean showDistance)
    {
        mShowDistance = showDistance;
    }

    public void setPreviewTag(String previewTag)
    {
        mPreviewTag = previewTag;
    }

    /**
     * 设置预览位置的偏移值
     *
     * @param positionDelta
     */
    public void setPreViewPositionDelta(int positionDelta)
    {
        mPreViewPositionDelta = positionDelta;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Layout managers other than a grid are left untouched.
        if (!(layoutManager instanceof GridLayoutManager))
            return;

        final GridLayoutManager manager = (GridLayoutManager) layoutManager;
        // The previous lookup is kept so non-header positions still get the span sizes it gave.
        // Without it they default to 1.
        final GridLayoutManager.SpanSizeLookup oldLookup = manager.getSpanSizeLookup();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                // A header takes all spans, so it fills a whole row.
                if (isHeader(position))
                    return manager.getSpanCount();

                if (oldLookup != null)
                    return oldLookup.getSpanSize(position);

                return 1;
            }
        });

        manager.setSpanCount(manager.getSpanCount());
    }
}
