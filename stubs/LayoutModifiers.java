package unnamed;

/** Stand-in for androidx.compose.foundation.layout's SizeKt (fillMaxSize, fillMaxWidth, size, height). */
public final class LayoutModifiers {
    public static final FillElement fillMaxSizeModifier = new FillElement("fillMaxSize", 1.0f);

    private LayoutModifiers() {}

    public static UiModifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.with("fillMaxWidth", 0L, fraction);
    }

    public static UiModifier size(Modifier modifier, float dp) {
        return modifier.with("size", 0L, dp, dp);
    }

    public static UiModifier height(Modifier modifier, float dp) {
        return modifier.with("height", 0L, dp);
    }
}
