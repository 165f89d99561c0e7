package unnamed;

/** Stand-in for a class-wide id counter and its lock. */
public final class SequenceCounter {
    public static final Object lock = new Object();
    public static long next;

    private SequenceCounter() {}
}
