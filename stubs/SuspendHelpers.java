package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** Stand-in for an R8 facade of static functions; this member is kotlinx.coroutines' coroutineScope. */
public final class SuspendHelpers {
    private SuspendHelpers() {}

    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
