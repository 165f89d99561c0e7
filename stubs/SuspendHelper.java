package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for the suspend function whose state machine SuspendResultContinuation is; it completes at once. */
public final class SuspendHelper {
    private SuspendHelper() {}

    public static Object suspend(Object a, Object b, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
