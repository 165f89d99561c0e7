package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for the context element LazyJob looks up by its key. */
public abstract class DispatcherElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<DispatcherElement> key = new CoroutineContext.Key<DispatcherElement>() {};

    protected DispatcherElement() {
        super(key);
    }
}
