package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Color's constants (and the font weight of ComposableSwitch's dialog titles). */
public final class Colors {
    public static final long black = 0xFF000000L;
    public static final long white = 0xFFFFFFFFL;
    public static final FontWeight bold = FontWeight.bold;

    private Colors() {}

    public static final long boundsColor = 0xFFFF0000L;
}
