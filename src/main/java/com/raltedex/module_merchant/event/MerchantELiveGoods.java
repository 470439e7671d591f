/*
 * Event carrying the goods picked for a new live stream, plus the comma-joined id string sent when
 * creating it.
 */
package com.raltedex.module_merchant.event;

import com.raltedex.module_shop.model.SellItemModel;

import java.util.List;

/**
 * 创建直播时选好的直播商品
 */
public class MerchantELiveGoods
{
    public final List<SellItemModel> list;

    public MerchantELiveGoods(List<SellItemModel> list)
    {
        this.list = list;
    }

    /**
     * 创建直播时提交的商品id，多个用逗号隔开
     */
    public String getVideoGoods()
    {
        final StringBuilder sb = new StringBuilder();
        // A separator goes before every id except the first: ids 3 and 7 give "3,7", and an empty
        // list gives an empty string. The list must not be null.
        for (SellItemModel item : list)
        {
            if (sb.length() > 0)
            {
                sb.append(",");
            }
            sb.append(item.getId());
        }
        return sb.toString();
    }
}
