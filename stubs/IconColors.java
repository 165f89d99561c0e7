package unnamed;

/** Stand-in for the tint ComposableSwitch gives its icons (unspecified: the content colour). */
public final class IconColors {
    public static final long tint = 0L;

    private IconColors() {}
}
