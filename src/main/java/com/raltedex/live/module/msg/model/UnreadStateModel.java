/*
 * Holds three unread flags for the message area, classify, system and conversation, and combines
 * them in isHasUnread, which is true when any one flag is set; for example, hasUnreadSystem alone
 * being true still gives true.
 */
package com.raltedex.live.module.msg.model;

/**
 * 未读状态
 */
public class UnreadStateModel
{
    private boolean hasUnreadClassify;
    private boolean hasUnreadSystem;
    private boolean hasUnreadConversation;

    public UnreadStateModel(boolean hasUnreadClassify, boolean hasUnreadSystem, boolean hasUnreadConversation)
    {
        this.hasUnreadClassify = hasUnreadClassify;
        this.hasUnreadSystem = hasUnreadSystem;
        this.hasUnreadConversation = hasUnreadConversation;
    }

    public boolean isHasUnreadClassify()
    {
        return hasUnreadClassify;
    }

    public void setHasUnreadClassify(boolean hasUnreadClassify)
    {
        this.hasUnreadClassify = hasUnreadClassify;
    }

    public boolean isHasUnreadSystem()
    {
        return hasUnreadSystem;
    }

    public void setHasUnreadSystem(boolean hasUnreadSystem)
    {
        this.hasUnreadSystem = hasUnreadSystem;
    }

    public boolean isHasUnreadConversation()
    {
        return hasUnreadConversation;
    }

    public void setHasUnreadConversation(boolean hasUnreadConversation)
    {
        this.hasUnreadConversation = hasUnreadConversation;
    }

    public boolean isHasUnread()
    {
        // False only when all three flags are false.
        return hasUnreadClassify || hasUnreadSystem || hasUnreadConversation;
    }
}
