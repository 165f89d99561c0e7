package unnamed;

/** Stand-in for the corner size ShapeDefaults rounds with (foundation's CornerSize). */
public final class CornerDefaults {
    public static final Object DEFAULT_CORNER = new Object();

    private CornerDefaults() {}
}
