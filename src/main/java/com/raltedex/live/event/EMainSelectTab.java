/*
 * Event that carries a navigation tab id in a public, mutable field.
 */
package com.raltedex.live.event;

import com.raltedex.live.model.AppNavigationTabModel;

public class EMainSelectTab
{
    public AppNavigationTabModel.TabId tabId;

    public EMainSelectTab(AppNavigationTabModel.TabId tabId)
    {
        this.tabId = tabId;
    }
}
