/*
 * Shows a post's comments in one RecyclerView, which swaps between a summary adapter and a detail
 * adapter depending on the mode given to setData. Tapping another user's comment passes it to the
 * Callback in either mode. Tapping one's own comment opens a delete menu in detail mode and does
 * nothing in summary mode. A successful delete only posts an EFreshMomentDetail event; the shown
 * list is not changed here.
 */
package com.raltedex.live.module.moments.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.common.stream.ComStreamUserInfoGetter;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.adapter.MomentsCommentAdapter;
import com.raltedex.live.module.moments.adapter.MomentsCommentContentAdapter;
import com.raltedex.live.module.moments.common.MomentsInterface;
import com.raltedex.live.module.moments.event.EFreshMomentDetail;
import com.raltedex.live.module.moments.model.MomentsCommentModel;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.dialogview.DialogMenuView;
import com.sd.lib.dialogview.impl.FDialogMenuView;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

import java.util.List;

public class MomentsItemCommentView extends FControlView
{
    private Callback mCallback;

    private FRecyclerView rv_comment;
    private MomentsCommentAdapter mAdapter;
    /**
     * Used for the detail mode of setData; mAdapter serves the summary mode and is the one shown
     * at construction.
     */
    private MomentsCommentContentAdapter mDetailCommentAdapter;

    private FDialogMenuView mDeleteCommentDialog;

    public MomentsItemCommentView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.moments_view_comment);
        rv_comment = (FRecyclerView) findViewById(R.id.rv_comment);
        mAdapter = new MomentsCommentAdapter();
        mDetailCommentAdapter = new MomentsCommentContentAdapter();

        mDetailCommentAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<MomentsCommentModel>()
        {
            @Override
            public void onItemClick(final MomentsCommentModel item, View itemView)
            {
                // Compares the signed-in user's ID with the comment author to tell the user's own
                // comments apart.
                if (ComStreamUserInfoGetter.DEFAULT.comGetUserInfo().getUser_id().equals(item.getUser_id()))//自己的评论
                {
                    showDeleteDialog(item);
                } else
                {
                    if (mCallback != null)
                    {
                        mCallback.onClickComment(item);
                    }
                }
            }
        });

        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<MomentsCommentModel>()
        {
            @Override
            public void onItemClick(MomentsCommentModel model, View view)
            {
                // In summary mode the user's own comments are not handled at all.
                if (ComStreamUserInfoGetter.DEFAULT.comGetUserInfo().getUser_id().equals(model.getUser_id()))//自己的评论
                {
                    return;
                }
                if (mCallback != null)
                {
                    mCallback.onClickComment(model);
                }
            }
        });

        rv_comment.setAdapter(mAdapter);
    }

    private void showDeleteDialog(final MomentsCommentModel item)
    {
        // The dialog is reused, but its callback is replaced on each call so the delete request
        // targets the comment just tapped.
        getDeleteCommentDialog().setCallback(new DialogMenuView.Callback()
        {
            @Override
            public void onClickItem(View view, int position, DialogMenuView dialogMenuView)
            {
                super.onClickItem(view, position, dialogMenuView);
                switch (position)
                {
                    // Position 0 is the only entry, the delete item set in getDeleteCommentDialog.
                    case 0:
                        MomentsInterface.requestMomentsDeleteComment(item.getComment_id(), new AppRequestCallback<BaseResponse>()
                        {
                            @Override
                            public void onSuccess()
                            {
                                if (getActModel().isOk())
                                {
                                    // Refreshing the list is left to whoever receives this event;
                                    // the adapters here are not edited.
                                    FEventBus.getDefault().post(new EFreshMomentDetail());
                                }
                            }
                        });
                        break;
                }
            }
        });
        getDeleteCommentDialog().getDialoger().show();
    }

    public void setData(List<MomentsCommentModel> listModel, boolean isDetail)
    {
        // A null or empty list hides the whole view rather than showing an empty list.
        if (FCollectionUtil.isEmpty(listModel))
        {
            setVisibility(GONE);
        } else
        {
            setVisibility(VISIBLE);
            if (isDetail)
            {
                // The adapter is set again on every call, because the same RecyclerView may have
                // shown the other mode last time.
                rv_comment.setAdapter(mDetailCommentAdapter);
                mDetailCommentAdapter.getDataHolder().setData(listModel);
            } else
            {
                rv_comment.setAdapter(mAdapter);
                mAdapter.getDataHolder().setData(listModel);
            }
        }
    }

    private FDialogMenuView getDeleteCommentDialog()
    {
        if (mDeleteCommentDialog == null)
        {
            mDeleteCommentDialog = new FDialogMenuView(getActivity());
            // A single menu item, so only position 0 can reach the switch in showDeleteDialog.
            mDeleteCommentDialog.setItems("删除评论");
        }
        return mDeleteCommentDialog;
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public interface Callback
    {
        void onClickComment(MomentsCommentModel model);
    }
}
