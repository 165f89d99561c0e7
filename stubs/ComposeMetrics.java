package unnamed;

/** Stand-in for androidx.compose.ui.platform.LocalDensity (ComposeView provides it). */
public final class ComposeMetrics {
    public static final CompositionLocalKey localDensity = new CompositionLocalKey(null);

    private ComposeMetrics() {}
}
