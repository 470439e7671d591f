package com.raltedex.live.module.imsdk.common;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;

/**
 * 取出TIM消息里的自定义元素和语音元素，没有时为null
 */
public class AppTIMMessageWrapper
{
    public final TIMCustomElem mTIMCustomElem;
    public final TIMSoundElem mTIMSoundElem;

    public AppTIMMessageWrapper(TIMMessage message)
    {
        TIMCustomElem customElem = null;
        TIMSoundElem soundElem = null;
        for (int i = 0; i < message.getElementCount(); i++)
        {
            final TIMElem elem = message.getElement(i);
            if (customElem == null && elem instanceof TIMCustomElem)
            {
                customElem = (TIMCustomElem) elem;
            } else if (soundElem == null && elem instanceof TIMSoundElem)
            {
                soundElem = (TIMSoundElem) elem;
            }
        }
        mTIMCustomElem = customElem;
        mTIMSoundElem = soundElem;
    }
}
