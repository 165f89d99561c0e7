package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

/**
 * Stand-in for kotlinx.coroutines.BlockingCoroutine (package-private in kotlinx), the coroutine of
 * the runBlocking that SwitchFunction0 inlines: completing it unparks the blocked thread.
 */
public final class TimedEvent extends AbstractCoroutine {
    public final Thread blockedThread;
    public final EventLoop eventLoop;

    public TimedEvent(CoroutineContext context, Thread blockedThread, EventLoop eventLoop) {
        super(context, true, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    @Override
    protected boolean isScopedCoroutine() {
        return true;
    }

    @Override
    protected void afterCompletion(Object state) {
        if (Thread.currentThread() != this.blockedThread) {
            LockSupport.unpark(this.blockedThread);
        }
    }

    /** Starts the block with the start mode of the tree's copy of CoroutineStart. */
    public void start(CoroutineStart start, Object receiver, Object block) {
        start(kotlinx.coroutines.CoroutineStart.valueOf(start.name()), receiver, (Function2) block);
    }

    public Object currentState() {
        return getState$kotlinx_coroutines_core();
    }

    public void cancelWith(Throwable cause) {
        cancelCoroutine(cause);
    }
}
