package unnamed;

/** Stand-in for androidx.compose.material3.ButtonDefaults as ContactContent and ComposableSwitch call it. */
public final class ButtonStyles {
    public static final PaddingValues contentPadding = new PaddingValues(24.0f, 8.0f);
    /** The font weight this class also holds (ComposableSwitch's dialog titles). */
    public static final FontWeight bold = FontWeight.bold;

    private ButtonStyles() {}

    /** {@code buttonColors(containerColor)}. */
    public static ButtonColors colors(long containerColor, long unused, Composer composer, int defaults) {
        // Content colour is left 0 here; material3 derives it from the container colour.
        return new ButtonColors(containerColor, 0L);
    }

    /** {@code textButtonColors(contentColor = color)}. */
    public static ButtonColors textColors(long contentColor, long unused, Composer composer, int defaults) {
        return new ButtonColors(0L, contentColor);
    }
}
