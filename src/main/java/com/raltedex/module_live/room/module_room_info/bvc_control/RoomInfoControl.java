/*
 * Drives the room header: it listens to many room-scoped business streams and writes each update
 * into one RoomInfoDisplayView. The streams cover room info, creator, viewer list, ticket and
 * viewer counts, fans group, video quality, PK and follow state. getDisplayView builds the display
 * view lazily on the first update that needs it. At that point its clicks are wired to dialogs and
 * other room streams, and the view is offered to a host through the Callback stream. All listeners
 * are bound in the constructor and answer with the room tag.
 */
package com.raltedex.module_live.room.module_room_info.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.raltedex.live.dialog.LiveAddViewerDialog;
import com.raltedex.live.dialog.room.RoomInviteFriendsDialog;
import com.raltedex.live.dialog.room.RoomRemoveViewerDialog;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.model.custommsg.CustomMsgFans;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_fan.bvc_business.RoomFansGroupBusiness;
import com.raltedex.module_fan.bvc_business.RoomViewerFansGroupBusiness;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.model.RoomUserInfoModel;
import com.raltedex.module_live.model.VideoQualityData;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamFollowHandler;
import com.raltedex.module_live.room.common.stream.StreamUserInfoDialog;
import com.raltedex.module_live.room.common.stream.StreamVerticalScrollView;
import com.raltedex.module_live.room.module_page.bvc_business.RoomBusiness;
import com.raltedex.module_live.room.module_page.bvc_business.RoomViewerBusiness;
import com.raltedex.module_live.room.module_quality.bvc_business.RoomVideoQualityBusiness;
import com.raltedex.module_live.room.module_room_info.bvc_view.RoomInfoDisplayView;
import com.raltedex.module_live.room.module_room_info.stream.StreamClickFansGroup;
import com.raltedex.module_live_pk.bvc_business.RoomPKBusiness;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

import java.util.List;

public class RoomInfoControl extends BaseRoomControl
{
    /**
     * getDisplayView creates this on first need and reuses it afterwards; every callback below
     * reaches it only through that method.
     */
    private RoomInfoDisplayView mDisplayView;

    private final RoomFansGroupBusiness.FansGroupInfoCallback mFansGroupInfoCallback = new RoomFansGroupBusiness.FansGroupInfoCallback()
    {
        @Override
        public void bsFansGroupInfo(RoomUserInfoModel model)
        {
            // Any of these callbacks may be the first to fire, so each one goes through
            // getDisplayView, which builds and hands off the view when needed.
            getDisplayView().bindFansGroupInfo(model);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };
    private final RoomFansGroupBusiness.FansGroupInfoMsgCallback mFansGroupInfoMsgCallback = new RoomFansGroupBusiness.FansGroupInfoMsgCallback()
    {
        @Override
        public void bsFansGroupInfoMsg(CustomMsgFans msg)
        {
            // Live fan-group messages go to updateFansGroupInfo, while full RoomUserInfoModel
            // replies go to bindFansGroupInfo.
            getDisplayView().updateFansGroupInfo(msg);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };
    private final RoomViewerFansGroupBusiness.RequestJoinFansGroupCallback mRequestJoinFansGroupCallback = new RoomViewerFansGroupBusiness.RequestJoinFansGroupCallback()
    {
        @Override
        public void bsRequestJoinFansGroupSuccess()
        {
            // The join answer's room_user_info is in LiveInfo by now: the tag shows the group as a member's.
            getDisplayView().bindFansGroupInfo(LiveInfo.get(getActivity()).getFans());
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };
    private final RoomBusiness.CreatorInfoCallback mCreatorInfoCallback = new RoomBusiness.CreatorInfoCallback()
    {
        @Override
        public void bsCreatorInfo(UserModel model)
        {
            // The creator's user model feeds the header. Clicking the creator later reads the id
            // from LiveInfo, not from this model.
            getDisplayView().bindCreatorData(model);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomBusiness.RoomInfoCallback mRoomInfoCallback = new RoomBusiness.RoomInfoCallback()
    {
        @Override
        public void bsRoomInfoChanged(Video_get_videoResponse model)
        {
            // Every room-info change rebinds the display from the new response.
            getDisplayView().bindData(model);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomBusiness.ViewerListCallback mViewerListCallback = new RoomBusiness.ViewerListCallback()
    {
        @Override
        public void bsViewerList(List<UserModel> list)
        {
            // A full list replaces the shown viewers, while the single removals and insertions
            // below patch it in place.
            getDisplayView().setViewerList(list);
        }

        @Override
        public void bsRemoveViewer(UserModel model)
        {
            getDisplayView().removeViewer(model);
        }

        @Override
        public void bsInsertViewer(int position, UserModel model)
        {
            // position is the index in the shown list at which the new viewer is inserted.
            getDisplayView().insertViewer(position, model);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomBusiness.TicketNumberChangeCallback mTicketNumberChangeCallback = new RoomBusiness.TicketNumberChangeCallback()
    {
        @Override
        public void bsTicketNumberChanged(long ticketNumber)
        {
            getDisplayView().updateTicket(ticketNumber);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomBusiness.ViewerNumberChangeCallback mViewerNumberChangeCallback = new RoomBusiness.ViewerNumberChangeCallback()
    {
        @Override
        public void bsViewerNumberChanged(int viewerNumber)
        {
            getDisplayView().updateViewerNumber(viewerNumber);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomBusiness.ShowPrivateAdminUICallback mShowPrivateAdminUICallback = new RoomBusiness.ShowPrivateAdminUICallback()
    {
        @Override
        public void bsShowPrivateAdminUI(boolean isShow)
        {
            // The flag from the business decides whether the display view's operate-viewer area is
            // shown.
            getDisplayView().showOperateViewerView(isShow);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomVideoQualityBusiness.ShowVideoQualityCallback mShowVideoQualityCallback = new RoomVideoQualityBusiness.ShowVideoQualityCallback()
    {
        @Override
        public void bsShowVideoQuality(VideoQualityData data)
        {
            // Quality data goes straight to the display view's quality sub-view.
            getDisplayView().getQualityView().updateQuality(data);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };
    private final RoomViewerBusiness.ShowCreatorLeaveCallback mShowCreatorLeaveCallback = new RoomViewerBusiness.ShowCreatorLeaveCallback()
    {
        @Override
        public void bsViewerShowCreatorLeave(boolean isShow)
        {
            // Both showing and hiding pass through, so the creator-leave state follows each
            // business update.
            getDisplayView().showCreatorLeave(isShow);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomPKBusiness.PKStateChangeCallback mPKStateChangeCallback = new RoomPKBusiness.PKStateChangeCallback()
    {
        @Override
        public void bsPKStateChanged(RoomPKBusiness.State state)
        {
            // PK and PKResult both count as PK state, so the display stays in PK state through the
            // result phase; any other state sets it to false.
            if (state == RoomPKBusiness.State.PK || state == RoomPKBusiness.State.PKResult)
            {
                getDisplayView().setPKState(true);
            } else
            {
                getDisplayView().setPKState(false);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomViewerBusiness.FollowStateCallback mFollowStateCallback = new RoomViewerBusiness.FollowStateCallback()
    {
        @Override
        public void bsFollowStateChanged(boolean follow)
        {
            // The follow flag is forwarded as it is on every change, with true as the second
            // argument.
            getDisplayView().bindHasFollow(follow, true);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    public RoomInfoControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Binding happens once, in the constructor. Each listener returns the room tag from
        // getTagForStream, so it takes part only in streams built with that tag.
        FStreamManager.getInstance().bindStream(mFansGroupInfoCallback, this);
        FStreamManager.getInstance().bindStream(mFansGroupInfoMsgCallback, this);
        FStreamManager.getInstance().bindStream(mRequestJoinFansGroupCallback, this);
        FStreamManager.getInstance().bindStream(mCreatorInfoCallback, this);
        FStreamManager.getInstance().bindStream(mRoomInfoCallback, this);
        FStreamManager.getInstance().bindStream(mViewerListCallback, this);
        FStreamManager.getInstance().bindStream(mTicketNumberChangeCallback, this);
        FStreamManager.getInstance().bindStream(mViewerNumberChangeCallback, this);
        FStreamManager.getInstance().bindStream(mShowPrivateAdminUICallback, this);
        FStreamManager.getInstance().bindStream(mShowVideoQualityCallback, this);
        FStreamManager.getInstance().bindStream(mShowCreatorLeaveCallback, this);
        FStreamManager.getInstance().bindStream(mPKStateChangeCallback, this);
        FStreamManager.getInstance().bindStream(mFollowStateCallback, this);
    }

    /**
     * Builds the display view once: it wires the click callback, registers attach handling for
     * vertical scrolling and announces the view to the host. Later calls return the same instance.
     */
    private RoomInfoDisplayView getDisplayView()
    {
        if (mDisplayView == null)
        {
            mDisplayView = new RoomInfoDisplayView(getContext(), null);
            // The click callback is set before the view is handed to the host, so clicks are
            // handled as soon as the view is shown.
            mDisplayView.setCallback(new RoomInfoDisplayView.Callback()
            {
                @Override
                public void onClickAddViewer()
                {
                    // The private share value is read from LiveInfo's room info at click time and
                    // handed to the add-viewer dialog.
                    String privateShare = LiveInfo.get(getActivity()).getRoomInfo().getPrivate_share();
                    LiveAddViewerDialog dialog = new LiveAddViewerDialog(getActivity(), privateShare);
                    dialog.setCallback(new LiveAddViewerDialog.Callback()
                    {
                        @Override
                        public void onClickShareFriends(View clickView)
                        {
                            RoomInviteFriendsDialog dialog = new RoomInviteFriendsDialog(getActivity());
                            dialog.getRoomInviteFriendsView().setRoomId(LiveInfo.get(getActivity()).getRoomId());
                            dialog.show();
                        }
                    });
                    dialog.setGravity(Gravity.BOTTOM);
                    dialog.show();
                }

                @Override
                public void onClickMinusViewer()
                {
                    // Removing viewers uses its own dialog, which is given the room id from
                    // LiveInfo before it is shown.
                    RoomRemoveViewerDialog dialog = new RoomRemoveViewerDialog(getActivity());
                    dialog.getRoomRemoveViewerView().setRoomId(LiveInfo.get(getActivity()).getRoomId());
                    dialog.show();
                }

                @Override
                public void onClickFollow()
                {
                    // Following is not done here: it is delegated to whichever StreamFollowHandler
                    // serves this room tag.
                    new RoomStreamFactory(getStreamTagRoom()).build(StreamFollowHandler.class).requestFollow();
                }

                @Override
                public void onClickViewer(UserModel model)
                {
                    // Viewer clicks and creator clicks both go through StreamUserInfoDialog; here
                    // the id comes from the clicked row's model.
                    String userId = model.getUser_id();
                    new RoomStreamFactory(getStreamTagRoom()).build(StreamUserInfoDialog.class).showUserInfoDialog(userId);
                }

                @Override
                public void onClickCreator()
                {
                    // The creator id is looked up in LiveInfo at click time, not taken from the
                    // last bsCreatorInfo model.
                    String creatorId = LiveInfo.get(getActivity()).getCreatorId();
                    new RoomStreamFactory(getStreamTagRoom()).build(StreamUserInfoDialog.class).showUserInfoDialog(creatorId);
                }

                @Override
                public void onClickFansGroup()
                {
                    // Fans-group clicks are only forwarded, to the room's StreamClickFansGroup
                    // listener.
                    new RoomStreamFactory(getStreamTagRoom()).build(StreamClickFansGroup.class).onClickFansGroup();
                }
            });

            // While attached, the display view is registered as an ignore view with the room's
            // StreamVerticalScrollView, and it is removed again on detach. The registration
            // therefore follows the view's attachment and is repeated if the view is re-attached.
            mDisplayView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener()
            {
                @Override
                public void onViewAttachedToWindow(View v)
                {
                    new RoomStreamFactory(getStreamTagRoom()).build(StreamVerticalScrollView.class).addIgnoreView(v);
                }

                @Override
                public void onViewDetachedFromWindow(View v)
                {
                    new RoomStreamFactory(getStreamTagRoom()).build(StreamVerticalScrollView.class).removeIgnoreView(v);
                }
            });

            // attachRoomInfoView is called only here, right after the view is first built, and
            // never on later calls.
            new RoomStreamFactory(getStreamTagRoom()).build(Callback.class).attachRoomInfoView(mDisplayView);
        }

        return mDisplayView;
    }

    /**
     * The host that places the display view implements this, and it is reached through a
     * room-tagged stream proxy.
     */
    public interface Callback extends FStream
    {
        void attachRoomInfoView(View view);
    }
}
