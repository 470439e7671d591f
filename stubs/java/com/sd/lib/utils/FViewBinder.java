// Stand-in for FViewBinder of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 给View设置内容
 */
public class FViewBinder
{
    private FViewBinder()
    {
    }

    /**
     * 设置文字，内容为空则设置emptyText
     */
    public static void setTextView(TextView textView, CharSequence content, CharSequence emptyText)
    {
        if (textView != null)
            textView.setText(TextUtils.isEmpty(content) ? emptyText : content);
    }

    /**
     * 内容为空则隐藏，否则显示并设置内容
     */
    public static void setTextViewVisibleOrGone(TextView textView, CharSequence content)
    {
        if (textView == null)
            return;
        if (TextUtils.isEmpty(content))
        {
            textView.setVisibility(View.GONE);
        } else
        {
            textView.setText(content);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 资源id无效（0或负数，调用方用-1表示没有图片）则隐藏，否则显示并设置图片
     */
    public static void setImageViewVisibleOrGone(ImageView imageView, int resId)
    {
        if (imageView == null)
            return;
        if (resId <= 0)
        {
            imageView.setVisibility(View.GONE);
        } else
        {
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
