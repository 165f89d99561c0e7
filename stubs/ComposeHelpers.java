package unnamed;

/** Stand-in for the Compose members of the R8 facade ComposeHelpers. */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** {@code padding(horizontal, vertical)}; bit 2 of defaults leaves vertical at 0. */
    public static UiModifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        float v = (defaults & 2) != 0 ? 0.0f : vertical;
        return modifier.with("padding", 0L, horizontal, v, horizontal, v);
    }
}
