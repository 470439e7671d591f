package com.raltedex.live.module.bty.ti.model;

/**
 * TODO
 */
public class TiBeautyTypeModel
{
}
