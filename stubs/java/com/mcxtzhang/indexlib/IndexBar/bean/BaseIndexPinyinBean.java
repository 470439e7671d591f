package com.mcxtzhang.indexlib.IndexBar.bean;

/**
 * Stand-in for mcxtzhang's index bean, in the form this app's fork of IndexBar uses (the library
 * is not served by a registry the build reaches). An item's index tag is the first letter of its
 * target's pinyin, or is set by hand for items that need no pinyin.
 */
public abstract class BaseIndexPinyinBean
{
    private String mBaseIndexTag;
    private String mBaseIndexPinyin;

    public BaseIndexPinyinBean setBaseIndexTag(String baseIndexTag)
    {
        mBaseIndexTag = baseIndexTag;
        return this;
    }

    public String getBaseIndexTag()
    {
        return mBaseIndexTag;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin)
    {
        mBaseIndexPinyin = baseIndexPinyin;
        return this;
    }

    public String getBaseIndexPinyin()
    {
        return mBaseIndexPinyin;
    }

    /**
     * Whether the tag comes from the target's pinyin.
     */
    public boolean isNeedToPinyin()
    {
        return true;
    }

    /**
     * The title shown above this item's group.
     */
    public String getSuspensionTag()
    {
        return mBaseIndexTag;
    }

    /**
     * An icon drawn before the title; 0 for none.
     */
    public int getTagIcon()
    {
        return 0;
    }

    /**
     * The text the pinyin is taken from.
     */
    public abstract String getTarget();
}
