package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for a lambda instance: a Compose session step (it keeps what it captures). */
public final class TaskStep {
    public final TaskController controller;
    public final TaskSession session;
    public final TaskCallback callback;
    public final CoroutineScope scope;

    public TaskStep(TaskController controller, TaskSession session, TaskCallback callback, CoroutineScope scope) {
        this.controller = controller;
        this.session = session;
        this.callback = callback;
        this.scope = scope;
    }
}
