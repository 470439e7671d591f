package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for androidx.emoji's edit text (androidx.emoji is not on the registries the build
 * reaches): a plain AppCompatEditText, emoji are drawn by the platform's font.
 */
public class EmojiAppCompatEditText extends AppCompatEditText
{
    public EmojiAppCompatEditText(Context context)
    {
        super(context);
    }

    public EmojiAppCompatEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public EmojiAppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
