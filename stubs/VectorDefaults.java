package unnamed;

/** Stand-in for androidx.compose.ui.graphics.vector.VectorKt's defaults (DefaultFillType, NonZero). */
public final class VectorDefaults {
    public static final int defaultValue = 0;

    private VectorDefaults() {}
}
