package com.raltedex.live.module.common.utils;

import android.text.TextUtils;

import com.raltedex.live.module.common.stream.ComStreamDirtyWordsFilter;

import java.util.List;

/**
 * 敏感词检查，词表来自ComStreamDirtyWordsFilter
 */
public class SensitiveWordsUtils
{
    private SensitiveWordsUtils()
    {
    }

    /**
     * content包含任意一个敏感词时返回true
     */
    public static boolean contains(String content)
    {
        if (TextUtils.isEmpty(content))
        {
            return false;
        }
        final List<String> words = ComStreamDirtyWordsFilter.DEFAULT.getDirtyWords();
        if (words == null)
        {
            return false;
        }
        for (String item : words)
        {
            if (!TextUtils.isEmpty(item) && content.contains(item))
            {
                return true;
            }
        }
        return false;
    }
}
