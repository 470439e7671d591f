/*
 * Record-module subtype of TiBeautySettings that adds no members of its own.
 */
package com.raltedex.live.module.smv.record.model;

import com.raltedex.live.module.bty.all.model.TiBeautySettings;

public class RecordTiBeautySettings extends TiBeautySettings
{
}
