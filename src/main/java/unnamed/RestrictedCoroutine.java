/*
 * Base continuation for coroutines that may only run in EmptyCoroutineContext. The constructor
 * checks the completion's context, and getContext reports EmptyCoroutineContext even when the
 * completion is null.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedCoroutine extends BaseContinuationImpl {
    public RestrictedCoroutine(Continuation completion) {
        super(completion);
        // A null completion is allowed; any context other than EmptyCoroutineContext fails construction
        // with a NullPointerException.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            Logger.error("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        // Fixed regardless of completion, so subclasses cannot pick up another context through it.
        return EmptyCoroutineContext.INSTANCE;
    }
}
