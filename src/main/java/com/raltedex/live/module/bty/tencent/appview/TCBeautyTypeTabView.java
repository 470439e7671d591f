/*
 * Binds the beauty-type panel to TCBeautyTypeModel items and adds nothing, so all callback
 * forwarding comes from BeautyTypeTabView.
 */
package com.raltedex.live.module.bty.tencent.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.bty.appview.BeautyTypeTabView;
import com.raltedex.live.module.bty.tencent.model.TCBeautyTypeModel;

/**
 * 腾讯sdk的美颜页
 */
public class TCBeautyTypeTabView extends BeautyTypeTabView<TCBeautyTypeModel>
{
    public TCBeautyTypeTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
