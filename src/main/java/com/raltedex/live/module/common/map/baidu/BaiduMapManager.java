/*
 * Runs one-shot Baidu location requests on a lazily built LocationClient and keeps the last
 * successful fix for the address getters. startLocation queues a listener in mListListener and
 * starts the client. The registered callback stops the client on the first result and records the
 * result only if it came from GPS or network. It then calls each queued listener once and empties
 * the queue.
 */
package com.raltedex.live.module.common.map.baidu;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.sd.lib.context.FContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度定位：单次定位，保存最近一次成功的结果
 */
public class BaiduMapManager
{
    private static BaiduMapManager sInstance;

    private LocationClient mLocationClient;
    private BDLocation mLocation;
    private final List<OnLocationListener> mListListener = new ArrayList<>();

    private BaiduMapManager()
    {
    }

    public static synchronized BaiduMapManager getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new BaiduMapManager();
        }
        return sInstance;
    }

    private LocationClient getLocationClient()
    {
        // Built on first use with address info requested, which getProvince, getCity and
        // getAddress rely on; the callback is registered only here, once.
        if (mLocationClient == null)
        {
            final LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);
            mLocationClient = new LocationClient(FContext.get());
            mLocationClient.setLocOption(option);
            mLocationClient.registerLocationListener(mLocationListener);
        }
        return mLocationClient;
    }

    /**
     * 开始定位，listener可以为null，结果回调一次后移除
     */
    public void startLocation(OnLocationListener listener)
    {
        // contains uses equals, so a listener passed twice before a result arrives is still called
        // only once.
        if (listener != null && !mListListener.contains(listener))
        {
            mListListener.add(listener);
        }
        getLocationClient().start();
    }

    public void removeLocationListener(OnLocationListener listener)
    {
        mListListener.remove(listener);
    }

    private final BDAbstractLocationListener mLocationListener = new BDAbstractLocationListener()
    {
        @Override
        public void onReceiveLocation(BDLocation location)
        {
            // Stopping first makes each start produce one callback.
            getLocationClient().stop();
            final int type = location.getLocType();
            final boolean success = type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation;
            if (success)
            {
                // Failed results still reach listeners but never replace mLocation, so the getters
                // keep returning the last success, or null if there has been none.
                mLocation = location;
            }
            // Copying and then clearing before the loop lets a listener call startLocation or
            // removeLocationListener inside onResult without changing the list being iterated;
            // listeners added then wait for the next result.
            final List<OnLocationListener> list = new ArrayList<>(mListListener);
            mListListener.clear();
            for (OnLocationListener item : list)
            {
                item.onResult(location, success);
            }
        }
    };

    public String getProvince()
    {
        return mLocation == null ? null : mLocation.getProvince();
    }

    public String getCity()
    {
        return mLocation == null ? null : mLocation.getCity();
    }

    /**
     * 去掉末尾“市”的城市名，例如“深圳市”返回“深圳”
     */
    public String getCityShort()
    {
        final String city = getCity();
        if (city != null && city.endsWith("市"))
        {
            return city.substring(0, city.length() - 1);
        }
        return city;
    }

    public String getAddress()
    {
        return mLocation == null ? null : mLocation.getAddrStr();
    }
}
