/*
 * Shows text with each occurrence of a keyword coloured in the app's main colour. setKeyword only
 * stores the keyword. setText, which TextView also calls for later text changes, then wraps the
 * text in a SpannableString built by matcherSearchTitle. That method escapes the keyword's regex
 * metacharacters and colours each literal, case-sensitive match. A keyword set after the text
 * takes effect only on the next setText call.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.raltedex.live.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文本截取关键字高亮显示指定的颜色
 */
public class KeywordLightTextView extends AppCompatTextView
{

    /**
     * Null or empty means text is passed through unchanged.
     */
    private String keyword;

    public KeywordLightTextView(Context context)
    {
        super(context);
    }

    public KeywordLightTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public KeywordLightTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type)
    {

        // The text is turned into a String before highlighting, so any spans it already carried
        // are dropped when a keyword is set.
        if (!TextUtils.isEmpty(keyword) && text != null)
        {
            SpannableString spannableString = matcherSearchTitle(getResources().getColor(R.color.res_main_color), text.toString(), keyword);
            super.setText(spannableString, type);
        } else
        {
            super.setText(text, type);
        }
    }

    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    /**
     * 关键字高亮显示
     *
     * @param mColorId 颜色代码
     * @param title    原文本
     * @param mWord    关键字
     * @return 高亮后的文本
     */
    public static SpannableString matcherSearchTitle(int mColorId, String title, String mWord)
    {
        SpannableString s = new SpannableString(title);
        Pattern p;
        Matcher m;
        // 过滤字符串正则
        mWord = escapeExprSpecialWord(mWord);
        // 查找没有过滤的字符串
        String oriWord = escapeExprSpecialWord(title);
        // Containment is tested on both escaped strings, so the pattern is compiled only when at
        // least one match exists; an empty keyword skips highlighting entirely.
        if (oriWord.contains(mWord) && !TextUtils.isEmpty(mWord))
        {
            try
            {
                // compile 编译正则表达式
                p = Pattern.compile(mWord);
                m = p.matcher(s);
                // Example: title "a.b xa.b" with keyword "a.b" compiles the pattern a\.b, which
                // matches only the literal text, colouring [0,3) and [5,8).
                while (m.find())
                {
                    int start = m.start();
                    int end = m.end();
                    // Spans are set on the unescaped SpannableString, whose indices match the
                    // original title because the pattern matches the literal keyword.
                    s.setSpan(new ForegroundColorSpan(mColorId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e)
            {
            }
        }
        return s;
    }

    /**
     * 特殊字符处理
     *
     * @param keyword 过滤字符串
     * @return 处理后字符串
     */
    public static String escapeExprSpecialWord(String keyword)
    {
        // Backslash is escaped first, so the backslashes added for later characters are not
        // doubled again. Example: "1+1" becomes "1\+1". Null or empty input is returned as given.
        if (!TextUtils.isEmpty(keyword))
        {
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr)
            {
                if (keyword.contains(key))
                {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }
}
