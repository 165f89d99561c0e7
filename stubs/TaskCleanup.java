package unnamed;

/** Stand-in for a lambda instance: a Compose session cleanup (it keeps what it captures). */
public final class TaskCleanup {
    public final TaskController controller;
    public final TaskSession session;
    public final TaskInput input;
    public final int kind;

    public TaskCleanup(TaskController controller, TaskSession session, TaskInput input, int kind) {
        this.controller = controller;
        this.session = session;
        this.input = input;
        this.kind = kind;
    }
}
