package com.raltedex.live.module.bty.tencent.model.settings;

/**
 * TODO
 */
public class TCBeautyTypeSettings
{
}
