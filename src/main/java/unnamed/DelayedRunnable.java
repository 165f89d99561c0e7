package unnamed;

public final class DelayedRunnable extends ScheduledTask {
    public final Runnable task;

    public DelayedRunnable(long expirationTime, Runnable task) {
        super(expirationTime);
        this.task = task;
    }

    @Override // unnamed.ScheduledTask, java.lang.Runnable
    public final void run() {
        this.task.run();
    }

    @Override // unnamed.ScheduledTask
    public final String toString() {
        // The task's own text is appended after the base description.
        return new StringBuilder(super.toString()).append(task).toString();
    }
}
