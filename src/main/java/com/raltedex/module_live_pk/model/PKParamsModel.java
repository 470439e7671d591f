/*
 * Stream parameters for a PK link. The play_rtmp_acc field of play_item is the address for playing
 * the other anchor's stream.
 */
package com.raltedex.module_live_pk.model;

/**
 * PK连线参数，play_item为对方主播的拉流地址
 */
public class PKParamsModel
{
    private Item play_item;

    public Item getPlayItem()
    {
        return play_item;
    }

    public static class Item
    {
        private String play_rtmp_acc;

        public String getPlay_rtmp_acc()
        {
            return play_rtmp_acc;
        }
    }
}
