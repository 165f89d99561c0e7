package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for the shared helper that throws NoSuchElementException. */
public final class CoroutineErrors {
    private CoroutineErrors() {}

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
