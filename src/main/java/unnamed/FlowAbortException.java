/*
 * CancellationException that carries a value and reports, through its message, that a flow was
 * aborted.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient Object value;

    public FlowAbortException(PendingRef value) {
        super("Flow was aborted, no more elements needed");
        this.value = value;
    }

    /**
     * Leaves an empty stack trace instead of capturing one, so creating and throwing it stays
     * cheap.
     */
    @Override
    public Throwable fillInStackTrace() {
        StackTraceElement[] emptyTrace = new StackTraceElement[0];
        setStackTrace(emptyTrace);
        return this;
    }
}
