/*
 * Checks and sends chat text for a live room in two ways: a normal message to the room's IM group,
 * or a pop message sent as a server request for the room id. Both paths strip newlines, then run
 * checkSendMsg, which subclasses extend. Both return true once the send has started, not when it
 * is delivered. Subclasses supply the input hint and may add fields to the message. Results reach
 * the UI only through the Callback stream.
 */
package com.raltedex.module_live.room.module_send_msg.bvc_business;

import android.text.TextUtils;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.model.custommsg.CustomMsgText;
import com.raltedex.live.module.common.utils.SensitiveWordsUtils;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_live.common.LiveInterface;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live.utils.UserInfoUpdater;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.callback.FIMResultCallback;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class RoomSendMsgBusiness extends BaseRoomBusiness
{
    public RoomSendMsgBusiness(String tag)
    {
        super(tag);
    }

    /**
     * 是否禁止发送手机号
     *
     * @return
     */
    public boolean isForbidSendMobile()
    {
        return AppRuntimeWorker.isForbidSendMobile();
    }

    /**
     * 更新编辑状态
     *
     * @param isPopMode
     */
    public final void updateEditHint(boolean isPopMode)
    {
        // The subclass computes the hint and may also push an edit-enable state through the same
        // stream while doing so.
        final String hint = getEditHint(isPopMode);
        getStream(Callback.class).bsUpdateEditHint(hint);
    }

    /**
     * 返回编辑状态
     *
     * @param isPopMode
     * @return
     */
    protected abstract String getEditHint(boolean isPopMode);

    /**
     * 发送普通消息
     *
     * @param content
     * @return true-发送成功
     */
    public boolean sendMsg(String content)
    {
        // Without a group id there is nowhere to send, so the call fails without showing a tip.
        final String groupId = getGroupId();
        if (TextUtils.isEmpty(groupId))
        {
            return false;
        }

        content = transformContent(content);
        if (!checkSendMsg(content))
        {
            return false;
        }

        final CustomMsgText msg = new CustomMsgText();
        msg.setText(content);
        // Runs after every check has passed, so a subclass only adds fields to a message that will
        // actually be sent.
        beforeSendMsg(msg);

        FIMManager.getInstance().sendMsgGroup(groupId, msg, new FIMResultCallback<FIMMsg>()
        {
            @Override
            public void onSuccess(FIMMsg msg)
            {
                msg.notifyReceiveMsg();
            }

            @Override
            public void onError(int code, String desc)
            {
                // Only error code 80001 produces a tip, the banned-word notice; this callback
                // drops every other send error.
                if (code == 80001)
                {
                    getStream(Callback.class).bsShowTips("该词已被禁用");
                }
            }
        });
        // True means the text passed the checks and was handed to the IM manager. The caller
        // clears the input on this result, even if the send later fails.
        return true;
    }

    /**
     * 发送前处理
     *
     * @param msg
     */
    protected abstract void beforeSendMsg(CustomMsgText msg);

    /**
     * 发送大喇叭消息
     *
     * @param content
     * @return true-发送请求成功
     */
    public boolean sendPopMsg(String content)
    {
        // Unlike sendMsg, this path needs no group id, only the room id, and it does not call the
        // beforeSendMsg hook.
        content = transformContent(content);
        if (!checkSendMsg(content))
        {
            return false;
        }

        LiveInterface.requestPopMsg(getRoomId(), content, new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                // On success the user's info is refreshed; this callback reports no failures.
                UserInfoUpdater.getInstance().start();//更新信息
            }
        });
        return true;
    }

    private String transformContent(String content)
    {
        if (TextUtils.isEmpty(content))
        {
            return content;
        }

        // Only "\n" is removed, so "a\nb" becomes "ab" and a "\r" stays; null or empty input comes
        // back unchanged for checkSendMsg to reject.
        if (content.contains("\n"))
        {
            content = content.replace("\n", "");
        }

        return content;
    }

    /**
     * 检查发送权限
     *
     * @param content
     * @return true-可发送
     */
    protected boolean checkSendMsg(String content)
    {
        // Checks run in a fixed order and stop at the first failure, each with its own tip: empty
        // text, then a phone number when that is forbidden, then sensitive words.
        if (TextUtils.isEmpty(content))
        {
            getStream(Callback.class).bsShowTips("请输入内容");
            return false;
        }

        if (isForbidSendMobile())
        {
            if (hasMobilePhone(content))
            {
                getStream(Callback.class).bsShowTips("禁止发送带有手机号码的聊天内容！");
                return false;
            }
        }

        if (SensitiveWordsUtils.contains(content))
        {
            getStream(Callback.class).bsShowTips("您的发言包含敏感词汇！");
            return false;
        }
        return true;
    }

    private static boolean hasMobilePhone(String content)
    {
        // Matches an 11-digit run that starts with 1. find() searches anywhere in the text, so
        // "call 13812345678 now" is rejected.
        String regex = "1([38][0-9]|4[579]|5[0-3,5-9]|6[6]|7[0135678]|9[89])\\d{8}";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);
        return matcher.find();
    }

    /**
     * Implemented by the send-message control to set the hint, enable or disable the input, and
     * show tips.
     */
    public interface Callback extends FStream
    {
        /**
         * 更新编辑状态
         *
         * @param hint
         */
        void bsUpdateEditHint(String hint);

        /**
         * 更新编辑可用状态
         *
         * @param enable
         */
        void bsUpdateEditEnable(boolean enable);

        /**
         * 显示tips
         *
         * @param text
         */
        void bsShowTips(String text);
    }
}
