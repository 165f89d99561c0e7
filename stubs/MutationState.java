// Stand-in for foundation's MutatorMutex.Mutator (its job).
package unnamed;

import kotlinx.coroutines.Job;

public final class MutationState {
    public final Job job;

    public MutationState(Job job) {
        this.job = job;
    }
}
