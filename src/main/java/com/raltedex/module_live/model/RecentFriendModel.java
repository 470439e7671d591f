/*
 * Builds one index-bar entry that groups a list of users under a fixed suspension tag and icon.
 * Pinyin conversion is turned off and a preset index tag is used instead.
 */
package com.raltedex.module_live.model;

import com.raltedex.live.module.common.model.UserModel;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public class RecentFriendModel extends BaseIndexPinyinBean
{


    private List<UserModel> recentFriendList;

    private String suspensionTag;

    private int tagIcon;


    public RecentFriendModel(String suspensionTag, int tagIcon, List<UserModel> recentFriendList)
    {
        this.suspensionTag = suspensionTag;
        this.tagIcon = tagIcon;
        this.recentFriendList = recentFriendList;
        // The index tag is fixed to "0" here, since isNeedToPinyin returns false and no tag is
        // derived from text.
        setBaseIndexTag("0");
    }

    public List<UserModel> getRecentFriendList()
    {
        return recentFriendList;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public RecentFriendModel setRecentFriendList(List<UserModel> recentFriendList)
    {
        this.recentFriendList = recentFriendList;
        return this;
    }

    @Override
    public boolean isNeedToPinyin()
    {
        return false;
    }

    @Override
    public String getSuspensionTag()
    {
        return suspensionTag;
    }

    public RecentFriendModel setSuspensionTag(String suspensionTag)
    {
        this.suspensionTag = suspensionTag;
        return this;
    }

    @Override
    public int getTagIcon()
    {
        return tagIcon;
    }

    @Override
    public String getTarget()
    {
        // Returns null; this entry supplies no text for pinyin conversion.
        return null;
    }
}
