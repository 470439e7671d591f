package androidx.emoji.text;

/**
 * Stand-in for androidx.emoji's EmojiCompat (androidx.emoji is not on the registries the build
 * reaches). Emoji are left to the platform's own font, so init only keeps the config.
 */
public class EmojiCompat
{
    private static volatile EmojiCompat sInstance;

    private final Config mConfig;

    private EmojiCompat(Config config)
    {
        mConfig = config;
    }

    public static EmojiCompat init(Config config)
    {
        if (sInstance == null)
        {
            synchronized (EmojiCompat.class)
            {
                if (sInstance == null)
                {
                    sInstance = new EmojiCompat(config);
                }
            }
        }
        return sInstance;
    }

    /**
     * The source of the emoji data.
     */
    public abstract static class Config
    {
        protected Config()
        {
        }
    }
}
