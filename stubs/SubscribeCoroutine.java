package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Stand-in for a coroutine body that AutoLoginWorker's case 0 launches. No code
 * makes that case, so this only has to compile: it ends at once.
 */
public final class SubscribeCoroutine implements Function2 {
    public final Subscribable subscribable;
    public final EventSource source;

    public SubscribeCoroutine(Subscribable subscribable, EventSource source, Object continuation, int variant) {
        this.subscribable = subscribable;
        this.source = source;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
