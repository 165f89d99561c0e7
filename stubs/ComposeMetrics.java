package unnamed;

/** Stand-in for androidx.compose.ui.platform.LocalDensity (ComposeView provides it). */
public final class ComposeMetrics {
    /**
     * Null when not provided here; Compose throws.
     */
    public static final ProvidableCompositionLocal localDensity = new ProvidableCompositionLocal(null);

    private ComposeMetrics() {}
}
