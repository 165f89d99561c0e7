package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Stand-in for a coroutine body that AutoLoginWorker's case 0 launches. No code
 * makes that case, so this only has to compile: it ends at once.
 */
public final class RecoveryWatchTask implements Function2 {
    public final Subscribable subscribable;
    public final RecoveryPolicy policy;

    public RecoveryWatchTask(Subscribable subscribable, RecoveryPolicy policy, Object continuation, int variant) {
        this.subscribable = subscribable;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
