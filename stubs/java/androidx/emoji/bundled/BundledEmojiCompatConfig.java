package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

/**
 * Stand-in for androidx.emoji's bundled font config (androidx.emoji is not on the registries the
 * build reaches): no font is bundled, the platform's emoji are used.
 */
public class BundledEmojiCompatConfig extends EmojiCompat.Config
{
    public BundledEmojiCompatConfig(Context context)
    {
    }
}
