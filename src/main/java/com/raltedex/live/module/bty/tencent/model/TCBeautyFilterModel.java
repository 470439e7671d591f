package com.raltedex.live.module.bty.tencent.model;

/**
 * TODO
 */
public class TCBeautyFilterModel
{
}
