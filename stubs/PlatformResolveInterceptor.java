package unnamed;

/** Stand-in for androidx.compose.ui.text.font.PlatformResolveInterceptor: the font weight adjustment (0 is none). */
public final class PlatformResolveInterceptor {
    public int weightAdjustment;
}
