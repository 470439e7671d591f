/*
 * Home category entry with icon, name, type and url fields. It also has getShopUrl, which ignores
 * those fields and reads the shop home address from the stored init model instead.
 */
package com.raltedex.live.model;

import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;

/**
 * 首页一级分类入口，type决定打开的页面
 */
public class BigClassifyModel
{
    private String icon;
    private String name;
    private int type;
    private String url;

    public String getIcon()
    {
        return icon;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    /**
     * 商城地址，取初始化返回的商城首页
     */
    public String getShopUrl()
    {
        // Queries the stored init model on every call. Returns null when there is no model or no
        // h5 urls; otherwise it returns url_shop_home, which may itself be null.
        final InitActModel model = InitActModelDao.query();
        if (model == null || model.getH5_url() == null)
            return null;
        return model.getH5_url().getUrl_shop_home();
    }
}
