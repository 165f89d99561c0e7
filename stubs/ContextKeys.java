package unnamed;

import kotlinx.coroutines.Job;

/** Stand-in for context keys; this member is kotlinx.coroutines.Job.Key. */
public final class ContextKeys {
    public static final Job.Key jobKey = Job.Key;
    public static final Job.Key JOB = Job.Key;

    private ContextKeys() {}

    /** Compose's LocalConfiguration and LocalContext, as ContextHolder reads them. */
    public static final Key configurationKey = new Key(null);
    public static final Key contextKey = new Key(null);
}
