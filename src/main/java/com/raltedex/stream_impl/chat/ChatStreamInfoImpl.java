/*
 * Answers chat module questions from the stored init settings. Private chat and coin or diamond
 * sending are enabled only when their flags equal 1, and the private chat level is returned as
 * stored. Each settings-based check falls back to false or 0 when no settings are stored. The
 * in-live check reports whether a live room is open.
 */
package com.raltedex.stream_impl.chat;

import com.raltedex.live.module.chat.stream.ChatStreamInfo;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.raltedex.module_live.common.LiveInfo;
import com.sd.lib.stream.FStream;

public class ChatStreamInfoImpl implements ChatStreamInfo
{
    @Override
    public boolean chatIsPrivateChatEnable()
    {
        final InitActModel model = InitActModelDao.query();
        if (model == null)
        {
            return false;
        }
        // Any other value, including 0, disables private chat.
        return model.getHas_private_chat() == 1;
    }

    @Override
    public int chatGetPrivateChatLevel()
    {
        final InitActModel model = InitActModelDao.query();
        if (model == null)
        {
            return 0;
        }
        return model.getPrivate_letter_lv();
    }

    @Override
    public boolean chatIsInLive()
    {
        return LiveInfo.hasRoom();
    }

    @Override
    public boolean chatIsSendCoinsEnable()
    {
        final InitActModel model = InitActModelDao.query();
        if (model == null)
        {
            return false;
        }

        return model.getOpen_send_coins_module() == 1;
    }

    @Override
    public boolean chatIsSendDiamondsEnable()
    {
        final InitActModel model = InitActModelDao.query();
        if (model == null)
        {
            return false;
        }

        return model.getOpen_send_diamonds_module() == 1;
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> stream)
    {
        return null;
    }
}
