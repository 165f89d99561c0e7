package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the owner of the suspend function whose state machine OwnerResumeContinuation is. */
public interface SuspendOwner {
    Object resume(long offset, Object value, Continuation continuation);
}
