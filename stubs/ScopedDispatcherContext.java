package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

/** Stand-in for the context element LazyJob puts in place of the DispatcherElement it finds. */
public final class ScopedDispatcherContext extends AbstractCoroutineContextElement {
    public ScopedDispatcherContext(DispatcherElement element, LazyJob scope) {
        super(element.getKey());
    }
}
