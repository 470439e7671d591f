/*
 * Immutable event: the key is set once in the constructor and read through the public final field.
 */
package com.raltedex.module_common.event;

/**
 * 分享到私信完成，key为分享的标识
 */
public class EPrivateChatShareComplete
{
    public final String key;

    public EPrivateChatShareComplete(String key)
    {
        this.key = key;
    }
}
