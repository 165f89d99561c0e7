package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the owner of the suspend function ResumableContinuation2 resumes. */
public interface SuspendTarget {
    Object perform(long first, long second, Continuation continuation);
}
