/*
 * Describes one entry of a user menu: a type code from the MENU_ constants, a display name, and an
 * icon given either as a local resource id or as a string. The constructor sets the type, name and
 * resource icon. The string icon is set only through setIcon, so it stays null otherwise.
 */
package com.raltedex.live.model;

public class UserMenuModel
{

    /**
     * 0 is not a valid Android resource id, so callers can test for it before loading the local
     * icon.
     */
    private int resIcon;        //图标资源
    private String icon;        //图标
    private String name;        //名称
    /**
     * Meant to hold one of the MENU_ codes below, but any int is accepted.
     */
    private int type;           //类型

    /**
     * The codes run from 0 to 26 with no gaps, and each is used once, so a new entry needs 27 to
     * stay unique.
     */
    public static final int MENU_RECHARGE = 0;          //充值
    public static final int MENU_INCOME_TV = 1;         //收益
    public static final int MENU_VIP = 2;               //VIP
    public static final int MENU_GAME = 3;              //游戏
    public static final int MENU_RECORD = 4;            //记录
    public static final int MENU_SEND = 5;              //发送礼物记录
    public static final int MENU_LEVEL = 6;             //等级
    public static final int MENU_AUTH = 7;              //认证
    public static final int MENU_RANK = 8;              //排行
    public static final int MENU_INCOME_SHARE = 9;      //分成
    public static final int MENU_INCOME_GAME = 10;      //游戏分成
    public static final int MENU_GOODS_MANAGE = 11;     //商品管理
    public static final int MENU_ORDER = 12;            //我的订单
    public static final int MENU_ORDER_MANAGE = 13;     //订单管理
    public static final int MENU_CAR = 14;              //座驾
    public static final int MENU_BIDDING = 15;          //竞拍
    public static final int MENU_BIDDING_MANAGE = 16;   //竞拍管理
    public static final int MENU_STORE = 17;            //店铺
    public static final int MENU_FAMILY = 18;           //家族
    public static final int MENU_SOCIATY = 19;          //公会
    public static final int MENU_SET = 20;              //设置
    public static final int MENU_SHOP = 21;             //商城
    public static final int MENU_MOUNT = 22;            //坐骑
    public static final int MENU_LUCK = 23;             //靓号
    public static final int MENU_PROFIT = 24;           //分润
    public static final int MENU_DISTRIBUTION = 25;     //分销
    public static final int MENU_REWARD = 26;           //打赏

    /**
     * Assigns through the setters; icon is left null.
     */
    public UserMenuModel(int type, String name, int resIcon)
    {
        setType(type);
        setName(name);
        setResIcon(resIcon);
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getIcon()
    {
        return icon;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public int getResIcon()
    {
        return resIcon;
    }

    public void setResIcon(int resIcon)
    {
        this.resIcon = resIcon;
    }
}
