package unnamed;

/** Stand-in for material3's LocalColorScheme and LocalTonalElevationEnabled. */
public final class ColorSchemeLocals {
    public static final LocalKey colorScheme = new LocalKey(Palette::new, 0);
    public static final LocalKey tonalElevationEnabled = new LocalKey(() -> Boolean.TRUE, 0);

    private ColorSchemeLocals() {}
}
