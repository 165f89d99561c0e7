package unnamed;

/** Stand-in for androidx.compose.material3's lightColorScheme and LocalColorScheme. */
public final class SchemeDefaults {
    public static final ProvidableCompositionLocal localColorScheme = new ProvidableCompositionLocal(null);

    private SchemeDefaults() {}

    /** {@code lightColorScheme(primary, onPrimary, secondary, background, onBackground, surface, onSurface, error, tertiary)}. */
    public static ColorScheme lightScheme(long primary, long onPrimary, long secondary, long background, long onBackground,
            long surface, long onSurface, long error, long tertiary, int defaults) {
        // Defaults mask ignored; all colours kept.
        return new ColorScheme(primary, onPrimary, secondary, background, onBackground, surface, onSurface, error, tertiary);
    }
}
