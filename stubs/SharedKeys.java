package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for an R8 facade of keys; this member is kotlin.coroutines.ContinuationInterceptor.Key. */
public final class SharedKeys {
    public static final CoroutineContext.Key INTERCEPTOR = ContinuationInterceptor.Key;

    private SharedKeys() {}
}
