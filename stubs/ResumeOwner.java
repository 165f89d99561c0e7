package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the owner of the suspend function ResumeContinuation resumes. */
public interface ResumeOwner {
    Object resume(long first, long second, Continuation continuation);
}
