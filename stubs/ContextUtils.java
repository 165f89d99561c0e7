package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Stand-in for static functions; these members are kotlin-stdlib's and kotlinx.coroutines'. */
public final class ContextUtils {
    private ContextUtils() {}

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** {@code first + second}. */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** Compose's {@code context.monotonicFrameClock}; see FrameClock. */
    public static FrameClock frameClock(CoroutineContext context) {
        return FrameClock.INSTANCE;
    }
}
