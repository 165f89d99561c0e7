package unnamed;

/** Stand-in for kotlin-stdlib's outlined throws of require/check (IllegalArgumentException, IllegalStateException). */
public final class Logger {
    private Logger() {}

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
