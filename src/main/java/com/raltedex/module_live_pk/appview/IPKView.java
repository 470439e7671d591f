/*
 * Contract for PK widgets, implemented by PKRoomBackgroundView and PKVSView. reset returns each
 * one to its idle look.
 */
package com.raltedex.module_live_pk.appview;

/**
 * PK界面上的控件，一场PK结束后恢复到初始状态
 */
public interface IPKView
{
    void reset();
}
