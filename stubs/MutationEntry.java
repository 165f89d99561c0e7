package unnamed;

import kotlinx.coroutines.Job;

/** Stand-in for foundation's MutatorMutex.Mutator (priority and job). */
public final class MutationEntry {
    public final RunPriority priority;
    public final Job job;

    public MutationEntry(RunPriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}
