package unnamed;

/** Stand-in for a Compose controller that prepares a handle for an input and a duration. */
public interface TaskController {
    Object prepare(TaskInput input, long duration);
}
