package unnamed;

/** Stand-in for the input a Compose controller prepares, as a type. */
public interface TaskInput {
}
