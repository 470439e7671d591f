/*
 * One entry for the index bar, holding a fixed tag, an icon resource and a list of users, all set
 * once in the constructor. The BaseIndexPinyinBean overrides return the stored tag and icon
 * directly, and pinyin conversion is turned off.
 */
package com.raltedex.module_live.model;

import com.raltedex.live.module.common.model.UserModel;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * 索引栏的一项，一个标签和图标下放一组互相关注的好友
 */
public class MutualListModel extends BaseIndexPinyinBean
{
    private List<UserModel> mutual_list;

    private String suspensionTag;

    private int tagIcon;

    public MutualListModel(String suspensionTag, int tagIcon, List<UserModel> mutual_list)
    {
        this.suspensionTag = suspensionTag;
        this.tagIcon = tagIcon;
        this.mutual_list = mutual_list;
    }

    public List<UserModel> getMutual_list()
    {
        return mutual_list;
    }

    @Override
    public boolean isNeedToPinyin()
    {
        // Returning false leaves the caller's suspensionTag unchanged, with no pinyin conversion.
        return false;
    }

    @Override
    public String getSuspensionTag()
    {
        return suspensionTag;
    }

    @Override
    public int getTagIcon()
    {
        return tagIcon;
    }

    @Override
    public String getTarget()
    {
        // No target string is given; the tag comes from getSuspensionTag alone.
        return null;
    }
}
