package unnamed;

import kotlinx.coroutines.Job;

/** Stand-in for foundation's MutatorMutex.Mutator (its job). */
public final class MutationState {
    public final Job job;

    public MutationState(Job job) {
        this.job = job;
    }
}
