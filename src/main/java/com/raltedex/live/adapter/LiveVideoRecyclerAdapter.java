/*
 * Binds live room records into grid cards and can put caller-supplied header views ahead of them.
 * Headers are kept in mHeaderViewList and count only when the type is not TYPE_HOT. Every position
 * past the headers maps back to the data list by subtracting the header count. Each header gets
 * its own negative view type so that onCreateVHolder can recover which header view to wrap, and
 * onAttachedToRecyclerView makes headers span a full grid row. Room cards set all their views on
 * every bind, because holders are recycled between rooms.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.FViewBinder;
import com.sd.lib.utils.FViewUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoRecyclerAdapter extends FRecyclerAdapter<LiveRoomModel> {

    /**
     * The type is fixed at construction. TYPE_HOT turns headers off entirely, and only TYPE_LIVE
     * lets isHeader report header positions.
     */
    public static final int TYPE_HOT = 1;
    public static final int TYPE_LIVE = 2;

    /**
     * ITEM_TYPE_HEADER is the base that header indexes are subtracted from, so header types run 0,
     * -1, -2 and so on and never clash with ITEM_TYPE_NORMAL.
     */
    private static final int ITEM_TYPE_HEADER = 0;
    private static final int ITEM_TYPE_NORMAL = 1;

    private int mType;
    /**
     * Headers are kept in display order, so a header's list index equals its adapter position.
     */
    private List<View> mHeaderViewList = new ArrayList<>();

    public LiveVideoRecyclerAdapter(Activity activity, int type) {
        super(activity);
        mType = type;
    }

    /**
     * Neither add nor remove notifies the adapter, so the caller must refresh the list after
     * changing headers.
     */
    public void addHeaderView(View view) {
        mHeaderViewList.add(view);
    }

    /**
     * Inserts at the given index, which must lie in 0..size as List.add requires.
     */
    public void addHeaderView(View view, int index) {
        mHeaderViewList.add(index, view);
    }

    public void removeHeaderView(View view) {
        mHeaderViewList.remove(view);
    }

    /**
     * Returns null for an out-of-range position, and for every position when the type is TYPE_HOT,
     * because the header count is then zero.
     */
    private View getHeaderView(int position) {
        final List<View> list = mHeaderViewList;
        if (!list.isEmpty() && position >= 0 && position < getHeaderCount()) {
            return list.get(position);
        } else {
            return null;
        }
    }

    public int getHeaderCount() {
        if (mType == TYPE_HOT) {
            return 0;
        } else {
            return mHeaderViewList.size();
        }
    }

    @Override
    public int getItemCount() {
        // The super count is the number of rooms, and headers are added on top; for example, 3
        // headers and 10 rooms give 13 items.
        int count = super.getItemCount();
        if (mType != TYPE_HOT) {
            count += getHeaderCount();
        }
        return count;
    }

    /**
     * With 2 headers, position 5 reads room index 3, while positions 0 and 1 return null.
     */
    public LiveRoomModel getData(int position) {
        if (isHeader(position)) {
            return null;
        } else {
            return getDataHolder().get(position - getHeaderCount());
        }
    }

    public boolean isHeader(int position) {
        return position < getHeaderCount() && mType == TYPE_LIVE;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            // Encodes the header index as a negative type, so position 2 gives -2. A distinct type
            // per header keeps RecyclerView from handing one header's holder to another header.
            return ITEM_TYPE_HEADER - position;
        }
        return ITEM_TYPE_NORMAL;
    }

    @Override
    public FRecyclerViewHolder<LiveRoomModel> onCreateVHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_NORMAL) {
            return new ViewHolder(parent, R.layout.item_live_hot_grid);
        } else {
            // Reverses the encoding: type -2 gives 0 - (-2) = 2, the header at index 2.
            return new HeaderViewHolder(getHeaderView((ITEM_TYPE_HEADER - viewType)));
        }
    }

    @Override
    public void onBindData(FRecyclerViewHolder<LiveRoomModel> holder, int position, LiveRoomModel model) {
        // Header views arrive already filled by the caller, so there is nothing to bind.
        if (holder instanceof HeaderViewHolder) {
            //do nothing
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Reads by adapter position; getData removes the header offset.
            final LiveRoomModel item = getData(position);
            GlideUtil.load(item.getLive_image())
                    .into(viewHolder.ivRoomImage);

            //房间名称为空时显示昵称
            final String roomName = item.getTitle();
            final String title = TextUtils.isEmpty(roomName) ?
                    item.getNick_name() :
                    roomName;
            viewHolder.tvRoomTitle.setText(title);

            viewHolder.tvRoomWatcher.setText(item.getWatch_number());

            viewHolder.tvRoomPlace.setText(item.getCity());

            //红包
            FViewUtil.setVisibleOrGone(viewHolder.ivRedEnvelope, item.hasRed());

            //直播状态
            final String liveState = item.getLive_state();
            // Hides the state label when the state text is empty and shows it otherwise.
            FViewBinder.setTextViewVisibleOrGone(viewHolder.tvLiveState, liveState);
            // A state containing the fee marker text gets the fee icon, and any other state gets
            // the plain icon. Both branches set an icon, so a recycled card never keeps the
            // previous room's icon.
            if (!TextUtils.isEmpty(liveState) && liveState.contains("付费")) {
                viewHolder.tvLiveState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_fee, 0, 0, 0);
            } else {
                viewHolder.tvLiveState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_state, 0, 0, 0);
            }

            //付费直播
            FViewBinder.setTextViewVisibleOrGone(viewHolder.tvLiveFee, item.getLivePayFee());

            //游戏
            if (item.getIs_gaming() == 1) {
                // The game name is written only when the gaming flag is 1; any other value hides
                // the label and leaves its old text in place.
                FViewUtil.setVisibility(viewHolder.tvGameState, View.VISIBLE);
                viewHolder.tvGameState.setText(item.getGame_name());
            } else {
                FViewUtil.setVisibility(viewHolder.tvGameState, View.GONE);
            }
            //显示PK状态
            if (item.getIs_pk() == 1) {
                viewHolder.iv_is_pk.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_is_pk.setVisibility(View.GONE);
            }

            // A new listener is set on every bind, so a click reports the room shown now rather
            // than the one this holder held before.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCallbackHolder().notifyItemClickCallback(item, v);
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Spans change only if a GridLayoutManager is already set when the adapter attaches. With
        // any other manager, or none, spans are left as they are, so the layout manager must be
        // set before the adapter.
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            return;
        }

        final GridLayoutManager manager = (GridLayoutManager) layoutManager;

        // Kept so that room spans still follow whatever lookup was installed before this one.
        final GridLayoutManager.SpanSizeLookup oldLookup = manager.getSpanSizeLookup();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers fill a whole row. Rooms take the old lookup's span, else one.
                if (isHeader(position)) {
                    // With a span count of 2, a header returns 2 and so sits alone on its row.
                    return manager.getSpanCount();
                } else {
                    if (oldLookup != null) {
                        return oldLookup.getSpanSize(position);
                    }
                    return 1;
                }
            }
        });

        manager.setSpanCount(manager.getSpanCount());
    }

    /**
     * Wraps a header view as it is; both callbacks are empty because whoever supplied the view
     * manages its content.
     */
    private static class HeaderViewHolder extends FRecyclerViewHolder<LiveRoomModel> {
        private HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onBindData(int position, LiveRoomModel model) {
        }
    }

    /**
     * Caches the card's child views. onCreate looks them up once per holder and the adapter's
     * onBindData fills them, so this holder's own onBindData stays empty.
     */
    private static class ViewHolder extends FRecyclerViewHolder<LiveRoomModel> {
        private ImageView ivRoomImage;
        private TextView tvRoomTitle;
        private TextView tvRoomWatcher;
        private TextView tvRoomPlace;
        private View ivRedEnvelope;
        private TextView tvLiveState;
        private TextView tvLiveFee;
        private TextView tvGameState;
        private ImageView iv_is_pk;


        private ViewHolder(ViewGroup parent, int layoutId) {
            super(layoutId, parent);
        }

        @Override
        public void onCreate() {
            ivRoomImage = findViewById(R.id.iv_room_image);
            tvRoomTitle = findViewById(R.id.tv_room_title);
            tvRoomWatcher = findViewById(R.id.tv_room_watcher);
            tvRoomPlace = findViewById(R.id.tv_room_place);
            ivRedEnvelope = findViewById(R.id.iv_red_envelope);
            tvLiveState = findViewById(R.id.tv_live_state);
            tvLiveFee = findViewById(R.id.tv_live_fee);
            tvGameState = findViewById(R.id.tv_game_state);
            iv_is_pk = findViewById(R.id.iv_is_pk);
        }

        @Override
        public void onBindData(int position, LiveRoomModel model) {

        }
    }
}
