package com.mcxtzhang.indexlib.IndexBar.helper;

import android.icu.text.Transliterator;
import android.text.TextUtils;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for mcxtzhang's index data helper (the library is not served by a registry the build
 * reaches): gives each item needing pinyin its pinyin (Android's ICU Han-Latin transliteration)
 * and a tag of its first letter, "#" when that is not A-Z, and sorts by tag ("#" last), then
 * pinyin.
 */
public class IndexBarDataHelper
{
    private static final String TAG_OTHER = "#";

    private Transliterator mTransliterator;

    public IndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas)
    {
        if (datas == null || datas.isEmpty())
        {
            return this;
        }
        for (BaseIndexPinyinBean bean : datas)
        {
            if (!bean.isNeedToPinyin())
            {
                continue;
            }
            final String pinyin = toPinyin(bean.getTarget());
            bean.setBaseIndexPinyin(pinyin);
            final char first = pinyin.isEmpty() ? 0 : pinyin.charAt(0);
            bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : TAG_OTHER);
        }
        Collections.sort(datas, new Comparator<BaseIndexPinyinBean>()
        {
            @Override
            public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b)
            {
                if (!a.isNeedToPinyin() || !b.isNeedToPinyin())
                {
                    return 0;
                }
                final boolean aOther = TAG_OTHER.equals(a.getBaseIndexTag());
                final boolean bOther = TAG_OTHER.equals(b.getBaseIndexTag());
                if (aOther != bOther)
                {
                    return aOther ? 1 : -1;
                }
                return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
            }
        });
        return this;
    }

    private String toPinyin(String target)
    {
        if (TextUtils.isEmpty(target))
        {
            return "";
        }
        if (mTransliterator == null)
        {
            mTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return mTransliterator.transliterate(target).replace(" ", "").toUpperCase(Locale.ROOT);
    }
}
