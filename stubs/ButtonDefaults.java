package unnamed;

/** Stand-in for androidx.compose.material3.ButtonDefaults as RentaNixScreens calls it. */
public final class ButtonDefaults {
    public static final ButtonDefaultsValues defaults = new ButtonDefaultsValues();

    private ButtonDefaults() {}

    /** {@code buttonColors(containerColor)}; the other colours keep their defaults. */
    public static ButtonColors buttonColors(long containerColor, long unused, Composer composer, int defaults) {
        return new ButtonColors(containerColor, 0L);
    }
}
