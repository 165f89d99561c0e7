// Stand-in for a Compose controller that prepares a handle for an input and a duration.
package unnamed;

public interface TaskController {
    Object prepare(TaskInput input, long duration);
}
