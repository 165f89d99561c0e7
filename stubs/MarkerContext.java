package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for androidx.compose.runtime.CancelledCoroutineContext, the context LazyJob records when cancelled before first use. */
public final class MarkerContext extends AbstractCoroutineContextElement {
    private static final CoroutineContext.Key<MarkerContext> KEY = new CoroutineContext.Key<MarkerContext>() {};

    public MarkerContext(int kind) {
        super(KEY);
    }
}
