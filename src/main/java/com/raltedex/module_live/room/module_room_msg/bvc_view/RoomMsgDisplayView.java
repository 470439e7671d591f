package com.raltedex.module_live.room.module_room_msg.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomMsgDisplayBinding;
import com.raltedex.module_live.adapter.LiveMsgRecyclerAdapter;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.libcore.view.FViewGroup;

import java.util.List;

public class RoomMsgDisplayView extends FViewGroup
{
    private final ViewRoomMsgDisplayBinding mBinding;

    private LiveMsgRecyclerAdapter mAdapter;
    private int mUnreadCount;

    private static final int MAX_MSG_NUMBER = 200;

    public RoomMsgDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_msg_display);
        mBinding = ViewRoomMsgDisplayBinding.bind(getContentView());

        mBinding.llMsgNum.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                hideUnreadMsg();
                scrollToEndIfNeed();
            }
        });

        mBinding.lvContent.setItemAnimator(null);
        mAdapter = new LiveMsgRecyclerAdapter(getActivity());
        mBinding.lvContent.setAdapter(mAdapter);
        mBinding.lvContent.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                final boolean isLastItemVisible = isLastItemVisible(false);
                if (isLastItemVisible)
                {
                    hideUnreadMsg();
                }
            }
        });

        mBinding.viewEdgeTransparent.setDecorateSize(FResUtil.dp2px(30));
        mBinding.viewEdgeTransparent.setDecorateEdge(2);
    }

    private boolean isLastItemVisible(boolean completelyVisible)
    {
        final int itemCount = mAdapter.getDataHolder().size();
        if (itemCount <= 0)
        {
            return true;
        }

        final LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.lvContent.getLayoutManager();
        final int last = completelyVisible ? layoutManager.findLastCompletelyVisibleItemPosition() : layoutManager.findLastVisibleItemPosition();
        if (last != itemCount - 1)
        {
            return false;
        }
        return true;
    }

    public void bindDefaultMsg(List<FIMMsg> imMsgList)
    {
        mAdapter.getDataHolder().addData(imMsgList);
    }

    public void addMsg(List<FIMMsg> imMsgList)
    {
        showUnreadMsgIfNeed(imMsgList);
        mAdapter.getDataHolder().addData(imMsgList);
        removeBeyondMsg();
        scrollToEndIfNeed();
    }

    public void replaceLastMsg(FIMMsg imMsg)
    {
        final int size = mAdapter.getDataHolder().size();
        if (size <= 0)
        {
            return;
        }
        mAdapter.getDataHolder().updateData(size - 1, imMsg);
    }

    public FIMMsg getLastMsg()
    {
        final int size = mAdapter.getDataHolder().size();
        if (size <= 0)
        {
            return null;
        }
        return mAdapter.getDataHolder().get(size - 1);
    }

    private void removeBeyondMsg()
    {
        int delta = mAdapter.getDataHolder().size() - MAX_MSG_NUMBER;
        if (delta > 0)
        {
            for (int i = 0; i < delta; i++)
            {
                mAdapter.getDataHolder().removeData(0);
            }
        }
    }

    public List<FIMMsg> getAllMsg()
    {
        return mAdapter.getDataHolder().getData();
    }

    private void scrollToEndIfNeed()
    {
        if (mUnreadCount <= 0)
        {
            mBinding.lvContent.scrollToEnd();
        }
    }

    private void showUnreadMsgIfNeed(List<FIMMsg> msgList)
    {
        final boolean isLastMsgVisible = isLastItemVisible(true);
        if (isLastMsgVisible)
        {
            hideUnreadMsg();
        } else
        {
            if (!FCollectionUtil.isEmpty(msgList))
            {
                mUnreadCount += msgList.size();
                final String strUnread = mUnreadCount > 99 ? "99+" : String.valueOf(mUnreadCount);
                mBinding.tvMsgNum.setText(strUnread);
                mBinding.llMsgNum.setVisibility(VISIBLE);
            }
        }
    }

    private void hideUnreadMsg()
    {
        mBinding.llMsgNum.setVisibility(GONE);
        mUnreadCount = 0;
    }
}
