package com.raltedex.live.event;

/**
 * IM被踢下线
 */
public class EImOnForceOffline
{
}
