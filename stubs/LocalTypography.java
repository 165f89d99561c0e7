package unnamed;

/** Stand-in for androidx.compose.material3's LocalTypography. */
public final class LocalTypography {
    public static final ProvidableCompositionLocal local = new ProvidableCompositionLocal(new ThemeState());

    private LocalTypography() {}
}
