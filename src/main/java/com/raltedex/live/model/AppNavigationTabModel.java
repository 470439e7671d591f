/*
 * Holds one navigation tab's data: a string id, label text, and three icons typed as Object, so
 * any icon form can be stored. getTabId maps the string id onto the TabId enum, which lists the
 * known tabs with their lowercase string ids.
 */
package com.raltedex.live.model;

public class AppNavigationTabModel
{
    private String tab_id;               // 导航唯一标识

    private String tab_text;

    /**
     * Each icon is stored as Object, so callers must check its actual type before use.
     */
    private Object tab_normal_icon;     // 未选中图标

    private Object tab_select_icon;     // 选中图标

    private Object tab_select2_icon;    // 选中图标2

    public String getTab_id()
    {
        return tab_id;
    }

    public void setTab_id(String tab_id)
    {
        this.tab_id = tab_id;
    }

    public String getTab_text()
    {
        return tab_text;
    }

    public void setTab_text(String tab_text)
    {
        this.tab_text = tab_text;
    }

    public Object getTab_normal_icon()
    {
        return tab_normal_icon;
    }

    public void setTab_normal_icon(Object tab_normal_icon)
    {
        this.tab_normal_icon = tab_normal_icon;
    }

    public Object getTab_select_icon()
    {
        return tab_select_icon;
    }

    public void setTab_select_icon(Object tab_select_icon)
    {
        this.tab_select_icon = tab_select_icon;
    }

    public Object getTab_select2_icon()
    {
        return tab_select2_icon;
    }

    public void setTab_select2_icon(Object tab_select2_icon)
    {
        this.tab_select2_icon = tab_select2_icon;
    }

    /**
     * Returns null when tab_id is null or matches no TabId.
     */
    public TabId getTabId()
    {
        return TabId.getById(tab_id);
    }

    public enum TabId
    {
        HOME("home"),
        SMV("svideo"),
        SHOP("shop"),
        MSG("msg"),
        SOCIETY("society"),
        RANK("rank"),
        ME("me"),
        SOCIAL("social"),
        LIVE_FOLLOW("live_follow");

        TabId(String id)
        {
            this.id = id;
        }

        private String id;

        public String getId()
        {
            return id;
        }

        public static TabId getById(String id)
        {
            for (TabId item : TabId.values())
            {
                // The comparison ignores case, so "HOME" and "Home" both resolve to HOME. A null
                // id never matches, because equalsIgnoreCase returns false for null.
                if (item.getId().equalsIgnoreCase(id))
                {
                    return item;
                }
            }
            // Reached for any unknown id, such as "video" (the SMV id is "svideo"), so callers
            // must handle null.
            return null;
        }
    }
}
