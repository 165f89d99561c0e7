package unnamed;

/** Stand-in for androidx.compose.ui.graphics.TransformOrigin.Center (0.5, 0.5 packed). */
public final class LayerSettings {
    public static final long center = ((long) Float.floatToRawIntBits(0.5f) << 32) | Float.floatToRawIntBits(0.5f);

    private LayerSettings() {}
}
