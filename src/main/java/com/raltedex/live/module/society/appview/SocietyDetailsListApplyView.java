/*
 * Base for lists of pending member requests, shown as a vertical list. The single adapter reports
 * its row events back to this view. A row tap opens the user's profile, and the join button enters
 * that user's live room. Subclasses decide what agree and reject do, using requestDealApplyJoin or
 * requestDealApplyQuit. On an OK response, both remove the row locally and ask the view model to
 * reload society details.
 */
package com.raltedex.live.module.society.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.module.common.model.JoinLiveData;
import com.raltedex.live.module.common.stream.ComStreamJoinLive;
import com.raltedex.live.module.common.stream.ComStreamPageLauncher;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.society.adapter.SocietyDetailsListApplyAdapter;
import com.raltedex.live.module.society.common.SocietyInterface;
import com.raltedex.live.module.society.model.SocietyDetailListModel;
import com.raltedex.live.module.society.model.Society_app_join_checkResponse;
import com.raltedex.live.module.society.model.Society_app_out_checkResponse;
import com.raltedex.live.module.society.model.Society_app_society_detailsResponse;
import com.sd.lib.statelayout.FStateLayout;

public abstract class SocietyDetailsListApplyView extends SocietyDetailsListView implements SocietyDetailsListApplyAdapter.Callback
{
    /**
     * Created lazily by getAdapter; read it only through that method so the callback is always
     * registered.
     */
    private SocietyDetailsListApplyAdapter mAdapter;

    public SocietyDetailsListApplyView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // 1 = vertical orientation
        rv_list.setLinearLayoutManager(RecyclerView.VERTICAL);
        rv_list.setAdapter(getAdapter());

        // Loads the first page during construction. requestData calls the subclass getListType
        // here, which works because the overrides return constants and need no subclass fields.
        requestData(false);
    }

    @Override
    protected void onRequestDataSuccess(Society_app_society_detailsResponse actModel, boolean isLoadMore)
    {
        // A load-more response appends to the current rows; a header refresh or the first load
        // replaces them.
        if (isLoadMore)
        {
            getAdapter().getDataHolder().addData(actModel.getList());
        } else
        {
            getAdapter().getDataHolder().setData(actModel.getList());
        }

        // The count is taken after the update. An empty first page shows Empty, while an empty
        // load-more page keeps Content if earlier rows exist.
        final int count = getAdapter().getItemCount();
        if (count > 0)
        {
            stateLayout.setShowType(FStateLayout.ShowType.Content);
        } else
        {
            stateLayout.setShowType(FStateLayout.ShowType.Empty);
        }
    }

    /**
     * Lazy creation registers this view as the callback, so adapter clicks reach onClickItem,
     * onClickJoinLive and the subclass handlers.
     */
    private SocietyDetailsListApplyAdapter getAdapter()
    {
        if (mAdapter == null)
        {
            mAdapter = new SocietyDetailsListApplyAdapter();
            mAdapter.setCallback(this);
        }
        return mAdapter;
    }

    @Override
    public void onClickItem(SocietyDetailListModel model, View itemView)
    {
        ComStreamPageLauncher.DEFAULT.comOpenUserDetails(getActivity(), String.valueOf(model.getUser_id()));
    }

    @Override
    public void onClickJoinLive(SocietyDetailListModel model, View itemView)
    {
        // The member is passed as the room creator, and the member's avatar is used as the room
        // image.
        JoinLiveData data = new JoinLiveData();
        data.setRoomId(model.getRoom_id());
        data.setCreatorId(String.valueOf(model.getUser_id()));
        data.setRoomImage(model.getUser_image());
        ComStreamJoinLive.DEFAULT.comJoinLive(getActivity(), data);
    }

    /**
     * isAgree maps to 1 or 0 for the server. The row is removed only when the response is OK, so
     * on failure it stays visible for another try.
     */
    protected final void requestDealApplyJoin(final SocietyDetailListModel model, boolean isAgree)
    {
        SocietyInterface.requestSocietyJoinCheck(model.getUser_id(), isAgree ? 1 : 0, getSocietyDetailsVM().getSocietyId(), new AppRequestCallback<Society_app_join_checkResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    getAdapter().getDataHolder().removeData(model);
                    getSocietyDetailsVM().requestSocietyDetails();
                }
            }
        });
    }

    /**
     * Same flow as requestDealApplyJoin but sent to the quit check request. For example, agreeing
     * sends 1 and, on OK, drops the model from the adapter's data.
     */
    protected final void requestDealApplyQuit(final SocietyDetailListModel model, boolean isAgree)
    {
        SocietyInterface.requestSocietyOutCheck(model.getUser_id(), isAgree ? 1 : 0, getSocietyDetailsVM().getSocietyId(), new AppRequestCallback<Society_app_out_checkResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    getAdapter().getDataHolder().removeData(model);
                    getSocietyDetailsVM().requestSocietyDetails();
                }
            }
        });
    }
}
