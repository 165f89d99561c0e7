package unnamed;

public final class Appearance {
    public final float factor;
    public final boolean compact;
    public final String messageStyle;
    public final boolean showTimestamps;
    public final boolean largeEmoji;
    public final boolean highContrast;

    public Appearance(float factor, boolean compact, String messageStyle, boolean showTimestamps, boolean largeEmoji, boolean highContrast) {
        this.factor = factor;
        this.compact = compact;
        this.messageStyle = messageStyle;
        this.showTimestamps = showTimestamps;
        this.largeEmoji = largeEmoji;
        this.highContrast = highContrast;
    }
}
