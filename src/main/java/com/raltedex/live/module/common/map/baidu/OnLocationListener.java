package com.raltedex.live.module.common.map.baidu;

import com.baidu.location.BDLocation;

/**
 * 定位结果
 */
public interface OnLocationListener
{
    /**
     * @param location  定位结果
     * @param isSuccess 是否定位成功
     */
    void onResult(BDLocation location, boolean isSuccess);
}
