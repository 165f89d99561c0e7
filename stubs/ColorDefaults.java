package unnamed;

/** Stand-in for the holder whose SEED ColorSet reads before comparing colours. */
public final class ColorDefaults {
    public static final int SEED = 0;
}
