/*
 * Holds the word list as given; the getter hands back the same list reference rather than a copy.
 */
package com.raltedex.live.model;

import java.util.List;

/**
 * 敏感词列表
 */
public class DirtyWordsModel
{
    private List<String> list;

    public List<String> getList()
    {
        return list;
    }

    public void setList(List<String> list)
    {
        this.list = list;
    }
}
