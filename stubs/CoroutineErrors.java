package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for the R8 outline that throws NoSuchElementException. */
public final class CoroutineErrors {
    private CoroutineErrors() {}

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
