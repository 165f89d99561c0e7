package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Stand-in for the font resolver's extra coroutine context (none here). */
public final class FontScopeHolder {
    public static final CoroutineContext context = EmptyCoroutineContext.INSTANCE;

    private FontScopeHolder() {}
}
