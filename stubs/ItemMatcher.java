package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for the suspend function whose state machine ItemMatchContinuation is; it completes at once. */
public final class ItemMatcher {
    private ItemMatcher() {}

    public static Object match(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
