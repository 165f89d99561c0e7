package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the owner of the suspend function whose state machine ResumableContinuation is. */
public interface ContinuationOwner {
    Object resume(Object value, Continuation continuation);
}
