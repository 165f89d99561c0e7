package unnamed;

/** Stand-in for foundation's HoverInteraction.Exit. */
public final class TaskWrapper {
    public final HoverEnterInteraction enter;

    public TaskWrapper(HoverEnterInteraction enter) {
        this.enter = enter;
    }
}
