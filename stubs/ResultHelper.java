package unnamed;

import kotlinx.coroutines.Job;

/** Stand-in for foundation's MutatorMutex.Mutator (priority and job). */
public final class ResultHelper {
    public final MutatePriority priority;
    public final Job job;

    public ResultHelper(MutatePriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}
