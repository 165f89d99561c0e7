package unnamed;

/** Stand-in for a holder of a Compose animation spec constant. */
public final class va1 {
    public static final Object d = new Object();

    private va1() {}
}
