package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException. */
public final class PointerEventTimeoutCancellationException extends CancellationException {
    /**
     * This stub records a stack trace when thrown; the library class overrides fillInStackTrace so
     * that it keeps none.
     */
    public PointerEventTimeoutCancellationException(long time) {
        super("Timed out waiting for " + time + " ms");
    }
}
