/*
 * A search keyword whose equality and hash depend only on the keyword, which lets the history find
 * and move duplicates; a record with a null keyword equals nothing, not even itself.
 */
package com.raltedex.live.module.livemusic.model;

/**
 * 一条搜索歌曲的记录
 */
public class SearchRecordModel
{
    private String keyword;

    public String getKeyword()
    {
        return keyword;
    }

    public void setKeyword(String keyword)
    {
        this.keyword = keyword;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof SearchRecordModel && keyword != null && keyword.equals(((SearchRecordModel) obj).keyword);
    }

    @Override
    public int hashCode()
    {
        return keyword == null ? 0 : keyword.hashCode();
    }
}
