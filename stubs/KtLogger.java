package unnamed;

/** Stand-in for the throw helpers called through KtLogger ({@code error(...)}, {@code require(...)}). */
public final class KtLogger {
    private KtLogger() {}

    public static void logError(String message) {
        throw new IllegalStateException(message);
    }

    public static void logErrorFor(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
