package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for an R8 facade of static functions; this member is CoroutineContext.plus. */
public final class StatusFlow {
    private StatusFlow() {}

    /** {@code first + second}. */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
