package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/** Stand-in for kotlinx.coroutines.JobImpl, the job that {@code Job(parent)} makes, under another name. */
public class ChildJob extends JobImpl implements JobBase {
    public ChildJob(Job parent) {
        super(parent);
    }
}
