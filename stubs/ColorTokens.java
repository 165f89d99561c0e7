package unnamed;

/** Stand-in for the material3 colour tokens RentaNixScreens fills its dark scheme with; unspecified here, as no view shows them. */
public final class ColorTokens {
    /**
     * Every token is 0L here, while material3's tokens are real colours.
     */
    public static final long primaryContainer = 0L, onPrimaryContainer = 0L, inversePrimary = 0L, secondaryContainer = 0L,
            onSecondaryContainer = 0L, tertiary = 0L, onTertiary = 0L, tertiaryContainer = 0L, onTertiaryContainer = 0L,
            surfaceVariant = 0L, onSurfaceVariant = 0L, inverseSurface = 0L, inverseOnSurface = 0L, onError = 0L,
            errorContainer = 0L, onErrorContainer = 0L, outlineVariant = 0L, scrim = 0L, surfaceBright = 0L, surfaceDim = 0L,
            surfaceContainer = 0L, surfaceContainerHigh = 0L, surfaceContainerHighest = 0L, surfaceContainerLow = 0L,
            surfaceContainerLowest = 0L, primaryFixed = 0L, primaryFixedDim = 0L, onPrimaryFixed = 0L,
            onPrimaryFixedVariant = 0L, secondaryFixed = 0L, secondaryFixedDim = 0L, onSecondaryFixed = 0L,
            onSecondaryFixedVariant = 0L, tertiaryFixed = 0L, tertiaryFixedDim = 0L, onTertiaryFixed = 0L,
            onTertiaryFixedVariant = 0L;

    private ColorTokens() {}
}
