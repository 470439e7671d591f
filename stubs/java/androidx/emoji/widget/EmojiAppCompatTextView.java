package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for androidx.emoji's text view (androidx.emoji is not on the registries the build
 * reaches): a plain AppCompatTextView, emoji are drawn by the platform's font.
 */
public class EmojiAppCompatTextView extends AppCompatTextView
{
    public EmojiAppCompatTextView(Context context)
    {
        super(context);
    }

    public EmojiAppCompatTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public EmojiAppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
