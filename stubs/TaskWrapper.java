package unnamed;

/** Stand-in for foundation's HoverInteraction.Exit. */
public final class TaskWrapper {
    public final TaskQueue enter;

    public TaskWrapper(TaskQueue enter) {
        this.enter = enter;
    }
}
