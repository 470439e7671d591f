/*
 * Bus event carrying the sticker model whose download state changed.
 */
package com.raltedex.live.module.bty.event;

import com.raltedex.live.module.bty.model.BeautyStickerModel;

public class EBeautyStickerStateChange
{
    public BeautyStickerModel mModel;
}
