/*
 * Top bar of a live room. It shows the broadcaster's avatar, level icon, name, ID and tickets, a
 * follow button, a fans-group label, a horizontal viewer list with its count, a leave notice and
 * the quality view. The owner pushes data in through the bind and update methods and receives taps
 * through a Callback. The view keeps only the fans-group name, member count and joined flag, which
 * two entry points feed into one text renderer. The follow button, leave notice and viewer
 * controls start hidden.
 */
package com.raltedex.module_live.room.module_room_info.bvc_view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomInfoDisplayBinding;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.model.custommsg.CustomMsgFans;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.model.RoomUserInfoModel;
import com.raltedex.module_live.model.RoomUserModel;
import com.raltedex.module_live.room.module_quality.bvc_view.RoomQualityDisplayView;
import com.raltedex.module_live.room.module_room_info.adapter.RoomViewerListAdapter;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.libcore.view.FViewGroup;

import java.util.List;

/**
 * 直播间顶部信息：主播头像昵称、关注、粉丝团、观众列表和人数、票数、直播质量
 */
public class RoomInfoDisplayView extends FViewGroup
{
    private final ViewRoomInfoDisplayBinding mBinding;
    private final RoomViewerListAdapter mViewerAdapter = new RoomViewerListAdapter();
    private Callback mCallback;

    /**
     * 主播的粉丝团名称，未加入时显示"粉丝团"
     */
    private String mFansName;
    /**
     * Member count; it is shown next to the name only when the user has joined.
     */
    private int mFansMember;
    /**
     * Set only by bindFansGroupInfo; the im update leaves it unchanged.
     */
    private boolean mIsJoinFans;

    public RoomInfoDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_info_display);
        mBinding = ViewRoomInfoDisplayBinding.bind(getContentView());

        // Viewers scroll in a single horizontal row.
        mBinding.rvViewer.setLinearLayoutManager(RecyclerView.HORIZONTAL);
        mBinding.rvViewer.setAdapter(mViewerAdapter);
        // A viewer tap is forwarded with the tapped UserModel, and ignored when no callback is
        // set.
        mViewerAdapter.setItemClickCallback(new ItemClickCallback<UserModel>()
        {
            @Override
            public void onItemClick(int position, UserModel item, View view)
            {
                if (mCallback != null)
                {
                    mCallback.onClickViewer(item);
                }
            }
        });

        mBinding.llClickCreator.setOnClickListener(this);
        mBinding.llFollow.setOnClickListener(this);
        mBinding.tvFans.setOnClickListener(this);
        mBinding.viewAddViewer.setOnClickListener(this);
        mBinding.viewMinusViewer.setOnClickListener(this);

        // Follow stays hidden until bindData or bindHasFollow decides otherwise, and it remains
        // hidden if bindData returns early for missing podcast data.
        mBinding.llFollow.setVisibility(GONE);
        mBinding.tvCreatorLeave.setVisibility(GONE);
        mBinding.viewOperateViewer.setVisibility(GONE);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public RoomQualityDisplayView getQualityView()
    {
        return mBinding.viewQuality;
    }

    /**
     * 主播信息
     */
    public void bindCreatorData(UserModel model)
    {
        // A null model leaves the previous creator data on screen.
        if (model == null)
        {
            return;
        }
        GlideUtil.loadHeadImage(model.getHead_image()).into(mBinding.ivHeadImage);
        // The level icon is hidden when there is no icon URL; otherwise it is loaded with Glide.
        if (TextUtils.isEmpty(model.getV_icon()))
        {
            mBinding.ivLevel.setVisibility(GONE);
        } else
        {
            mBinding.ivLevel.setVisibility(VISIBLE);
            GlideUtil.load(model.getV_icon()).into(mBinding.ivLevel);
        }
        mBinding.tvVideoTitle.setText(model.getNick_name());
        mBinding.tvUserId.setText("ID:" + model.getShowId());
        // The ticket count comes from the creator model here, and updateTicket can later replace
        // it.
        updateTicket(model.getTicket());
    }

    /**
     * 房间信息：当前用户是否已关注主播，主播自己不显示关注按钮
     */
    public void bindData(Video_get_videoResponse model)
    {
        if (model == null)
        {
            return;
        }
        final RoomUserModel podcast = model.getPodcast();
        // Without the podcast user, the follow button keeps whatever visibility it had.
        if (podcast == null || podcast.getUser() == null)
        {
            return;
        }
        // A broadcaster viewing their own room counts as followed, so the button stays hidden; a
        // has_focus value of 1 also hides it.
        final boolean isCreator = TextUtils.equals(podcast.getUser().getUser_id(), UserModelDao.getUserId());
        // anim is false because this is the initial state from the room response, not a user tap.
        bindHasFollow(isCreator || podcast.getHas_focus() == 1, false);
    }

    /**
     * 是否已关注主播，已关注时隐藏关注按钮
     *
     * @param follow
     * @param anim   true-用户刚点了关注
     */
    public void bindHasFollow(boolean follow, boolean anim)
    {
        mBinding.llFollow.setVisibility(follow ? GONE : VISIBLE);
    }

    /**
     * 粉丝团信息（进房间时）
     */
    public void bindFansGroupInfo(RoomUserInfoModel model)
    {
        if (model == null)
        {
            return;
        }
        // Only the room entry data sets the joined flag.
        mIsJoinFans = model.getIs_join_fans() == 1;
        mFansName = model.getFans_name();
        mFansMember = model.getTotal_member();
        updateFansText();
    }

    /**
     * 粉丝团信息变化（im消息）
     */
    public void updateFansGroupInfo(CustomMsgFans msg)
    {
        if (msg == null)
        {
            return;
        }
        // mIsJoinFans keeps the value from the last bindFansGroupInfo, so the count appears only
        // if the user had already joined by then.
        mFansName = msg.getFans_name();
        mFansMember = msg.getTotal_member();
        updateFansText();
    }

    private void updateFansText()
    {
        // If the user has joined and there is no name with 12 members, the label shows '粉丝团 12';
        // if the user has not joined and the name is 'ABC', it shows just 'ABC'.
        final String name = TextUtils.isEmpty(mFansName) ? "粉丝团" : mFansName;
        if (mIsJoinFans)
        {
            mBinding.tvFans.setText(name + " " + mFansMember);
        } else
        {
            mBinding.tvFans.setText(name);
        }
    }

    public void setViewerList(List<UserModel> list)
    {
        // Replaces the whole viewer list through the adapter's data holder.
        mViewerAdapter.getDataHolder().setData(list);
    }

    public void removeViewer(UserModel model)
    {
        mViewerAdapter.getDataHolder().removeData(model);
    }

    /**
     * position is an index into the current viewer list held by the adapter.
     */
    public void insertViewer(int position, UserModel model)
    {
        mViewerAdapter.getDataHolder().addData(position, model);
    }

    public void updateTicket(long ticket)
    {
        // Shows the raw count with no grouping or unit.
        mBinding.tvTicket.setText(String.valueOf(ticket));
    }

    public void updateViewerNumber(int number)
    {
        mBinding.tvViewerNumber.setText(String.valueOf(number));
    }

    /**
     * 私密直播时主播可以加减观众
     */
    public void showOperateViewerView(boolean show)
    {
        mBinding.viewOperateViewer.setVisibility(show ? VISIBLE : GONE);
    }

    public void showCreatorLeave(boolean show)
    {
        mBinding.tvCreatorLeave.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * PK中隐藏底部的票数和账号，给PK进度条让位置
     */
    public void setPKState(boolean isPK)
    {
        // Hides the ticket and ID row; bindCreatorData and updateTicket still fill it while it is
        // hidden.
        mBinding.llBottomInfo.setVisibility(isPK ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (mCallback == null)
        {
            return;
        }
        // Taps are matched by view identity, and each clickable view maps to exactly one callback
        // method.
        if (v == mBinding.llClickCreator)
        {
            mCallback.onClickCreator();
        } else if (v == mBinding.llFollow)
        {
            mCallback.onClickFollow();
        } else if (v == mBinding.tvFans)
        {
            mCallback.onClickFansGroup();
        } else if (v == mBinding.viewAddViewer)
        {
            mCallback.onClickAddViewer();
        } else if (v == mBinding.viewMinusViewer)
        {
            mCallback.onClickMinusViewer();
        }
    }

    /**
     * Implemented by the owner of this view; only onClickViewer carries data, namely the tapped
     * viewer.
     */
    public interface Callback
    {
        void onClickAddViewer();

        void onClickMinusViewer();

        void onClickFollow();

        void onClickViewer(UserModel model);

        void onClickCreator();

        void onClickFansGroup();
    }
}
