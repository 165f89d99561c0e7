package unnamed;

/** Stand-in for androidx.compose.ui.graphics.DefaultShadowColor (black). */
public final class ShadowDefaults {
    public static final long defaultColor = Colors.black;

    private ShadowDefaults() {}
}
