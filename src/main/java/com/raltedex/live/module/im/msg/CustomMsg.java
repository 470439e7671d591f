package com.raltedex.live.module.im.msg;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.raltedex.live.module.common.model.UserModel;
import com.sd.lib.im.annotation.MsgData;
import com.sd.lib.im.msg.FIMMsgData;
import com.raltedex.module_common.dao.UserModelDao;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import java.nio.charset.Charset;

/**
 * App的IM消息基类。消息以json放在TIM自定义元素里发送，json的type是类上@MsgData的type，
 * sender是发送时的登录用户
 */
public class CustomMsg implements FIMMsgData<TIMMessage>
{
    private static final Gson GSON = new Gson();

    private int type = -1;
    private UserModel sender;
    /**
     * 服务端下发消息的时间，单位秒
     */
    private double timestamp;

    private int is_join_fans;
    private String fans_level;
    /**
     * 子类CustomMsgFans有自己的fans_name(入团成员名字)，这里换个json名，否则gson解析该类时字段重名
     */
    @SerializedName("sender_fans_name")
    private String fans_name;

    public CustomMsg()
    {
        final MsgData msgData = getClass().getAnnotation(MsgData.class);
        if (msgData != null)
        {
            type = msgData.type();
        }
        sender = UserModelDao.query();
    }

    public int getType()
    {
        return type;
    }

    public UserModel getSender()
    {
        return sender;
    }

    public void setSender(UserModel sender)
    {
        this.sender = sender;
    }

    public double getTimestamp()
    {
        return timestamp;
    }

    /**
     * 发送者在当前直播间的粉丝团信息
     */
    public void setFans(int is_join_fans, String fans_level, String fans_name)
    {
        this.is_join_fans = is_join_fans;
        this.fans_level = fans_level;
        this.fans_name = fans_name;
    }

    @Override
    public TIMMessage parseToSDKMsg()
    {
        final TIMCustomElem elem = new TIMCustomElem();
        elem.setData(GSON.toJson(this).getBytes(Charset.forName("UTF-8")));
        final TIMMessage message = new TIMMessage();
        message.addElement(elem);
        return message;
    }

    @Override
    public void fillData(TIMMessage msg)
    {
    }

    @Override
    public String getConversationDescription()
    {
        return "";
    }

    @Override
    public FillDataTask getFillDataTask()
    {
        return null;
    }
}
