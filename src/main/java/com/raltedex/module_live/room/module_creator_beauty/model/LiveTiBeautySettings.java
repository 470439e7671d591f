/*
 * Subclass of TiBeautySettings that adds no fields or methods of its own.
 */
package com.raltedex.module_live.room.module_creator_beauty.model;

import com.raltedex.live.module.bty.all.model.TiBeautySettings;

public class LiveTiBeautySettings extends TiBeautySettings
{
}
