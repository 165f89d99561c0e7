package unnamed;

/** Stand-in for Text, as SwitchFunction3 calls it. */
public final class MenuItem {
    private MenuItem() {}

    public static void create(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, long lineHeight, int textAlign, boolean softWrap, int overflow, int maxLines,
            TypographyStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextStyles.text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, textAlign, softWrap,
                overflow, maxLines, style, composer, changed, changed1, defaults);
    }
}
