package unnamed;

public final class Appearance {
    public final float textScale;
    public final boolean compact;
    public final String messageStyle;
    public final boolean showTimestamps;
    public final boolean largeEmoji;
    public final boolean highContrast;

    public Appearance(float textScale, boolean compact, String messageStyle, boolean showTimestamps, boolean largeEmoji, boolean highContrast) {
        this.textScale = textScale;
        this.compact = compact;
        this.messageStyle = messageStyle;
        this.showTimestamps = showTimestamps;
        this.largeEmoji = largeEmoji;
        this.highContrast = highContrast;
    }
}
