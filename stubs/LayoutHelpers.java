package unnamed;

/** Stand-in for a facade of Compose functions: RectKt.Rect(offset, size) and ProvideContentColorTextStyle (the style is kept and ignored). */
public final class LayoutHelpers {
    private LayoutHelpers() {}

    public static Region rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Region(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    public static void provideColorAndStyle(long contentColor, TypeStyle style, ContentLambda content, Composer composer, int changed) {
        ComposeHelpers.provideLocals(new LocalBinding[] {ContentColorLocals.contentColor.provides(new ColorValue(contentColor))}, content, composer, changed);
    }
}
