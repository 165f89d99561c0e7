package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

/** Stand-in for kotlinx.coroutines.EventLoopImplBase.DelayedTask under another name. */
public abstract class ScheduledTask extends EventLoopImplBase.DelayedTask {
    public ScheduledTask(long nanoTime) {
        super(nanoTime);
    }
}
