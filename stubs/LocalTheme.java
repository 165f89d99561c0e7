package unnamed;

/** Stand-in for androidx.compose.material3's LocalTypography. */
public final class LocalTheme {
    public static final CompositionLocalKey local = new CompositionLocalKey(new ThemeState());

    private LocalTheme() {}
}
