package unnamed;

import android.content.Context;

/** Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader: the font it was given, its lock and the callback waiting for it. */
public final class FontEmojiLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontInfo font;
    public EmojiLoaderCallback callback;

    public FontEmojiLoader(Context context, FontInfo font) {
        this.context = context;
        this.font = font;
    }

    /**
     * Returns the given font, with no provider query, unlike emoji2's loader.
     */
    public FontInfo fetchFont() {
        return font;
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
