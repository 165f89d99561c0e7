package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for the composer's apply coroutine context (Composer.applyCoroutineContext). */
public final class HolderOwner {
    public final CoroutineContext context;

    public HolderOwner(CoroutineContext context) {
        this.context = context;
    }
}
