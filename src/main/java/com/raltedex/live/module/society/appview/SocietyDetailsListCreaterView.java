/*
 * Shows society members as a three-column grid with list type 0. Tapping a member opens a menu
 * dialog, and one shared menu callback handles its actions. Those actions open the profile, enter
 * the member's live room, or kick the member after a confirmation dialog. A confirmed kick on an
 * OK response removes the cell and reloads the view model's society details. Loading and paging
 * come from SocietyDetailsListView.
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
import com.raltedex.live.module.society.R;
import com.raltedex.live.module.society.adapter.SocietyDetailsListCreaterAdapter;
import com.raltedex.live.module.society.common.SocietyInterface;
import com.raltedex.live.module.society.dialog.SocietyMemberMenuDialog;
import com.raltedex.live.module.society.model.SocietyDetailListModel;
import com.raltedex.live.module.society.model.Society_app_member_delResponse;
import com.raltedex.live.module.society.model.Society_app_society_detailsResponse;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.extend.FDrawable;

public class SocietyDetailsListCreaterView extends SocietyDetailsListView
{
    /**
     * Built lazily by getAdapter, which also attaches the item click handler.
     */
    private SocietyDetailsListCreaterAdapter mAdapter;

    public SocietyDetailsListCreaterView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // vertical grid with 3 columns
        rv_list.setGridLayoutManager(RecyclerView.VERTICAL, 3);
        // Transparent drawables 10dp in size leave only spacing between rows and between columns,
        // with no visible line.
        rv_list.addDividerHorizontal(new FDrawable().size(FResUtil.dp2px(10.0F)).color(getResources().getColor(R.color.transparent)));
        rv_list.addDividerVertical(new FDrawable().size(FResUtil.dp2px(10.0F)).color(getResources().getColor(R.color.transparent)));
        rv_list.setAdapter(getAdapter());

        // The first page is requested only after the adapter is attached, so the success callback
        // fills the adapter the grid is showing.
        requestData(false);
    }

    @Override
    protected void onRequestDataSuccess(Society_app_society_detailsResponse actModel, boolean isLoadMore)
    {
        // A load-more response appends cells, and any other response replaces the whole grid.
        if (isLoadMore)
        {
            getAdapter().getDataHolder().addData(actModel.getList());
        } else
        {
            getAdapter().getDataHolder().setData(actModel.getList());
        }

        // An empty grid after a refresh switches the state layout to Empty. After a load more,
        // Content stays as long as earlier cells remain.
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
     * Each tap builds a new menu dialog, so no dialog state carries over between members.
     */
    private SocietyDetailsListCreaterAdapter getAdapter()
    {
        if (mAdapter == null)
        {
            mAdapter = new SocietyDetailsListCreaterAdapter();
            mAdapter.setItemClickCallback(new ItemClickCallback<SocietyDetailListModel>()
            {
                @Override
                public void onItemClick(int position, SocietyDetailListModel model, View itemView)
                {
                    SocietyMemberMenuDialog dialog = new SocietyMemberMenuDialog(getActivity());
                    // The flag is true only when the view model's current society details have
                    // type 1. It is read at tap time, so it follows the latest loaded details.
                    dialog.bindData(model, getSocietyDetailsVM().getDataSocietyDetails().getValue().getType() == 1);
                    dialog.setCallback(mMenuCallback);
                    dialog.show();
                }
            });
        }
        return mAdapter;
    }

    /**
     * One instance serves every menu dialog. The model arrives as a parameter on each call, so the
     * callback keeps no per-member state.
     */
    private final SocietyMemberMenuDialog.Callback mMenuCallback = new SocietyMemberMenuDialog.Callback()
    {
        @Override
        public void onClickDetails(SocietyDetailListModel model)
        {
            ComStreamPageLauncher.DEFAULT.comOpenUserDetails(getActivity(), String.valueOf(model.getUser_id()));
        }

        @Override
        public void onClickJoinLive(SocietyDetailListModel model)
        {
            // The member's room id, user id as creator and avatar as room image make up the join
            // request.
            JoinLiveData data = new JoinLiveData();
            data.setRoomId(model.getRoom_id());
            data.setCreatorId(String.valueOf(model.getUser_id()));
            data.setRoomImage(model.getUser_image());
            ComStreamJoinLive.DEFAULT.comJoinLive(getActivity(), data);
        }

        @Override
        public void onClickKick(final SocietyDetailListModel model)
        {
            // The kick is sent only after the user confirms this second dialog.
            FDialogConfirmView dialog = new FDialogConfirmView(getActivity());
            dialog.setTextContent("是否踢出该成员？");
            dialog.setTextConfirm("踢出");
            dialog.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickConfirm(View v, DialogConfirmView dialog)
                {
                    super.onClickConfirm(v, dialog);
                    // The kick request carries the member's id and the society id from the view
                    // model.
                    SocietyInterface.requestSocietyKick(model.getUser_id(), getSocietyDetailsVM().getSocietyId(), new AppRequestCallback<Society_app_member_delResponse>()
                    {
                        @Override
                        public void onSuccess()
                        {
                            // The cell is removed only when the response is OK; otherwise the grid
                            // is left unchanged.
                            if (getActModel().isOk())
                            {
                                getAdapter().getDataHolder().removeData(model);
                                getSocietyDetailsVM().requestSocietyDetails();
                            }
                        }
                    });
                }
            });
            dialog.getDialoger().show();
        }
    };

    /**
     * Sent as the list type with each details request for the member grid.
     */
    @Override
    protected int getListType()
    {
        return 0;
    }
}
