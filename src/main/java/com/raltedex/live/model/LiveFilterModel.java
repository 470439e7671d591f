/*
 * Persisted filter for nearby rooms. get() loads the stored instance through FCache with memory
 * support and creates and saves a default on first use; save() writes the current object back.
 */
package com.raltedex.live.model;

import com.sd.lib.cache.FCache;

/**
 * 附近直播的筛选条件，保存在本地
 * sex：0全部，1男，2女
 */
public class LiveFilterModel
{
    private int sex;
    private String city;

    /**
     * 读取保存的筛选条件，没有则保存默认的；各处拿到的是内存中的同一个对象
     */
    public static LiveFilterModel get()
    {
        LiveFilterModel model = FCache.disk().setMemorySupport(true).cacheObject().get(LiveFilterModel.class);
        if (model == null)
        {
            // A fresh model has sex 0 and city null and is stored at once, so later calls find it.
            model = new LiveFilterModel();
            model.save();
        }
        return model;
    }

    /**
     * 保存
     */
    public void save()
    {
        FCache.disk().setMemorySupport(true).cacheObject().put(this);
    }

    public int getSex()
    {
        return sex;
    }

    /**
     * The setters return this so calls can chain, e.g. get().setSex(2).setCity(c).save(); they
     * only change the object and never write to the cache themselves.
     */
    public LiveFilterModel setSex(int sex)
    {
        this.sex = sex;
        return this;
    }

    public String getCity()
    {
        return city;
    }

    public LiveFilterModel setCity(String city)
    {
        this.city = city;
        return this;
    }
}
