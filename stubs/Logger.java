package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for the throw helpers called through Logger. */
public final class Logger {
    private Logger() {}

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void stateError() {
        throw new IllegalStateException();
    }

    public static void report() {}

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
