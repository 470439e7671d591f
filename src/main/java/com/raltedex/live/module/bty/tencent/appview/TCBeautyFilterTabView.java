/*
 * Binds the generic filter panel to TCBeautyFilterModel items and adds nothing, so callbacks and
 * selection come entirely from BeautyFilterTabView.
 */
package com.raltedex.live.module.bty.tencent.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.bty.appview.BeautyFilterTabView;
import com.raltedex.live.module.bty.tencent.model.TCBeautyFilterModel;

/**
 * 腾讯sdk的滤镜页
 */
public class TCBeautyFilterTabView extends BeautyFilterTabView<TCBeautyFilterModel>
{
    public TCBeautyFilterTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
