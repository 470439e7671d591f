/*
 * Adds viewer limits on top of the base send checks: a minimum user level, a two-second gap
 * between messages, and a five-second gap before the same text may be repeated. The input hint and
 * enable state follow the same level test, while pop mode is open to any stored user. Outgoing
 * messages carry the viewer's fan info for this room. While initialized, the class listens to IM
 * send errors and shows a muted tip for failures in this room's group.
 */
package com.raltedex.module_live.room.module_send_msg.bvc_business;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.model.custommsg.CustomMsgText;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.model.RoomUserInfoModel;
import com.sd.lib.blocker.FDurationBlocker;
import com.sd.lib.blocker.FEqualsBlocker;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.callback.FIMMsgSendCallback;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.FIMMsg;

/**
 * 观众发消息控制
 */
public class RoomViewerSendMsgBusiness extends RoomSendMsgBusiness
{
    /**
     * Milliseconds; the minimum time between any two accepted messages.
     */
    private static final int DUR_BLOCK_MSG = 2000;
    /**
     * Milliseconds; the minimum time before the same text is accepted again.
     */
    private static final int DUR_BLOCK_SAME_MSG = 5000;

    private final FDurationBlocker mDurationBlocker = new FDurationBlocker();
    private final FEqualsBlocker mEqualsBlocker = new FEqualsBlocker();

    public RoomViewerSendMsgBusiness(String tag)
    {
        super(tag);
        // Automatic saving is off, so the blockers record only in the final step of checkSendMsg,
        // and a rejected message does not restart either timer.
        mDurationBlocker.setAutoSaveLastLegalTime(false);
        mEqualsBlocker.setAutoSaveLastLegalObject(false);
        mEqualsBlocker.setMaxEqualsCount(1);
    }

    @Override
    public void init()
    {
        super.init();
        // Registered with the IM manager here and removed in onDestroy, so init and onDestroy must
        // be called in pairs.
        FIMManager.getInstance().addMsgSendCallback(mMsgSendCallback);
    }

    /**
     * 获得大喇叭需要花费的钻石数
     *
     * @return
     */
    private int getPopMsgDiamonds()
    {
        return AppRuntimeWorker.getBullet_screen_diamond();
    }

    /**
     * 获得发送消息需要的等级
     *
     * @return
     */
    private int getSendMsgLevel()
    {
        return AppRuntimeWorker.getSend_msg_lv();
    }

    @Override
    protected String getEditHint(boolean isPopMode)
    {
        // Besides returning the hint, each branch sets the edit-enable state. With no stored user
        // the input is disabled and the hint is empty.
        final UserModel user = UserModelDao.query();
        if (user == null)
        {
            getStream(Callback.class).bsUpdateEditEnable(false);
            return "";
        }

        if (isPopMode)
        {
            getStream(Callback.class).bsUpdateEditEnable(true);
            return "开启大喇叭，" + getPopMsgDiamonds() + AppRuntimeWorker.getDiamondName() + "/条";
        }

        final int userLevel = user.getUser_level();
        final int sendMsgLevel = getSendMsgLevel();

        // Example: if the required level is 5, a level-3 viewer gets a disabled input and the hint
        // "5级才可以发言".
        if (userLevel >= sendMsgLevel)
        {
            getStream(Callback.class).bsUpdateEditEnable(true);
            return "和大家说点什么";
        } else
        {
            getStream(Callback.class).bsUpdateEditEnable(false);
            return sendMsgLevel + "级才可以发言";
        }
    }

    @Override
    protected boolean checkSendMsg(String content)
    {
        if (!super.checkSendMsg(content))
        {
            return false;
        }

        if (!checkSendMsgLevel())
        {
            getStream(Callback.class).bsShowTips("未达到发言等级，不能发言");
            return false;
        }

        // Both blocks measure from the last saved legal time. Example: "hi" is accepted at 0 s. A
        // second "hi" at 3 s passes the 2 s check, but it is equal and under 5 s, so it is
        // refused. "hello" at 3 s is accepted.
        if (mDurationBlocker.blockDuration(DUR_BLOCK_MSG))
        {
            getStream(Callback.class).bsShowTips("发送太频繁");
            return false;
        }

        if (mEqualsBlocker.blockEquals(content))
        {
            if (mDurationBlocker.blockDuration(DUR_BLOCK_SAME_MSG))
            {
                getStream(Callback.class).bsShowTips("请勿刷屏");
                return false;
            }
        }

        // Saved only after every check has passed, which makes this content and time the reference
        // for the next call.
        mDurationBlocker.saveLastLegalTime();
        mEqualsBlocker.saveLastLegalObject(content);

        return true;
    }

    @Override
    protected void beforeSendMsg(CustomMsgText msg)
    {
        // Fan info is read from the room's LiveInfo under this business tag; without it the
        // message goes out with no fan fields.
        final RoomUserInfoModel fans = LiveInfo.get(getTag()).getFans();
        if (fans != null)
        {
            msg.setFans(fans.getIs_join_fans(), String.valueOf(fans.getFans_level()), fans.getFans_name());
        }
    }

    /**
     * A missing stored user counts as not reaching the level.
     */
    private boolean checkSendMsgLevel()
    {
        final UserModel user = UserModelDao.query();
        if (user == null)
        {
            return false;
        }
        final int userLevel = user.getUser_level();
        final int sendMsgLevel = getSendMsgLevel();
        if (userLevel >= sendMsgLevel)
        {
            return true;
        } else
        {
            return false;
        }
    }

    private final FIMMsgSendCallback mMsgSendCallback = new FIMMsgSendCallback()
    {
        @Override
        public void onSend(FIMMsg msg)
        {
        }

        @Override
        public void onSendSuccess(FIMMsg msg)
        {
        }

        @Override
        public void onSendError(FIMMsg msg, int code, String desc)
        {
            // The callback receives send errors beyond this room. The tip appears only for these
            // two codes, only in group conversations, and only when the peer is this room's group
            // id.
            if (code == 10017 || code == 20012)
            {
                if (msg.getConversation().getType() == FIMConversationType.Group)
                {
                    final String groupId = getGroupId();
                    if (groupId != null && groupId.equals(msg.getConversation().getPeer()))
                    {
                        getStream(Callback.class).bsShowTips("你已被禁言!");
                    }
                }
            }
        }
    };

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        FIMManager.getInstance().removeMsgSendCallback(mMsgSendCallback);
    }
}
