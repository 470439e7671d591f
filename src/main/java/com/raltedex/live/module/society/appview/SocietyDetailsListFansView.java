/*
 * Shows the fans list as a vertical list on a white rounded background, with 10dp top and 15dp
 * side margins. Each response first passes its type to the adapter and then adds or replaces the
 * rows. The list is hidden when empty, leaving only the Empty state. Row callbacks open the user's
 * profile, enter their live room, or kick them after confirmation. A kick on an OK response drops
 * the row and reloads society details.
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
import com.raltedex.live.module.society.adapter.SocietyDetailsListFansAdapter;
import com.raltedex.live.module.society.common.SocietyInterface;
import com.raltedex.live.module.society.model.SocietyDetailListModel;
import com.raltedex.live.module.society.model.Society_app_member_delResponse;
import com.raltedex.live.module.society.model.Society_app_society_detailsResponse;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.extend.FDrawable;

public class SocietyDetailsListFansView extends SocietyDetailsListView
{
    private SocietyDetailsListFansAdapter mAdapter;

    public SocietyDetailsListFansView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // 1 = vertical orientation
        rv_list.setLinearLayoutManager(RecyclerView.VERTICAL);
        // The divider is a 1px line in the stroke color. The second argument is a further 10dp
        // size passed to the divider call.
        rv_list.addDividerHorizontal(new FDrawable().color(getResources().getColor(R.color.res_stroke)).size(1), FResUtil.dp2px(10.0F));
        rv_list.setAdapter(getAdapter());

        // The background and margins are applied to the list itself, so hiding the list in
        // onRequestDataSuccess hides them too.
        FViewUtil.setBackgroundResource(rv_list, R.drawable.society_white_radius_rectangle);
        FViewUtil.setMarginTop(rv_list, FResUtil.dp2px(10.0F));
        FViewUtil.setMarginLeft(rv_list, FResUtil.dp2px(15.0F));
        FViewUtil.setMarginRight(rv_list, FResUtil.dp2px(15.0F));

        // Runs last, after the adapter and styling are set, so the first response lands in a ready
        // list.
        requestData(false);
    }

    @Override
    protected void onRequestDataSuccess(Society_app_society_detailsResponse actModel, boolean isLoadMore)
    {
        // The type is set before the rows change, so rows bound during this update see the new
        // value.
        getAdapter().setType(actModel.getType());

        // A load-more response appends rows, and a refresh replaces them.
        if (isLoadMore)
        {
            getAdapter().getDataHolder().addData(actModel.getList());
        } else
        {
            getAdapter().getDataHolder().setData(actModel.getList());
        }

        // The count covers all rows after the update. For example, a first page with zero rows
        // sets the list to GONE and shows Empty.
        final int count = getAdapter().getItemCount();
        if (count > 0)
        {
            rv_list.setVisibility(View.VISIBLE);
            stateLayout.setShowType(FStateLayout.ShowType.Content);
        } else
        {
            rv_list.setVisibility(View.GONE);
            stateLayout.setShowType(FStateLayout.ShowType.Empty);
        }
    }

    /**
     * Lazy creation attaches an anonymous callback that keeps no per-row state, since each click
     * passes its own model.
     */
    private SocietyDetailsListFansAdapter getAdapter()
    {
        if (mAdapter == null)
        {
            mAdapter = new SocietyDetailsListFansAdapter();
            mAdapter.setCallback(new SocietyDetailsListFansAdapter.Callback()
            {
                @Override
                public void onClickItem(SocietyDetailListModel model, View itemView)
                {
                    ComStreamPageLauncher.DEFAULT.comOpenUserDetails(getActivity(), String.valueOf(model.getUser_id()));
                }

                @Override
                public void onClickJoinLive(SocietyDetailListModel model, View itemView)
                {
                    JoinLiveData data = new JoinLiveData();
                    data.setRoomId(model.getRoom_id());
                    data.setCreatorId(String.valueOf(model.getUser_id()));
                    data.setRoomImage(model.getUser_image());
                    ComStreamJoinLive.DEFAULT.comJoinLive(getActivity(), data);
                }

                // Nothing is sent until the confirmation dialog's confirm button is pressed.
                @Override
                public void onClickDelete(final SocietyDetailListModel model, View itemView)
                {
                    FDialogConfirmView dialog = new FDialogConfirmView(getActivity());
                    dialog.setTextContent("是否踢出该成员？");
                    dialog.setTextConfirm("踢出");
                    dialog.setCallback(new DialogConfirmView.Callback()
                    {
                        @Override
                        public void onClickConfirm(View v, DialogConfirmView dialog)
                        {
                            super.onClickConfirm(v, dialog);
                            // Uses the same kick request as the member grid, with the member's id
                            // and the society id from the view model.
                            SocietyInterface.requestSocietyKick(model.getUser_id(), getSocietyDetailsVM().getSocietyId(), new AppRequestCallback<Society_app_member_delResponse>()
                            {
                                @Override
                                public void onSuccess()
                                {
                                    // On a response that is not OK, the row stays in place.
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
            });
        }
        return mAdapter;
    }

    /**
     * Sent as the list type with each details request for the fans list.
     */
    @Override
    protected int getListType()
    {
        return 1;
    }
}
