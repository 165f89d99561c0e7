package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for androidx.compose.runtime.ForgottenCoroutineScopeException, the cause LazyJob cancels its job with. */
public final class ForgottenCoroutineScopeException extends CancellationException {
    public ForgottenCoroutineScopeException(int kind) {
        super("The coroutine scope left the composition");
    }
}
