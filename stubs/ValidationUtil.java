package unnamed;

/** Stand-in for the outline that throws IllegalArgumentException. */
public final class ValidationUtil {
    private ValidationUtil() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
