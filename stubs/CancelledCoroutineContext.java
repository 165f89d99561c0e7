package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for androidx.compose.runtime.CancelledCoroutineContext, the context LazyJob records when cancelled before first use. */
public final class CancelledCoroutineContext extends AbstractCoroutineContextElement {
    private static final CoroutineContext.Key<CancelledCoroutineContext> KEY = new CoroutineContext.Key<CancelledCoroutineContext>() {};

    public CancelledCoroutineContext(int kind) {
        super(KEY);
    }
}
