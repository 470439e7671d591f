package com.sd.lib.im.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the support library's MsgData annotation: the message type of an FIMMsgData
 * class, by which FIMManager.registerMsgDataClass files it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MsgData
{
    int type();
}
